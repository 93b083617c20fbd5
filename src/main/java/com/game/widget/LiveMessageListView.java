/*
 * Chat-style list that follows new messages to the bottom until the user drags it, and resumes
 * following once a drag ends with the last row in view. It registers itself as its own scroll
 * listener and updates autoScrollBottom from scroll-state changes. On every data change it asks
 * canScroll whether to jump down. Scroll and touch-end events are forwarded to an optional
 * OnChatMsgScrollListener, and throwables from touch dispatch and layout are caught instead of
 * propagating.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;

import base.common.logger.TopLog;

public class LiveMessageListView extends ListView implements AbsListView.OnScrollListener {

    private int mLastX = 0;
    private int mLastY = 0;
    private int mLastXIntercept = 0;
    private int mLastYIntercept = 0;
    private boolean autoScrollBottom = true;
    private boolean isContentPressed = false;

    private void init() {
        setVerticalScrollBarEnabled(false);
        smoothScrollBy(30, 200);
        // Registered through super so the list itself receives scroll callbacks. Outside observers
        // go through setOnChatMsgScrollListener instead of replacing this listener.
        super.setOnScrollListener(this);
        // Transcript scrolling is off because handleDataChanged drives bottom-following itself.
        setTranscriptMode(TRANSCRIPT_MODE_DISABLED);
    }

    public LiveMessageListView(Context context) {
        super(context);
        init();
    }

    public LiveMessageListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public LiveMessageListView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init();
    }

    private void scrollToBottom() {
        post(new Runnable() {
            public void run() {
                // Targets getCount(), one past the last index. It then snaps there 300 ms later
                // with setSelection in case the smooth scroll stops short.
                smoothScrollToPositionFromTop(getAdapter().getCount(), 0, 200);
                postDelayed(new Runnable() {
                    public void run() {
                        setSelection(getAdapter().getCount());
                    }
                }, 300);
            }
        });
    }


    public boolean canScroll() {
        // True only when content is not pressed, following is on, and the bottom row is not yet
        // visible. For example, 10 rows with row 7 last visible gives 7 < 9, so the list scrolls.
        return isContentPressed ? false : autoScrollBottom && getLastVisiblePosition() < getCount() - 1;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (onChatMsgScrollListener != null) {
                    onChatMsgScrollListener.onTouchCancel();
                }
                break;
        }
        mLastX = x;
        mLastY = y;
        mLastXIntercept = x;
        mLastYIntercept = y;
        try {
            return super.dispatchTouchEvent(motionEvent);
        } catch (Throwable th) {
            // A throwable from normal dispatch is swallowed and the event is reported as consumed.
            return true;
        }

    }

    @Override
    protected void onLayout(boolean z, int i, int i2, int i3, int i4) {
        try {
            super.onLayout(z, i, i2, i3, i4);
        } catch (Throwable th) {
            TopLog.logThrowable(th);
        }
    }

    public boolean inBottom() {
        // Unlike canScroll this ignores row positions: it reports the follow flag, forced to false
        // while content is pressed.
        return isContentPressed ? false : autoScrollBottom;
    }

    @Override
    protected void handleDataChanged() {
        super.handleDataChanged();
        if (canScroll()) {
            scrollToBottom();
        }
    }

    public boolean isContentPressed() {
        return isContentPressed;
    }

    @Override
    public void onScroll(AbsListView absListView, int firstItem, int visibleItem, int totalItem) {
        if (onChatMsgScrollListener != null) {
            onChatMsgScrollListener.onScroll(absListView, firstItem, visibleItem, totalItem);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int status) {
        if (status == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
            // A finger drag stops following. Following resumes only when scrolling goes idle with
            // the last row visible, for example 10 rows with row 9 last visible.
            autoScrollBottom = false;
        } else if (status == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && getLastVisiblePosition() >= getCount() - 1 && !autoScrollBottom) {
            autoScrollBottom = true;
        }
        if (onChatMsgScrollListener != null) {
            onChatMsgScrollListener.onScrollStateChanged(absListView, status);
        }
    }

    public void setAutoScrollBottom(boolean z) {
        autoScrollBottom = z;
    }

    public void setContentPressed(boolean z) {
        isContentPressed = z;
    }

    public void setOnChatMsgScrollListener(OnChatMsgScrollListener pOnChatMsgScrollListener) {
        this.onChatMsgScrollListener = pOnChatMsgScrollListener;
    }

    private OnChatMsgScrollListener onChatMsgScrollListener;

}
