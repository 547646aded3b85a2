/*
 * Draws a horizontal progress bar whose value setProgress clamps to 0–100. Its label is the text
 * given to setProgressText, or the whole-number percentage when that text is null. onDraw paints
 * the rounded outline and the label in the font_lan color. It then clips to the filled width and
 * paints the filled shape and the label again in white, so the label turns white exactly where the
 * fill covers it. Both setters call invalidate, so the next draw uses the new values.
 */
package com.privotix.wjz.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.privotix.wjz.R;

/**
 * A download bar: a rounded outline filled to the progress (0-100), with a text in the middle
 * (the set text, else the percentage).
 */
public class FlikerProgressBar extends View {
    /**
     * Shared by every drawing step in onDraw, which switches its style, stroke and color between
     * steps, so each step sets whatever it needs before drawing.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;
    private String progressText;

    public FlikerProgressBar(Context context) {
        this(context, null);
    }

    public FlikerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(AdaptScreenUtils.pt2Px(14));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(float percent) {
        // Out-of-range input is pinned rather than rejected: 150 becomes 100 and -5 becomes 0.
        progress = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    /**
     * The text shown on the bar; null shows the percentage.
     */
    public void setProgressText(String text) {
        progressText = text;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width comes from the parent's spec. The height defaults to 36pt in pixels, but
        // resolveSize lets an exact or at-most spec from the parent override it.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(AdaptScreenUtils.pt2Px(36), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int lan = getResources().getColor(R.color.font_lan);
        // Kept at one pixel or more so the outline still shows where 1pt converts to 0 pixels.
        float stroke = Math.max(1, AdaptScreenUtils.pt2Px(1));
        // A radius of half the height makes both ends full semicircles.
        float radius = getHeight() / 2f;
        // Worked example: a width of 400 and progress of 25 put the fill's right edge at x = 100.
        float fillRight = getWidth() * progress / 100f;
        // Inset by half the stroke width because a stroke is centered on the shape's edge; without
        // the inset, half of the outline would fall outside the view and be cut off.
        rect.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        paint.setColor(lan);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        canvas.drawRoundRect(rect, radius, radius, paint);

        paint.setStyle(Paint.Style.FILL);
        // The int cast truncates, so a progress of 42.9 reads "42%".
        String text = progressText != null ? progressText : (int) progress + "%";
        // Centers the text vertically, since ascent is negative and descent positive. Example:
        // ascent -30 and descent 8 give a baseline of height/2 + 11.
        float baseline = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2;
        canvas.drawText(text, getWidth() / 2f, baseline, paint);

        // save/restore keeps the clip from leaking into anything drawn after this view.
        canvas.save();
        canvas.clipRect(0, 0, fillRight, getHeight());
        // The style is FILL by now, so this fills the rounded shape only up to fillRight, covering
        // the font_lan label drawn there.
        canvas.drawRoundRect(rect, radius, radius, paint);
        // The color changes only after the fill, so the fill stays font_lan and only the repainted
        // label is white.
        paint.setColor(getResources().getColor(R.color.white));
        canvas.drawText(text, getWidth() / 2f, baseline, paint);
        canvas.restore();
    }
}
