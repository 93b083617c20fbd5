package com.game.widget;

import android.widget.AbsListView;

/**
 * Scroll and touch events of the game room's message list (LiveMessageListView).
 */
public interface OnChatMsgScrollListener {

    void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);

    void onScrollStateChanged(AbsListView view, int scrollState);

    /** The user's touch on the list ended (up or cancel). */
    void onTouchCancel();
}
