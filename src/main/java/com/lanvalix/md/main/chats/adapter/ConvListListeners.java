/*
 * Bundles the listeners the conversation adapter attaches to each row. The Activity constructor
 * creates a ConvItemTouchListener only when single-click is requested. The MDBaseActivity
 * constructor sets a click and a long-click listener and leaves single-click off.
 */
package com.lanvalix.md.main.chats.adapter;

import android.app.Activity;
import android.view.View;

import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.chat.listener.ConvInfoClickListener;
import com.lanvalix.md.chat.listener.ConvOptionClickListener;

import conv.ConvItemTouchListener;

public class ConvListListeners {
    public View.OnClickListener onClickListener;
    public View.OnLongClickListener onLongClickListener;
    public ConvItemTouchListener activityClickListener;
    /**
     * The adapter reads this flag to choose between activityClickListener and the click/long-click
     * pair.
     */
    public boolean useSingleClick = false;

    public ConvListListeners(Activity activity, boolean useSingleClick) {
        this.useSingleClick = useSingleClick;
        if (useSingleClick) {
            activityClickListener = new ConvItemTouchListener(activity);
        }
    }

    public ConvListListeners(MDBaseActivity basemActivity) {
        this.onClickListener = new ConvInfoClickListener(basemActivity);
        this.onLongClickListener = new ConvOptionClickListener(basemActivity);
    }
}
