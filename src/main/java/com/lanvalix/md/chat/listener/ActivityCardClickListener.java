/*
 * Handles a click on an activity-card chat message. It looks up the message by the id in the
 * clicked view's tag. If the message is an activity card, it opens the card's link when the host
 * is the chat screen and shows a toast on any other screen.
 */
package com.lanvalix.md.chat.listener;

import android.app.Activity;
import android.view.View;

import activityclick.ActivityClickListener;
import app.links.LinkHandler;
import base.common.utils.CheckUtils;

import com.game.friends.android.R;
import com.lanvalix.md.chat.ui.MDChatActivity;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.ActivityCardEntity;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgExtensionData;

public class ActivityCardClickListener extends ActivityClickListener {

    public ActivityCardClickListener(Activity activity) {
        super(activity);
    }

    @Override
    protected void handleClick(View v, Activity activity) {
        String msgId = (String) v.getTag(R.id.id_tag_msgId);

        MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(msgId);
        ChatType chatType = CheckUtils.isNotNull(msgEntity) ? msgEntity.msgType : null;
        // The click stops silently when the id has no stored message or the message is not an
        // activity card; a missing message gives a null type, which also fails the card check.
        if (!CheckUtils.isNotNull(msgEntity) || chatType != ChatType.ACTIVITY_CARD) {
            return;
        }

        if (activity instanceof MDChatActivity) {
            MsgExtensionData data = msgEntity.extensionData;
            // The link opens only when the extension data really is an ActivityCardEntity; any
            // other data is ignored without feedback.
            if (data instanceof ActivityCardEntity) {
                ActivityCardEntity activityCardEntity = (ActivityCardEntity) data;
                LinkHandler.openLink(activity, activityCardEntity.link);
            }
        } else {
            ToastUtils.showToastRes(R.string.claim_in_room_toast);
        }
    }

}
