/*
 * Click handler for wealth-activity and reward messages. It looks up the message by the view's id
 * tag and sorts its type into the five wealth types or everything else. MDChatActivity then
 * handles the message; on any other screen a toast matching the type is shown.
 */
package com.lanvalix.md.chat.listener;

import android.app.Activity;
import android.view.View;

import activityclick.ActivityClickListener;
import base.common.utils.CheckUtils;

import com.game.friends.android.R;
import com.lanvalix.md.chat.ui.MDChatActivity;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.MsgEntity;

public class WealthInviteClickListener extends ActivityClickListener {

    public WealthInviteClickListener(Activity activity){
        super(activity);
    }

    @Override
    protected void handleClick(View v, Activity activity) {
        long targetUid = (long) v.getTag(R.id.id_tag_uid);
        String msgId = (String) v.getTag(R.id.id_tag_msgId);

        MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(msgId);
        ChatType chatType = CheckUtils.isNotNull(msgEntity) ? msgEntity.msgType : null;

        // A missing message ends the click before any type check.
        if (!CheckUtils.isNotNull(msgEntity)) {
            return;
        }

        // isInGame is true only for the five ACTIVITY_WEALTH types; every other type, such as
        // ACTIVITY_CARD, takes the reward path.
        boolean isInGame = ChatType.ACTIVITY_WEALTH_INVITE_FRIEND == chatType || ChatType.ACTIVITY_WEALTH_JOINED == chatType
                || ChatType.ACTIVITY_WEALTH_INVITE_ME == chatType || ChatType.ACTIVITY_WEALTH_COIN == chatType ||  ChatType.ACTIVITY_WEALTH_REMIND == chatType;

        // In the chat screen, wealth messages go to handleWealthMessage and all other messages go
        // to openRewardGet.
        if (activity instanceof MDChatActivity) {
            MDChatActivity mdChatActivity = (MDChatActivity)activity;
            if (isInGame) {
                mdChatActivity.handleWealthMessage(msgEntity);
            } else {
                mdChatActivity.openRewardGet(msgEntity);
            }
        }else{
            // On other screens only toasts appear. INVITE_FRIEND, INVITE_ME and COIN each have
            // their own text, JOINED and REMIND share one, and non-wealth types get the
            // reward-room toast.
            if (isInGame) {
                if (ChatType.ACTIVITY_WEALTH_INVITE_FRIEND == chatType) {
                    ToastUtils.showToastRes(R.string.string_game_wealth_in_room_invite);
                } else if (ChatType.ACTIVITY_WEALTH_JOINED == chatType || ChatType.ACTIVITY_WEALTH_REMIND == chatType) {
                    ToastUtils.showToastRes(R.string.string_game_wealth_in_room_to_recharge);
                } else if (ChatType.ACTIVITY_WEALTH_INVITE_ME == chatType) {
                    ToastUtils.showToastRes(R.string.string_game_wealth_in_room_invite_me);
                } else if (ChatType.ACTIVITY_WEALTH_COIN == chatType) {
                    ToastUtils.showToastRes(R.string.string_game_wealth_in_room_coin);
                }
            }else{
                ToastUtils.showToastRes(R.string.string_game_reward_room);
            }
        }

    }

}
