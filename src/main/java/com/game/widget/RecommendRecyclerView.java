/*
 * Lets this horizontal list keep sideways drags while it sits inside a vertically scrolling
 * parent. On touch down it asks its ancestors not to intercept the gesture. On a move where the
 * vertical distance from the down point is greater than the horizontal one, it lets them intercept
 * again. Up and cancel also give the gesture back.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal list placed inside a vertically scrolling page: it keeps sideways drags for itself and
 * hands mainly vertical drags to its parents.
 */
public class RecommendRecyclerView extends RecyclerView {
    /**
     * Down point of the current gesture, in this view's coordinates; each move is measured against
     * it.
     */
    private float downX;
    private float downY;

    public RecommendRecyclerView(Context context) {
        super(context);
    }

    public RecommendRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecommendRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // Example: down at (100,100), move to (110,130): dy 30 > dx 10, so the parent may
                // take over and scroll. Nothing sets the flag again later in the same gesture.
                if (dy > dx) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        // Every event still reaches RecyclerView's own handling, whatever the parent decides.
        return super.dispatchTouchEvent(ev);
    }
}
