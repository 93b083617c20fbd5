/*
 * Turns a received one-to-one message into a withdraw tip when a withdraw notice arrives. The
 * message is found by sender uin and seq, rewritten in place, saved, and announced to chat views
 * and the message record. Notices for other talk types, or for messages not found, change nothing.
 */
package com.lanvalix.micosocket;

import chat.event.ChattingEventBroadcaster;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgExtensionData;
import com.lanvalix.model.vo.newmsg.MsgTextEntity;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.newmsg.WithdrawChatMsgNty;
import com.lanvalix.model.vo.newmsg.WithdrawEntity;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import msgrecord.MsgRecordHelper;

public class WithdrawMsgHandler2 {
    public static void processWithdraw(WithdrawChatMsgNty withdrawChatMsgNty, long timestamp) {
        if (TalkType.C2CTalk == withdrawChatMsgNty.talkType) {
            MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntityForCookie(withdrawChatMsgNty.fromUin, withdrawChatMsgNty.seq, ChatDirection.RECV);
            TopLog.logDebug("processWithDrawMsg withdrawChatMsgNty:" + withdrawChatMsgNty + ",msgEntity:" + msgEntity);
            if (CheckUtils.isNotNull(msgEntity)) {


                // withdrawTime is the timestamp passed in, not a field of the notice.
                WithdrawEntity withdrawEntity = new WithdrawEntity();
                withdrawEntity.withdrawTime = timestamp;
                // The original text must be read before msgType and extensionData are overwritten
                // below. Non-text messages keep only the withdraw time.
                if (ChatType.TEXT == msgEntity.msgType) {
                    MsgExtensionData msgExtensionData = msgEntity.extensionData;
                    if (msgExtensionData instanceof MsgTextEntity) {
                        withdrawEntity.withdrawText = ((MsgTextEntity) msgExtensionData).content;
                    }
                }
                msgEntity.msgType = ChatType.WITHDRAW_TIP;
                msgEntity.extensionData = withdrawEntity;

                // Persist first, then broadcast the changed message by conversation and message
                // id, then a conversation-list update.
                NewMessageService.getInstance().updateChatMessage(msgEntity);
                ChattingEventBroadcaster.sendUpdatePartWithId(msgEntity.convId, msgEntity.msgId);
                ChattingEventBroadcaster.sendEventType(ChattingEventType.CONV_UPDATE);
                MsgRecordHelper.onMsgUpdated(msgEntity, false, false);
            }
        }
    }
}
