/*
 * Shows one gift-arrival tip per session id, all stacked at the same bottom-center spot. addTips
 * makes the container visible, inflates a tip whose text depends on whether the current user sent
 * the gift, and records it by session id. removeTips removes that tip and hides the container once
 * it has no children.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import base.common.app.AppInfoUtils;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import com.game.friends.android.R;
import com.lanvalix.model.service.MeService;

import java.util.concurrent.ConcurrentHashMap;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 礼物提醒View
 *
 */
public class GiftTipsView extends FrameLayout {

    /**
     * Maps a session id to its tip view so removeTips can find which child to remove.
     */
    private ConcurrentHashMap<String, View> giftTipsMap = new ConcurrentHashMap<>(2);

    public GiftTipsView(Context context) {
        this(context, null);
    }

    public GiftTipsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addTips(String sessionId, long sendUid) {
        ViewVisibleUtils.setVisibleGone(this, true);

        // Inflated with a null parent, so the root usually has no layout params and the 188 by 48
        // dp fallback below applies.
        ViewGroup giftComing = (ViewGroup) LayoutInflater.from(AppInfoUtils.getAppContext())
                .inflate(R.layout.item_gift_tips_layout, null);

        LayoutParams layoutParams = (LayoutParams) giftComing.getLayoutParams();
        if (CheckUtils.isNull(layoutParams)) {
            layoutParams = new FrameLayout.LayoutParams(ResourceUtils.dipToPx(188), ResourceUtils.dipToPx(48));
        }
        // Every tip gets the same gravity and an 86 dp bottom margin, so tips overlap rather than
        // stack vertically.
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        layoutParams.setMargins(0, 0, 0, ResourceUtils.dipToPx(86));

        giftComing.setLayoutParams(layoutParams);

        TextView tips = (TextView) giftComing.findViewById(R.id.id_gift_coming_tips_tv);

        // The sender decides the text: the current user gets the own-gift string and anyone else
        // gets the generic one.
        if (MeService.isMe(sendUid)) {
            TextViewUtils.setText(tips, R.string.string_my_gift_is_coming);
        } else {
            TextViewUtils.setText(tips, R.string.string_is_coming);
        }

        addView(giftComing);

        giftTipsMap.put(sessionId, giftComing);
    }

    public void removeTips(String sessionId) {
        if (giftTipsMap.containsKey(sessionId)) {
            // The entry is removed from the map and from the layout in one step. An unknown
            // session id is a no-op.
            removeView(giftTipsMap.remove(sessionId));
            if (getChildCount() == 0) {
                // The container is hidden only after its last child is removed.
                ViewVisibleUtils.setVisibleGone(this, false);
            }
        }
    }
}
