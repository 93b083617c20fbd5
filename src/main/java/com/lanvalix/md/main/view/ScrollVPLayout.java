/*
 * A frame layout acting as a nested-scrolling parent that accepts only vertical nested scrolls.
 * NestedScrollingParentHelper records the accepted axes between onNestedScrollAccepted and
 * onStopNestedScroll, and getNestedScrollAxes reads them back. Before the child scrolls, each
 * vertical delta is passed to an optional callback while nothing is consumed, and flings are
 * always left to the child.
 */
package com.lanvalix.md.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.NestedScrollingParent;
import androidx.core.view.NestedScrollingParentHelper;

import base.common.utils.CheckUtils;

import ui.lazy.NestedScrollCallback;

import widget.md.view.layout.MDFrameLayout;

public class ScrollVPLayout extends MDFrameLayout implements NestedScrollingParent {

    /**
     * Created in every constructor, so it is non-null before any nested-scroll callback can
     * arrive.
     */
    private NestedScrollingParentHelper nestedHelper;
    /**
     * Optional listener that receives raw pre-scroll deltas; it may stay null.
     */
    private NestedScrollCallback scrollCallback;

    public ScrollVPLayout(Context context) {
        super(context);
        initNestedHelper(context);
    }

    public ScrollVPLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initNestedHelper(context);
    }

    public ScrollVPLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initNestedHelper(context);
    }

    private void initNestedHelper(Context context) {
        nestedHelper = new NestedScrollingParentHelper(this);
    }

    @Override
    public int getNestedScrollAxes() {
        return nestedHelper.getNestedScrollAxes();
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // A scroll with no vertical bit is refused, so the later nested callbacks for that gesture
        // never reach this parent.
        return (nestedScrollAxes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int nestedScrollAxes) {
        // The helper stores the axes that getNestedScrollAxes returns until onStopNestedScroll
        // clears them.
        nestedHelper.onNestedScrollAccepted(child, target, nestedScrollAxes);
    }

    @Override
    public void onStopNestedScroll(View child) {
        nestedHelper.onStopNestedScroll(child);
    }

    /**
     * Distance the child could not use is ignored here.
     */
    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {

    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // consumed is never written, so the child still scrolls the full dy; the callback only
        // observes it.
        if (!CheckUtils.isNull(scrollCallback)) {
            scrollCallback.onScroll(dy);
        }
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        // Returning false, here and in onNestedPreFling, leaves the whole fling to the child.
        return false;
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        return false;
    }
}
