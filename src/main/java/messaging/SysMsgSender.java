/*
 * Builds system notices announcing a new friendship and delivers them into the sender's
 * conversation through NewMessageService. One method then saves a message record and the other
 * broadcasts a receive event. Both fill a MsgEntity as an unread one-to-one system message stamped
 * with the current time. Both attach a JSON extension only when the buddy nickname is not blank.
 * Both use the existing conversation's type and fall back to SINGLE.
 */
package messaging;

import base.common.utils.CheckUtils;

import com.game.msg.MsgSummaryFormatter;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.message.ConvVO;
import com.lanvalix.model.vo.newmsg.MsgBecomeFriendCloneEntity;
import com.lanvalix.model.vo.newmsg.MsgBecomeFriendEntity;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.TalkType;

import chat.event.ChattingEventBroadcaster;

import json.JsonBuilder;

import msgrecord.MsgRecordHelper;

public class SysMsgSender {
    /**
     * 生成成为好友的系统消息并投递到会话，同时保存消息记录
     */
    public static void sendBecomeFriendSysMsg(long fromId, long buddyId, String fromNick, String buddyNick, ChatType chatType) {
        MsgEntity msgEntity = new MsgEntity();
        msgEntity.fromId = fromId;
        // The conversation id is the sender's id, which matches the later getConversation(fromId)
        // lookup.
        msgEntity.convId = fromId;
        msgEntity.fromNick = fromNick;
        msgEntity.msgType = chatType;
        msgEntity.talkType = TalkType.C2CTalk;
        msgEntity.status = ChatStatus.RECV_UNREADED;
        msgEntity.direction = ChatDirection.SYS;
        msgEntity.timestamp = System.currentTimeMillis();
        // With a blank buddyNick no extension is attached, so extensionData keeps whatever value
        // MsgEntity starts with.
        if (CheckUtils.isNotBlank(buddyNick)) {
            JsonBuilder jsonBuilder = new JsonBuilder();
            jsonBuilder.put("new_uid", fromId);
            jsonBuilder.put("buddy_uid", buddyId);
            jsonBuilder.put("new_nickname", fromNick);
            jsonBuilder.put("buddy_nickname", buddyNick);
            msgEntity.extensionData = new MsgBecomeFriendCloneEntity(jsonBuilder.build().toString());
        }

        ConvVO convObj = NewMessageService.getInstance().getConversation(fromId);
        // If the lookup returns null, the SINGLE default is kept.
        ConvType convType = ConvType.SINGLE;
        if(CheckUtils.isNotNull(convObj)){
            convType = convObj.getConvType();
        }
        // The notify text is derived from the finished entity, so every field must be set before
        // this call.
        NewMessageService.getInstance().recveChatMessage(convType, msgEntity, MsgSummaryFormatter.getNotifyText(msgEntity));
        MsgRecordHelper.save(msgEntity, false);
    }

    /**
     * 生成成为好友的系统消息并投递到会话，同时广播接收事件
     */
    public static void sendBecomeFriendMsg(long fromId, String fromNick, String buddyNick) {
        MsgEntity msgEntity = new MsgEntity();
        msgEntity.fromId = fromId;
        msgEntity.convId = fromId;
        msgEntity.fromNick = fromNick;
        // Unlike the method above, the message type is fixed to BECOME_FRIEND and the extension
        // carries only the buddy name.
        msgEntity.msgType = ChatType.BECOME_FRIEND;
        msgEntity.talkType = TalkType.C2CTalk;
        msgEntity.status = ChatStatus.RECV_UNREADED;
        msgEntity.direction = ChatDirection.SYS;
        msgEntity.timestamp = System.currentTimeMillis();
        if (CheckUtils.isNotBlank(buddyNick)) {
            JsonBuilder jsonBuilder = new JsonBuilder();
            jsonBuilder.put("name", buddyNick);
            msgEntity.extensionData = new MsgBecomeFriendEntity(jsonBuilder.build().toString());
        }
        ConvVO convObj = NewMessageService.getInstance().getConversation(fromId);
        ConvType convType = ConvType.SINGLE;
        if(CheckUtils.isNotNull(convObj)){
            convType = convObj.getConvType();
        }
        NewMessageService.getInstance().recveChatMessage(convType, msgEntity, MsgSummaryFormatter.getNotifyText(msgEntity));
        // Instead of saving a record, this variant announces the receive event, passing the
        // conversation and message ids as strings.
        ChattingEventBroadcaster.broadcastEvent(ChattingEventType.RECEIVE, String.valueOf(msgEntity.convId), String.valueOf(msgEntity.msgId));
    }
}
