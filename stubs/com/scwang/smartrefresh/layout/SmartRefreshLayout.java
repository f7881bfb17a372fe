package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for the SmartRefreshLayout library, which no package registry serves: a FrameLayout
 * around one content child. A vertical drag further than a threshold downwards while the content
 * can't scroll up starts a refresh; upwards while it can't scroll down starts a load-more. The
 * content follows the finger by half the distance while dragged. autoRefresh posts a refresh.
 * finishRefresh and finishLoadMore clear the running state so the next pull can start one.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final int touchSlop;
    private final int triggerDistance;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private boolean dragging;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
    }

    /**
     * Loading more as soon as the list reaches its end is not done here: a load-more always needs
     * the pull up, which is what callers ask for by passing false.
     */
    public void setEnableAutoLoadMore(boolean enabled) {
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    /** Posts a refresh; the listener set at the time the post runs gets it. */
    public void autoRefresh() {
        post(this::refresh);
    }

    /** Posts a refresh after the given delay in milliseconds. */
    public void autoRefresh(int delayed) {
        postDelayed(this::refresh, delayed);
    }

    @Override
    public void finishRefresh() {
        refreshing = false;
    }

    @Override
    public void finishLoadMore() {
        loading = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                View content = getChildAt(0);
                if (dy > touchSlop && !canScroll(content, -1) || dy < -touchSlop && !canScroll(content, 1)) {
                    dragging = true;
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY((ev.getY() - downY) / 2);
                break;
            case MotionEvent.ACTION_UP:
                content.setTranslationY(0);
                dragging = false;
                float dy = ev.getY() - downY;
                if (refreshing || loading) {
                    break;
                }
                if (dy > triggerDistance && !canScroll(content, -1)) {
                    refresh();
                } else if (dy < -triggerDistance && !canScroll(content, 1)) {
                    loading = true;
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore(this);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                content.setTranslationY(0);
                dragging = false;
                break;
        }
        return true;
    }

    private void refresh() {
        refreshing = true;
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
    }

    /** Whether the view or any visible view inside it can scroll in the direction (-1 up, 1 down). */
    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
