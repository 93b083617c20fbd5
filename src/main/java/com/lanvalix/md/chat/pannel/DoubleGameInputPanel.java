/*
 * A FrameLayout that inflates its layout into itself and keeps the ParentViewPager found there. It
 * implements ChattingKeyBoardBar.PanelView, so it can be passed to addPanel and receive show and
 * hide calls. While attached to a window it is registered with the event bus, and it unregisters
 * on detach.
 */
package com.lanvalix.md.chat.pannel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.game.friends.android.R;
import com.lanvalix.data.bus.BusUtils;

import widget.emoji.ui.ParentViewPager;

public class DoubleGameInputPanel extends FrameLayout implements ChattingKeyBoardBar.PanelView {

    ParentViewPager pager;

    public DoubleGameInputPanel(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this frame as root puts the layout's views directly under it, so
        // findViewById on the returned view reaches the pager.
        View view = LayoutInflater.from(context).inflate(R.layout.footer_chatting_double_game, this);
        pager = (ParentViewPager) view.findViewById(R.id.double_game_panel_pager);

        ButterKnife.bind(this);
    }

    @Override
    public void onPanelShow() {
    }

    @Override
    public void onPanelHide(Runnable runnable) {

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers on attach and unregisters on detach, keeping bus registration paired with the
        // view's time in a window.
        BusUtils.registerEvent(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BusUtils.unregisterEvent(this);
    }



    /**
     * Every constructor runs initView, so the layout is present whether the view is built from
     * code or from XML.
     */
    public DoubleGameInputPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DoubleGameInputPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public DoubleGameInputPanel(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }
}
