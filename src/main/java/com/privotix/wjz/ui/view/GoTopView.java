/*
 * Shows a round button with an upward arrow that stays GONE until a linked NestedScrollView has
 * scrolled more than half its own height, and that jumps the view back to the top when tapped.
 * Until setScrollView links a scroll view, taps do nothing and the visibility never changes.
 * Visibility follows the scroll view's ViewTreeObserver scroll callback, which checks against the
 * current link.
 */
package com.privotix.wjz.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.privotix.wjz.R;

/**
 * A round "back to top" button for a NestedScrollView: hidden until the view is scrolled down by
 * half its height; a tap scrolls it back to the top.
 */
public class GoTopView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path arrow = new Path();
    private NestedScrollView scrollView;

    public GoTopView(Context context) {
        this(context, null);
    }

    public GoTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts hidden; only the scroll listener below ever makes it visible.
        setVisibility(GONE);
        setContentDescription("回到顶部");
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against taps that arrive before setScrollView has linked a scroll view.
                if (scrollView != null) {
                    scrollView.scrollTo(0, 0);
                }
            }
        });
    }

    public void setScrollView(final NestedScrollView scrollView) {
        this.scrollView = scrollView;
        // Every call registers a further listener on that scroll view's observer.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Listeners added for a scroll view linked earlier stay registered; this identity
                // check lets only the currently linked one change visibility.
                if (GoTopView.this.scrollView == scrollView) {
                    // Example: in a scroll view 800px high, the button shows once scrollY exceeds
                    // 400 and hides again at 400 or below.
                    setVisibility(scrollView.getScrollY() > scrollView.getHeight() / 2 ? VISIBLE : GONE);
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A 40pt square by default; resolveSize lets the parent's spec override either side.
        int size = AdaptScreenUtils.pt2Px(40);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Takes the smaller half-side so the circle fits inside non-square bounds.
        float r = Math.min(cx, cy);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.font_lan));
        canvas.drawCircle(cx, cy, r, paint);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke width scales with the circle, so the arrow keeps its proportions at any size.
        paint.setStrokeWidth(r / 8);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(getResources().getColor(R.color.white));
        // The path is reused on every draw, so the previous arrow must be cleared first.
        arrow.reset();
        // Draws a chevron from left through the tip to right, then a separate stroke from the tip
        // down to below the center forms the shaft.
        arrow.moveTo(cx - r / 3, cy);
        arrow.lineTo(cx, cy - r / 3);
        arrow.lineTo(cx + r / 3, cy);
        arrow.moveTo(cx, cy - r / 3);
        arrow.lineTo(cx, cy + r / 2);
        canvas.drawPath(arrow, paint);
    }
}
