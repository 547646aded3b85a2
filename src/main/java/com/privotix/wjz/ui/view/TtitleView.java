/*
 * Builds a title row in its constructor: a square BackView on the left whose tap finishes the
 * hosting activity, and a single-line title centered in the row, set later through setTitle. The
 * activity is found by unwrapping the view's context through ContextWrapper base contexts. This
 * lets the back button work even when the view was created with a wrapper around the activity.
 */
package com.privotix.wjz.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.privotix.wjz.R;

/**
 * A screen's title bar: a back arrow that finishes the activity, and the title in the middle.
 */
public class TtitleView extends RelativeLayout {
    private final TextView tvTitle;

    public TtitleView(Context context) {
        this(context, null);
    }

    public TtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One value in pixels serves as both the back button's side length and the title's height.
        int height = AdaptScreenUtils.pt2Px(44);
        BackView back = new BackView(context);
        // With no position rules, RelativeLayout places the button at the top-left corner.
        addView(back, new LayoutParams(height, height));
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // getContext() may be a wrapper such as a themed context rather than the activity
                // itself, so the activity is looked up.
                Activity activity = findActivity(getContext());
                // When no activity is found, for example when the view was built with the
                // application context, the tap does nothing.
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(17));
        tvTitle.setTextColor(getResources().getColor(R.color.view_title_text));
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setSingleLine(true);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        // Centered over the whole row, not over the space beside the back button, so the title
        // sits at the row's true middle.
        lp.addRule(CENTER_IN_PARENT);
        addView(tvTitle, lp);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    private static Activity findActivity(Context context) {
        // Unwraps one layer per pass. It stops with null at the first context that is not a
        // ContextWrapper, since only wrappers have a base context to unwrap.
        while (context instanceof ContextWrapper) {
            // Checked before unwrapping because an Activity is itself a ContextWrapper; unwrapping
            // first would skip past it.
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * The back arrow, a "<" drawn in the middle of the button.
     */
    private static class BackView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        BackView(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(AdaptScreenUtils.pt2Px(2));
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setColor(getResources().getColor(R.color.view_title_text));
            setContentDescription("返回");
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            // The chevron scales with the button. Example: a height of 132px gives s = 16.5, a
            // chevron 16.5px wide and 33px tall.
            float s = getHeight() / 8f;
            path.reset();
            // Points run top-right, middle-left, bottom-right, which draws a "<" centered on the
            // button.
            path.moveTo(cx + s / 2, cy - s);
            path.lineTo(cx - s / 2, cy);
            path.lineTo(cx + s / 2, cy + s);
            canvas.drawPath(path, paint);
        }
    }
}
