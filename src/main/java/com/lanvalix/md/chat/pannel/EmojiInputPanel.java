/*
 * Hosts the chat emoji picker inside a FrameLayout. It inflates a pager and a page indicator, then
 * hands them with the current paster listener to `EmojiPannel.INSTANCE`, which fills them. Filling
 * happens on each `setEmojiParam` or `refreshPannel` call. The panel joins the event bus only
 * while attached to a window.
 */
package com.lanvalix.md.chat.pannel;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import base.common.logger.TestLogger;

import butterknife.ButterKnife;

import com.game.friends.android.R;
import com.lanvalix.data.bus.BusUtils;

import widget.emoji.ui.EmojiPannel;
import widget.emoji.ui.EmojiPannelIndicator;
import widget.emoji.ui.ParentViewPager;
import widget.emoji.ui.PasterSendListener;

public class EmojiInputPanel extends FrameLayout implements ChattingKeyBoardBar.PanelView {

    ParentViewPager viewPager;
    EmojiPannelIndicator indicator;

    PasterSendListener emojiParam;

    public EmojiInputPanel(Context context) {
        super(context);
        initView(context);
    }

    public EmojiInputPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Runs from both constructors, so the pager and indicator fields are set before any caller can
     * reach `refreshPannel`.
     */
    private void initView(Context context) {
        // With this panel as the root and attachment on, `inflate` returns the panel itself, so
        // the lookups below search the new children.
        View view = LayoutInflater.from(context).
                inflate(R.layout.footer_chatting_emoji, this);
        // Child 0 is the root of the inflated layout.
        getChildAt(0).setBackgroundColor(Color.WHITE);
        getChildAt(0).setVisibility(VISIBLE);
        viewPager = (ParentViewPager) view.findViewById(R.id.emoji_pannel_pager);
        indicator = (EmojiPannelIndicator) view.findViewById(R.id.emoji_pannel_indicator);
        // Binds any annotated fields after the manual lookups, on the same view tree.
        ButterKnife.bind(this);
    }

    @Override
    public void onPanelShow() {
        TestLogger.debug("EmojiInputPanel", "show()");
    }

    @Override
    public void onPanelHide(Runnable later) {
        TestLogger.debug("EmojiInputPanel", "hide()");
    }

    /**
     * Stores the listener and rebuilds the pages at once, so the panel can be filled only after
     * this call.
     */
    public void setEmojiParam(PasterSendListener param) {
        emojiParam = param;
        refreshPannel();
    }

    /**
     * The context must be a `FragmentActivity`; the cast throws `ClassCastException` otherwise.
     */
    public void refreshPannel() {
        EmojiPannel.INSTANCE.createChatEmojiPannel((FragmentActivity) getContext(),
                emojiParam, viewPager, indicator);
    }

    @Override
    protected void onAttachedToWindow() {
        // Registration here pairs with unregistration on detach, so the panel gets bus events only
        // while attached.
        super.onAttachedToWindow();
        BusUtils.registerEvent(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BusUtils.unregisterEvent(this);
    }
}
