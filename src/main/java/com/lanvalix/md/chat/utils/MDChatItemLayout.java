package com.lanvalix.md.chat.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * Root of every chat message cell (md_item_chat_base): the adapter picks the content layout for
 * the message type and direction and inflates it into this frame.
 */
public class MDChatItemLayout extends FrameLayout {

    public MDChatItemLayout(Context context) {
        super(context);
    }

    public MDChatItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MDChatItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContentLayout(int layoutId) {
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
    }
}
