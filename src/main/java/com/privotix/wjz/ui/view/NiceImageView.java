/*
 * Draws the image normally unless isCircle(true) was called. In that case it clips the drawing to
 * the largest circle centered in the view, so a 200×100 view shows a circle of radius 50.
 */
package com.privotix.wjz.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that can clip its picture to a circle (isCircle(true)).
 */
public class NiceImageView extends AppCompatImageView {
    private final Path clip = new Path();
    private boolean circle;

    public NiceImageView(Context context) {
        super(context);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void isCircle(boolean isCircle) {
        circle = isCircle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!circle) {
            super.onDraw(canvas);
            return;
        }
        clip.reset();
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // save/restore confines the circular clip to this image's own drawing.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
