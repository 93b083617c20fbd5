/*
 * Helpers for game chat: choosing the view type for a message, and sending one-to-one text,
 * activity card and guard messages through MessageController. Every send path follows the same
 * order: send the message, reset that conversation's unread count to zero through
 * NewMessageService, then broadcast a SET_ZERO chatting event. The list variants repeat this for
 * each conversation, so N conversations produce N SET_ZERO broadcasts.
 */
package com.game.msg;

import base.common.utils.CheckUtils;
import chat.event.ChattingEventBroadcaster;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.micosocket.MessageController;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.info.GameGuardInfo;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ChatViewType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgDoubleGameInviteEntity;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.TalkType;

import java.util.List;

public class GameMsgSender {

    /**
     * A double-game invite whose game id maps to GameType.NotSupport is shown as a plain text
     * bubble, received or sent depending on direction. Every other message falls back to
     * ChatViewType.getChattingViewType, and so do invites with a null payload or a supported game.
     */
    public static ChatViewType getChatViewType(MsgEntity msgEntity){
        ChatViewType vtype = null;
        if (ChatType.DOUBLE_GAME_INVITE == msgEntity.msgType){
            MsgDoubleGameInviteEntity entity = (MsgDoubleGameInviteEntity)msgEntity.extensionData;
            if (CheckUtils.isNotNull(entity)){
                GameType gameType = GameType.valueOf((int)entity.gameId);
                if (GameType.NotSupport == gameType){
                    if (ChatDirection.RECV == msgEntity.direction) {
                        vtype = ChatViewType.RECV_TEXT;
                    }else {
                        vtype = ChatViewType.SEND_TEXT;
                    }
                }
            }
        }

        if (null == vtype){
            vtype = ChatViewType.getChattingViewType(msgEntity);
        }

        return vtype;
    }

    public static void sendActivityCardToConvs(List<Long> convs, String path, String buttonUrl, String contentStr, String buttonStr, String leavingMsg, boolean isFollowReq){
        // A null or empty list sends nothing. When leavingMsg passes the validity check, it is
        // sent as a text message before the card for that conversation.
        if (CheckUtils.isNotEmptyCollection(convs)) {
            for (int i = 0; i < convs.size(); i++) {
                long convId = convs.get(i);
                if (CheckUtils.isValidString(leavingMsg)) {
                    MessageController.getInstance().sendAtTextMsg(TalkType.C2CTalk, convId, leavingMsg, leavingMsg, null, false);
                }
                MessageController.getInstance().sendActivityCard(TalkType.C2CTalk, ChatType.ACTIVITY_CARD, convId, ConvType.SINGLE, path, buttonUrl, contentStr, buttonStr, isFollowReq);
                NewMessageService.getInstance().updateConvToZero(convId);
                ChattingEventBroadcaster.sendEventType(ChattingEventType.SET_ZERO);
            }
        }
    }

    /**
     * Sends the guard info as a single-conversation message, then clears that conversation's
     * unread count.
     */
    public static void sendGuardInfo(long toUid , GameGuardInfo info){
        MessageController.getInstance().sendGameGuard(TalkType.C2CTalk, ChatType.GUARD_INFO, toUid, ConvType.SINGLE, info);
        NewMessageService.getInstance().updateConvToZero(toUid);
        ChattingEventBroadcaster.sendEventType(ChattingEventType.SET_ZERO);
    }

    public static void sendTextToConv(long toUid , String content){
        MessageController.getInstance().sendAtTextMsg(TalkType.C2CTalk, toUid, content, content, null, false);
        NewMessageService.getInstance().updateConvToZero(toUid);
        ChattingEventBroadcaster.sendEventType(ChattingEventType.SET_ZERO);
    }
    /**
     * Runs the same per-conversation sequence as sendTextToConv, and skips everything for a null
     * or empty list.
     */
    public static void sendTextToConvs(List<Long> convs , String content){
        if (CheckUtils.isNotEmptyCollection(convs)) {
            for (int i = 0; i < convs.size(); i++) {
                long convId = convs.get(i);
                MessageController.getInstance().sendAtTextMsg(TalkType.C2CTalk, convId, content, content, null, false);
                NewMessageService.getInstance().updateConvToZero(convId);
                ChattingEventBroadcaster.sendEventType(ChattingEventType.SET_ZERO);
            }
        }
    }
}
