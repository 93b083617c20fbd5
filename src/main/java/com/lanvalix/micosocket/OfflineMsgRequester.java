/*
 * Pulls offline messages for a server-supplied conversation list and pushes each reply into the
 * dispatch pipeline. handleConvList checks the list, seeds each conversation's local seq from its
 * min_seq and picks a mode. Mode 1 sends one request per conversation in a loop. Mode 0 sends one
 * and chains the next from each success callback through pendingQueue. The instance is the send
 * listener for all of its requests, so the paused flag set on error or timeout is shared by both
 * modes. Replies are sorted by seq, acknowledged by their last message and handed to
 * MsgDispatcher.
 */
package com.lanvalix.micosocket;

import com.lanvalix.common.logger.SocketLog;
import com.lanvalix.model.protobuf.convert.JavaBean2Pb;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.newmsg.ConversationEntity;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.OfflineConversationsEntity;
import com.lanvalix.model.vo.newmsg.OfflineMsgEntity;
import com.lanvalix.model.vo.newmsg.OfflineMsgInfo;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import base.common.logger.LogFacade;
import base.common.utils.CheckUtils;
import ixdevik.micosocket.ConnectionsManager;
import ixdevik.micosocket.sdk.data.MicoReason;
import ixdevik.micosocket.sdk.tcp.listener.OnSendMessageListener;

/**
 * 拉取离线消息
 */
public class OfflineMsgRequester extends OnSendMessageListener {

    /**
     * Only filled in mode 0. It stays null in mode 1, so requestNextPending then sends nothing.
     */
    private Queue<ConversationEntity> pendingQueue;
    //流控字段
    private volatile boolean paused;

    private OfflineConversationsEntity offlineConvs;

    public OfflineMsgRequester(OfflineConversationsEntity offlineConvs) {
        this.offlineConvs = offlineConvs;
    }

    private void requestNextPending() {
        // Once an error or timeout has set paused, no further queued conversation is requested.
        // The volatile flag makes that write visible whichever thread runs the callback.
        if (paused) {
            return;
        }
        Queue<ConversationEntity> pendingQueue = this.pendingQueue;
        if (pendingQueue != null) {
            ConversationEntity conversation = pendingQueue.poll();
            if (conversation != null) {
                requestSingle(conversation);
            }
        }
    }

    private void requestByGroup() {
        //发送会话列表到服务器，请求该会话列表的离线消息
        List<ConversationEntity> offlineConvList = offlineConvs.conversationEntities;
        // Clears any earlier pause, then checks it between sends, so an error callback arriving
        // mid-loop stops the remaining requests.
        paused = false;
        for (ConversationEntity conversation : offlineConvList) {
            if(paused){
                SocketLog.d("requestByGroup 请求离线消息暂停...");
                break;
            }

            OfflineMsgInfo offMsg = new OfflineMsgInfo();
            offMsg.chat_uin = conversation.convId;
            offMsg.count = conversation.total;
            offMsg.uin = MeService.getMeUid();
            offMsg.direction = 1;
            offMsg.talk_type = conversation.talk_type;
            offMsg.cur_seq = conversation.localSeq;
            SocketLog.d("requestByGroup 请求离线消息，"+offMsg.toString());
            ConnectionsManager.getInstance().with(1299).
                    buffer(JavaBean2Pb.toC2SOfflineMsgReqPb(offMsg).toByteArray()).
                    loadSendListener(this).start();
        }
    }

    /**
     * Modes other than 0 and 1 request nothing.
     */
    private void requestByMode(int mode) {
        if (mode == 1) {
            requestByGroup();
        } else if (mode == 0) {
            // Queues the conversations in list order, sends the first directly and leaves the rest
            // to onSuccess, one request at a time.
            pendingQueue = new LinkedList<ConversationEntity>();
            for (ConversationEntity convEntity : offlineConvs.conversationEntities) {
                pendingQueue.offer(convEntity);
            }
            ConversationEntity conversation = pendingQueue.poll();
            if (conversation != null) {
                requestSingle(conversation);
            }
        }
    }

    /**
     * 请求离线列表的消息
     */
    public void handleConvList(int offlineMode) {
        // A non-zero code means the server could not supply the list, so nothing is requested.
        if(offlineConvs.code!=0){
            SocketLog.e("服务器下发离线列表失败..."+"code:"+offlineConvs.code+"，desc:"+offlineConvs.desc);
            return;
        }

        //发送会话列表到服务器，请求该会话列表的离线消息
        List<ConversationEntity> offlineConvList = offlineConvs.conversationEntities;
        if(offlineConvList==null||offlineConvList.size()==0){
            SocketLog.d("没有离线消息...");
            return;
        }

        // Starts each conversation's request from its min_seq, which requestSingle and
        // requestByGroup send as cur_seq.
        for (ConversationEntity convEntity : offlineConvList) {
            //以会话的最小seq作为本地起始seq
            convEntity.localSeq = convEntity.min_seq;
        }

        if (offlineConvList.size() > 0) {
            requestByMode(offlineMode);
        } else {
            SocketLog.d("不需要同步离线消息");
        }
    }

    public void requestSingle(ConversationEntity conversation) {

        // Builds the same request as the mode-1 loop, for one conversation: total as count, the
        // own uid, and localSeq as cur_seq. This instance receives the reply.
        OfflineMsgInfo offMsg = new OfflineMsgInfo();
        offMsg.chat_uin = conversation.convId;
        offMsg.count = conversation.total;
        offMsg.uin = MeService.getMeUid();
        offMsg.direction = 1;
        offMsg.talk_type = conversation.talk_type;
        offMsg.cur_seq = conversation.localSeq;
        SocketLog.d("requestSingle 请求离线消息，"+offMsg.toString());
        ConnectionsManager.getInstance().with(1299).
                buffer(JavaBean2Pb.toC2SOfflineMsgReqPb(offMsg).toByteArray()).
                loadSendListener(this).start();
    }


    @Override
    public void onError(MicoReason reason) {
        SocketLog.d("请求离线消息失败，errorCode:" + reason.getReason() +"，desc："+reason.getMsg() );
        paused = true;
    }

    @Override
    public void onSuccess(byte[] pushData) {
        SocketLog.d("onSuccess");
        // Each reply is handled as a plain offline pull (not login-recent) before the next queued
        // conversation is requested.
        parseAndHandle(pushData, false);
        requestNextPending();
    }

    @Override
    public void onTimeOut() {
        SocketLog.d("请求离线消息超时");
        // Because paused is set first, the requestNextPending call returns at once, so a timeout
        // ends the mode-0 chain.
        paused = true;
        requestNextPending();
    }


    /**
     * 解析&处理离线消息
     * @param isFromLoginRecentMsg 是否为登录时拉取的近期消息
     */
    public static void parseAndHandle(byte[] pushData,boolean isFromLoginRecentMsg) {
        OfflineMsgEntity offlineMsgEntity = Pb2Javabean.toOfflineMsgEntity(pushData,isFromLoginRecentMsg);
        //单聊消息分发
        handleOfflineMsg(offlineMsgEntity, isFromLoginRecentMsg);
    }

    /**
     * 处理离线数据消息：排序、上报接收状态后分发
     */
    public static void handleOfflineMsg(OfflineMsgEntity offlineMsgEntity,boolean isFromLoginRecentMsg) {
        if (CheckUtils.isNull(offlineMsgEntity) ||CheckUtils.isNull(offlineMsgEntity.msg_list)|| offlineMsgEntity.msg_list.isEmpty()) {
            return;
        }
        if(isFromLoginRecentMsg){

        }else {
            // Login-recent batches keep their order; others are sorted ascending by seq. For
            // example, seqs 7, 3, 5 become 3, 5, 7, so the last element, which later steps treat
            // as the newest, has seq 7.
            Collections.sort(offlineMsgEntity.msg_list, new Comparator<MsgEntity>() {
                @Override
                public int compare(MsgEntity lhs, MsgEntity rhs) {
                    if(lhs.seq < rhs.seq){
                        return -1;
                    }else{
                        return lhs.seq > rhs.seq ? 1 : 0;
                    }
                }
            });
        }
        List<MsgEntity> recv_msgList = offlineMsgEntity.msg_list;
        SocketLog.d(String.format("拉取到会话：%s的%s条离线消息",offlineMsgEntity.chat_uin,offlineMsgEntity.msg_list.size())+",isFromLoginRecentMsg:"+isFromLoginRecentMsg);

        if(recv_msgList!=null&& recv_msgList.size()>0&&!isFromLoginRecentMsg){
            // Reports RECV_UNREADED for the last message to its sender, only for batches that are
            // not login-recent.
            ChatSocketRequests.reportStatus(recv_msgList.get(recv_msgList.size() - 1), ChatStatus.RECV_UNREADED.value(), recv_msgList.get(recv_msgList.size() - 1).fromId);
        }


        //日志

        LogFacade.debug("MDChatBaseActivity", "离线消息获取：" + recv_msgList.toString());

        //分发消息
        MsgDispatcher.dispatchOfflineMsg(offlineMsgEntity, isFromLoginRecentMsg);
    }




}
