// Stand-in for SmartRefreshLayout 1.x (the library is not served): a layout around one scrolling child.
// A drag down while the child is at its top, released past a distance, calls onRefresh and shows the
// header until finishRefresh(); a drag up at its bottom does the same with onLoadMore and the footer.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Unlike the library, whose header and footer must implement RefreshHeader and RefreshFooter, any
 * View serves here. The content moves with no animation: a drag shifts it by half the finger's
 * travel, capped at 60 dp.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private final int touchSlop;
    private final int triggerDistance;
    private View header, footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private int state = IDLE;
    private float downX, downY;
    /** 1 while pulling down to refresh, -1 while pulling up to load more, 0 otherwise. */
    private int pull;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    public RefreshLayout setRefreshHeader(View header) {
        this.header = replace(this.header, header);
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(View footer) {
        this.footer = replace(this.footer, footer);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == REFRESHING) {
            state = IDLE;
            // The library's finishRefresh() closes the header with an animation after a short
            // delay; here the content returns within this call.
            setOffset(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == LOADING) {
            state = IDLE;
            setOffset(0);
        }
        return this;
    }

    private View replace(View old, View view) {
        if (old != null) {
            removeView(old);
        }
        view.setVisibility(INVISIBLE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        View content = content();
        int width = content == null ? 0 : content.getMeasuredWidth();
        int height = content == null ? 0 : content.getMeasuredHeight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        if (content != null) {
            content.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View content = content();
        if (content != null) {
            content.layout(0, 0, width, height);
        }
        if (header != null) {
            header.layout(0, 0, width, header.getMeasuredHeight());
        }
        if (footer != null) {
            footer.layout(0, height - footer.getMeasuredHeight(), width, height);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                pull = 0;
                super.dispatchTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (pull == 0 && state == IDLE && Math.abs(dy) > touchSlop
                        && Math.abs(dy) > Math.abs(ev.getX() - downX)) {
                    pull = pullDirection(dy);
                    if (pull != 0) {
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (pull != 0) {
                    setOffset(pull * Math.min(Math.max(0, dy * pull) / 2, triggerDistance));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pull != 0) {
                    boolean far = ev.getActionMasked() == MotionEvent.ACTION_UP
                            && (ev.getY() - downY) * pull >= triggerDistance;
                    release(far);
                    pull = 0;
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private int pullDirection(float dy) {
        View content = content();
        if (dy > 0 && refreshListener != null && (content == null || !content.canScrollVertically(-1))) {
            return 1;
        }
        if (dy < 0 && loadMoreListener != null && (content == null || !content.canScrollVertically(1))) {
            return -1;
        }
        return 0;
    }

    private void release(boolean far) {
        if (!far) {
            setOffset(0);
        } else if (pull > 0) {
            state = REFRESHING;
            setOffset(header == null ? 0 : header.getHeight());
            refreshListener.onRefresh(this);
        } else {
            state = LOADING;
            setOffset(footer == null ? 0 : -footer.getHeight());
            loadMoreListener.onLoadMore(this);
        }
    }

    /** Moves the content by offset and shows the header above it or the footer below it. */
    private void setOffset(float offset) {
        View content = content();
        if (content != null) {
            content.setTranslationY(offset);
        }
        if (header != null) {
            header.setVisibility(offset > 0 || state == REFRESHING ? VISIBLE : INVISIBLE);
        }
        if (footer != null) {
            footer.setVisibility(offset < 0 || state == LOADING ? VISIBLE : INVISIBLE);
        }
    }
}
