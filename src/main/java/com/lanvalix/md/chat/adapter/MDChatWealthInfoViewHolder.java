/*
 * Binds a wealth-activity chat message into an icon, an action button and a status label. The icon
 * depends only on the chat type. For received messages, the button carries the conversation and
 * message ids and the callback's wealth click listener, and its background and text are picked by
 * chat type. For invite-me messages, the hasGotIt flag on the MsgWealthInfo extension swaps the
 * button for the status label. Messages in the other direction show only the icon.
 */
package com.lanvalix.md.chat.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.utils.ResourceUtils;

import butterknife.BindView;

import chatitem.ChatItemCallback;

import com.game.friends.android.R;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgWealthInfo;

import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 聊天-财富活动消息
 */
public class MDChatWealthInfoViewHolder extends GameChatBaseViewHolder {

    /**
     * Icon chosen from the chat type in both directions.
     */
    @BindView(R.id.id_game_wealth_iv)
    ImageView wealthIv;
    /**
     * Action button, shown only for received messages.
     */
    @BindView(R.id.id_game_reward_tv)
    TextView gameRewardTv;
    /**
     * Status label. It becomes visible only for a received invite-me message whose hasGotIt is
     * true.
     */
    @BindView(R.id.id_game_reward_received_tv)
    TextView gameRewardReceivedTv;

    public MDChatWealthInfoViewHolder(View itemView, ConvType convType, boolean disableProfileClick) {
        super(itemView, convType, disableProfileClick);
    }

    @Override
    public void onBindPayloads(Activity activity,
                               MsgEntity msgEntity,
                               String conversationName,
                               ChatDirection chatDirection,
                               ChatType chatType,
                               ChatItemCallback chatItemCallback,
                               List<Object> payloads) {
        // extensionData must be a MsgWealthInfo or the cast throws ClassCastException. It is read
        // only in the two invite branches, so other chat types never dereference it.
        MsgWealthInfo wealthInfo = (MsgWealthInfo) msgEntity.extensionData;

        if (ChatDirection.RECV == chatDirection) {
            // Stores the conversation id and message id on the button under tag keys, then
            // attaches the callback's shared wealth click listener, so that one listener gets
            // per-row data.
            ViewUtil.setTag(gameRewardTv, msgEntity.convId, R.id.id_tag_uid);
            ViewUtil.setTag(gameRewardTv, msgEntity.getMsgIdStr(), R.id.id_tag_msgId);
            ViewUtil.setOnClickListener(gameRewardTv, chatItemCallback.wealthInviteClickListener);
            // Defaults for received rows: button shown, status label gone. A chat type not listed
            // below keeps these defaults and leaves the icon, background and text as an earlier
            // bind set them.
            ViewVisibleUtils.setVisibleGone(gameRewardTv, true);
            ViewVisibleUtils.setVisibleGone(gameRewardReceivedTv, false);

            if (ChatType.ACTIVITY_WEALTH_INVITE_FRIEND == chatType) {
                BitmapImageLoader.setBackgroundResourceSafely(gameRewardTv, R.drawable.game_btn_wealth_msg_invite);
                BitmapImageLoader.setResourceImage(wealthIv, R.drawable.icon_wealth_msg_invite_and_invite_me);
                TextViewUtils.setText(gameRewardTv, ResourceUtils.getString2(R.string.string_join_in));
                TextViewUtils.setText(gameRewardReceivedTv, wealthInfo.hasGotIt ? R.string.string_game_invited : R.string.string_game_invite);
            } else if (ChatType.ACTIVITY_WEALTH_JOINED == chatType || ChatType.ACTIVITY_WEALTH_REMIND == chatType) {
                BitmapImageLoader.setBackgroundResourceSafely(gameRewardTv, R.drawable.md_login_main_button);
                BitmapImageLoader.setResourceImage(wealthIv,
                        ChatType.ACTIVITY_WEALTH_JOINED == chatType ? R.drawable.icon_wealth_msg_join : R.drawable.icon_wealth_msg_remind_coin);
                TextViewUtils.setText(gameRewardTv, ResourceUtils.getString2(R.string.string_game_wealth_msg_btn_joined));
            } else if (ChatType.ACTIVITY_WEALTH_INVITE_ME == chatType) {
                BitmapImageLoader.setBackgroundResourceSafely(gameRewardTv, R.drawable.game_btn_wealth_msg_invite);
                TextViewUtils.setText(gameRewardTv, ResourceUtils.getString2(R.string.string_game_invite));
                TextViewUtils.setText(gameRewardReceivedTv, wealthInfo.hasGotIt ? R.string.string_game_invited : R.string.string_game_invite);
                BitmapImageLoader.setResourceImage(wealthIv, R.drawable.icon_wealth_msg_invite_and_invite_me);
                // Once hasGotIt is true, the button is gone and the label shows
                // string_game_invited. While it is false, the button stays and the label stays
                // gone.
                ViewVisibleUtils.setVisibleGone(gameRewardTv, !wealthInfo.hasGotIt);
                ViewVisibleUtils.setVisibleGone(gameRewardReceivedTv, wealthInfo.hasGotIt);
            } else if (ChatType.ACTIVITY_WEALTH_COIN == chatType) {
                BitmapImageLoader.setBackgroundResourceSafely(gameRewardTv, R.drawable.game_btn_wealth_msg_collect);
                BitmapImageLoader.setResourceImage(wealthIv, R.drawable.icon_wealth_msg_coin);
                TextViewUtils.setText(gameRewardTv, ResourceUtils.getString2(R.string.string_game_wealth_msg_btn_coin));
            }
        } else {
            if (ChatType.ACTIVITY_WEALTH_INVITE_FRIEND == chatType) {
                BitmapImageLoader.setResourceImage(wealthIv, R.drawable.icon_wealth_msg_invite_and_invite_me);
            } else if (ChatType.ACTIVITY_WEALTH_JOINED == chatType || ChatType.ACTIVITY_WEALTH_REMIND == chatType) {
                BitmapImageLoader.setResourceImage(wealthIv,
                        ChatType.ACTIVITY_WEALTH_JOINED == chatType ? R.drawable.icon_wealth_msg_join : R.drawable.icon_wealth_msg_remind_coin);
            } else if (ChatType.ACTIVITY_WEALTH_INVITE_ME == chatType) {
                BitmapImageLoader.setResourceImage(wealthIv, R.drawable.icon_wealth_msg_invite_and_invite_me);
            } else if (ChatType.ACTIVITY_WEALTH_COIN == chatType) {
                BitmapImageLoader.setResourceImage(wealthIv, R.drawable.icon_wealth_msg_coin);
            }

            // Non-received rows hide both views, the button through setVisibleInVisible rather
            // than the gone variant used for the label.
            ViewVisibleUtils.setVisibleInVisible(gameRewardTv, false);
            ViewVisibleUtils.setVisibleGone(gameRewardReceivedTv, false);
        }
    }
}
