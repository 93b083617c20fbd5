/*
 * Sends wealth-activity messages to other users in one-to-one chats. Each sender follows the same
 * order. First it sends a plain text message through sendAtTextMsg, then a typed wealth or
 * activity-card message with the same text. It then calls updateConvToZero on the recipient's
 * conversation and finally broadcasts a SET_ZERO chatting event. The batch senders repeat the
 * per-user steps for each player except the current user and broadcast the event once at the end.
 * markWealthMsgRead flags a received wealth message as got, stores it and broadcasts an update for
 * that single message.
 */
package com.game.msg;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import com.game.friends.android.R;
import com.game.model.activity.WealthInfo;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.micosocket.MessageController;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgWealthInfo;
import com.lanvalix.model.vo.newmsg.TalkType;

import chat.event.ChattingEventBroadcaster;

import java.util.List;

public class WealthMsgSender {

    // 活动状态
    public static WealthInfo wealthInfo;


    /**
     * 【发送邀请我的消息】
     * A --> B
     */
    public static void sendWealthInvite(long toUid, long roomId) {
        // There is no check on toUid here, unlike the joined and card senders. roomId goes only
        // into the wealth message, not into the text message.
        String msg = ResourceUtils.getString2(R.string.string_game_wealth_msg_invite_me);

        MessageController.getInstance().sendAtTextMsg(TalkType.C2CTalk, toUid, msg, msg,null,false);

        MessageController.getInstance().sendWealthMsg(TalkType.C2CTalk, ChatType.ACTIVITY_WEALTH_INVITE_ME, toUid, ConvType.SINGLE, roomId, msg);


        NewMessageService.getInstance().updateConvToZero(toUid);
        ChattingEventBroadcaster.sendEventType(ChattingEventType.SET_ZERO);
    }

    /**
     * 【发送用户加入消息】
     * A --> B
     */
    public static void sendWealthJoined(long toUid, String toName) {
        // A zero uid or a blank name returns without sending anything.
        if (CheckUtils.isZeroLong(toUid) || !CheckUtils.isNotBlank(toName)) {
            return;
        }
        String msg = ResourceUtils.getFormattedString(R.string.string_game_wealth_msg_joined, toName);

        MessageController.getInstance().sendAtTextMsg(TalkType.C2CTalk, toUid, msg, msg,null,false);

        // Passes 0 as the room id, unlike the invite senders.
        MessageController.getInstance().sendWealthMsg(TalkType.C2CTalk, ChatType.ACTIVITY_WEALTH_JOINED, toUid, ConvType.SINGLE, 0, msg);


        NewMessageService.getInstance().updateConvToZero(toUid);
        ChattingEventBroadcaster.sendEventType(ChattingEventType.SET_ZERO);
    }

    public static void sendWealthCard(long toUid, String title, String msg, String btnTxt, String linkUrl) {
        // Only a zero uid is rejected. The title, msg, btnTxt and linkUrl values are passed
        // through unchecked.
        if (CheckUtils.isZeroLong(toUid)) {
            return;
        }

        MessageController.getInstance().sendAtTextMsg(TalkType.C2CTalk, toUid, msg, msg,null,false);
        // The card reuses msg, which was already sent as text by the line above.
        MessageController.getInstance().sendActivityCard(TalkType.C2CTalk, ChatType.ACTIVITY_CARD, toUid, ConvType.SINGLE, title, msg, btnTxt, linkUrl,false);

        NewMessageService.getInstance().updateConvToZero(toUid);
        ChattingEventBroadcaster.sendEventType(ChattingEventType.SET_ZERO);
    }

    public static void sendWealthInviteFriend(long toUid, long roomId) {
        String msg = ResourceUtils.getString2(R.string.string_game_wealth_msg_invite);
        MessageController.getInstance().sendAtTextMsg(TalkType.C2CTalk, toUid, msg, msg,null,false);


        MessageController.getInstance().sendWealthMsg(TalkType.C2CTalk, ChatType.ACTIVITY_WEALTH_INVITE_FRIEND, toUid, ConvType.SINGLE, roomId, msg);


        NewMessageService.getInstance().updateConvToZero(toUid);
        ChattingEventBroadcaster.sendEventType(ChattingEventType.SET_ZERO);
    }


    /**
     * 发送主持铸币消息
     *
     * @param hosterUid 主持人UID
     */
    public static void sendWealthCoin(long hosterUid, List<Long> players) {
        if (CheckUtils.isZeroLong(hosterUid) || CheckUtils.isEmptyCollection(players)) {
            return;
        }
        // The message is formatted with the host's numeric uid as text, not with a name.
        String mag = ResourceUtils.getFormattedString(R.string.string_game_wealth_msg_coin, String.valueOf(hosterUid));

        // Tracks whether any player other than the current user received the message, and SET_ZERO
        // is broadcast only then. For example, a list containing only the current user sends
        // nothing and broadcasts nothing.
        boolean haveUpdate = false;
        for (Long uid : players) {
            if (MeService.isMe(uid)) {
                continue;
            }
            haveUpdate = true;
            MessageController.getInstance().sendAtTextMsg(TalkType.C2CTalk, uid, mag, mag,null,false);


            MessageController.getInstance().sendWealthMsg(TalkType.C2CTalk, ChatType.ACTIVITY_WEALTH_COIN, uid, ConvType.SINGLE, 0, mag);
            NewMessageService.getInstance().updateConvToZero(uid);
        }
        if (haveUpdate) {
            ChattingEventBroadcaster.sendEventType(ChattingEventType.SET_ZERO);
        }
    }

    /**
     * 催促提醒消息
     */
    public static void sendWealthRemind(String msg, List<Long> players) {
        if (CheckUtils.isEmptyCollection(players) || !CheckUtils.isNotBlank(msg)) {
            return;
        }

        // An empty list or a blank msg returns early. After the loop, SET_ZERO is broadcast even
        // when every player was skipped as the current user.
        for (Long uid : players) {
            if (MeService.isMe(uid)) {
                continue;
            }
            MessageController.getInstance().sendAtTextMsg(TalkType.C2CTalk, uid, msg, msg,null,false);

            MessageController.getInstance().sendWealthMsg(TalkType.C2CTalk, ChatType.ACTIVITY_WEALTH_REMIND, uid, ConvType.SINGLE, 0, msg);

            NewMessageService.getInstance().updateConvToZero(uid);
        }
        ChattingEventBroadcaster.sendEventType(ChattingEventType.SET_ZERO);
    }

    /**
     * A null entity, or one whose extension data is not a MsgWealthInfo, is left untouched.
     * Otherwise hasGotIt is set, the message is saved through updateChatMessage, and a partial
     * update is broadcast for its conversation and message ids.
     */
    public static void markWealthMsgRead(MsgEntity msgEntity) {
        if (CheckUtils.isNotNull(msgEntity)) {
            if (msgEntity.extensionData instanceof MsgWealthInfo) {
                ((MsgWealthInfo) msgEntity.extensionData).hasGotIt = true;
                NewMessageService.getInstance().updateChatMessage(msgEntity);
                ChattingEventBroadcaster.sendUpdatePartWithId(msgEntity.convId, msgEntity.msgId);
            }
        }
    }

}
