/*
 * Stores and announces a batch that has passed dispatching. receiveMessages reports each message
 * to analytics, skips group talk and marks the conversation as having received messages.
 * saveByConvType then looks up the conversation of the last message and saves the batch as single
 * chat. Saving writes the messages with a notify summary of the last message and adds them to the
 * receive count. Unless the batch is silent, it also tells the OfflineMsgNotifier listener.
 */
package com.lanvalix.micosocket;

import app.analytics.EventTracker;
import com.game.msg.MsgSummaryFormatter;
import com.lanvalix.common.logger.SocketLog;
import com.lanvalix.model.service.MsgCountService;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.message.ConvVO;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.TalkType;

import java.util.List;

import base.common.logger.LogFacade;
import base.common.utils.CheckUtils;
import conversation.ConversationHelper;
import ixdevik.micosocket.UMengMsgNewSocketLog;

public class MsgReceiveHandler {

    private static ConvVO getConversationOf(MsgEntity msgEntity){
        if (CheckUtils.isNull(msgEntity)) {
            return null;
        }
        return NewMessageService.getInstance().getConversation(msgEntity.convId);
    }

    private static boolean isVipGiftMsg(MsgEntity msgEntity){
        if(msgEntity.msgType == ChatType.SEND_VIP){
            SocketLog.d("消息接收-对方赠送VIP");
            return true;
        }
        return false;
    }


    private static boolean isMsgFilterable(MsgEntity msg){

        return true;
    }

    public static boolean shouldDropMsg(MsgEntity msg){
        return  isMsgFilterable(msg) || isVipGiftMsg(msg);
    }

    //保存与通知
    private static void saveMessages(ConvType convType, List<MsgEntity> msgList, boolean isOnline, boolean isSilent){
        MsgEntity maxSeqMsg = msgList.get(msgList.size()-1);
        LogFacade.debug("MDChatBaseActivity","插入数据库消息：" + msgList.toString()+ "   "+Thread.currentThread().getName());
        // The notify text comes from the last message only, whatever the batch size.
        NewMessageService.getInstance().recveChatMessages(convType, msgList,MsgSummaryFormatter.getNotifyText(maxSeqMsg), isSilent);

        MsgCountService.addRecvMsgList(msgList);

        if (!isSilent) {
            OfflineMsgNotifier.notifyListener(maxSeqMsg, isOnline);
        }
    }

    public static void receiveMessages(List<MsgEntity> msgList, boolean isOnline, boolean notShowSysCount,boolean isRecentMessage) {
        if (CheckUtils.isNull(msgList)||msgList.isEmpty()) {
            return;
        }

        reportReceivedMsgs(msgList);

        // Conversation id and talk type are taken from the last message, so the whole batch is
        // handled as that message's conversation.
        MsgEntity maxSeqMsg = msgList.get(msgList.size()-1);
        if (CheckUtils.isNull(maxSeqMsg)) {
            return;
        }
        long convId = maxSeqMsg.convId;
        //群组消息不处理
        if (maxSeqMsg.talkType == TalkType.C2GTalk) {
            return;
        }

        ConversationHelper.onConvMsgReceived(convId);
        // notShowSysCount arrives in saveMessages as isSilent. A silent batch is stored and
        // counted, but the listener is not called.
        saveByConvType(msgList,isOnline,notShowSysCount);
    }



    static void saveByConvType(List<MsgEntity> msgList, boolean isOnline,boolean notShowSysCount){
        if(CheckUtils.isEmptyCollection(msgList)){
            return;
        }
        MsgEntity maxMsg = msgList.get(msgList.size()-1);
        ConvVO conversation = getConversationOf(maxMsg);
        // A missing conversation is saved as single chat, the same as an existing SINGLE one.
        // Conversations of any other ConvType are not saved here.
        if(CheckUtils.isNull(conversation)){
            //会话不存在时按单聊保存
            saveMessages(ConvType.SINGLE, msgList, isOnline, notShowSysCount);
        } else if (conversation.getConvType()== ConvType.SINGLE) {
            //会话就是单聊会话
            saveMessages(ConvType.SINGLE, msgList, isOnline, notShowSysCount);
        }

    }



    private static void reportReceivedMsgs(List<MsgEntity> msgList){
        EventTracker.trackEvent("chat_push_receive");
        for (MsgEntity msgEntity : msgList) {
            if (CheckUtils.isNull(msgEntity)) {
                continue;
            }
            // GIF pictures are counted under "PIC_FILE_GIF" rather than their msgType name. The
            // chat_push_receive event above fires once per batch, not per message.
            UMengMsgNewSocketLog.onMsgRecv(msgEntity.isGifPic()? "PIC_FILE_GIF":msgEntity.msgType.name());
        }
    }
}
