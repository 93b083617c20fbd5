/*
 * Routes raw packets from the socket layer to the app's chat, game, voice-room and notification
 * services, as the delegate for ConnectionsManager. Each callback decodes its bytes into a model
 * entity and drops the packet when decoding yields null, except onLoginOut and
 * voiceRoomMsgDispatcher. It then acknowledges or reports status back to the server through
 * ChatSocketRequests where needed, and hands the entity to the owning service or event bus. System
 * notifications pass through dispatchSysNotifys, which acknowledges each entry and then branches
 * on its biz type. Control and live notifications skip any sequence number at or below the stored
 * one for their biz.
 */
package com.lanvalix.micosocket;

import base.common.app.AppInfoUtils;
import base.common.logger.TestLogger;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ExpFormatUtils;
import base.sys.utils.LogUploadUtils;

import com.game.msg.GameMsgParser;
import com.game.msg.GameMsgType;
import com.game.msg.VoiceRoomMsgParser;
import com.game.msg.model.GameMsgEntity;
import com.game.net.utils.FriendsActionSubManager;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.voiceroom.RoomSessionHolder;
import com.game.voiceroom.VoiceMsgBuffer;
import com.game.voiceroom.VoiceMsgCollector;
import com.game.voiceroom.notification.VoiceRoomMemberApplyHandler;
import com.google.gson.Gson;
import com.lanvalix.common.logger.SocketLog;
import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.md.sso.SinglePointReceiver;
import com.lanvalix.model.pref.user.SysNotifyPref;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.service.SysNotifyMsgService;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ConvVO;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgStatusChangeEntity;
import com.lanvalix.model.vo.newmsg.MsgStatusEntity;
import com.lanvalix.model.vo.newmsg.MsgSysNotifyEntity;
import com.lanvalix.model.vo.newmsg.MsgUploadLogEntity;
import com.lanvalix.model.vo.newmsg.OfflineConversationsEntity;
import com.lanvalix.model.vo.newmsg.RspHeadEntity;
import com.lanvalix.model.vo.newmsg.WithdrawChatMsgNty;
import com.lanvalix.net.handler.account.RenewKeyHandler;
import com.lanvalix.net.handler.auth.ConnectSecretAuthHandler;

import app.api.AuthApi;
import app.api.SecurityAuth;
import chat.event.ChattingEventBroadcaster;
import json.JsonReader2;
import push2.PushTimeLog;
import room.VoiceMsgEntity;

import java.util.List;

import ixdevik.micosocket.ConnectionsManager;
import ixdevik.micosocket.PacketDispatcherDelegate;
import ixdevik.micosocket.SecretUtils;

public class PacketDispatcher implements PacketDispatcherDelegate{

    /**
     * Volatile so the double-checked locking in getInstance cannot publish a partly built instance
     * to another thread.
     */
    private static volatile PacketDispatcher instance;

    public static PacketDispatcher getInstance() {
        if (instance == null) {
            synchronized (PacketDispatcher.class) {
                if (instance == null) {
                    instance = new PacketDispatcher();
                }
            }
        }
        return instance;
    }

    @Override
    public void getKeySecret() {
        // Locking on the instance keeps the check and the set of each in-progress flag atomic, so
        // concurrent calls start at most one auth request of each kind. While a flag stays set,
        // later calls only log.
        synchronized (this) {
            // Secret type 1 renews the connect secret through AuthApi; any other type falls back
            // to a full account login.
            if (SecretUtils.secretType() == 1) {
                // 如果当前secret类型是connect_secret
                // 判断是否正在进行补拉
                if (!ConnectSecretAuthHandler.authInProgress) {
                    ConnectSecretAuthHandler.authInProgress = true;
                    AuthApi.authSecret();
                } else {
                    TopLog.logDebug("正在进行补拉... AuthConnectSecret");
                }
            } else {
                if (!RenewKeyHandler.isRenewing) {
                    RenewKeyHandler.isRenewing = true;
                    SecurityAuth.loginAccount();
                } else {
                    TopLog.logDebug("正在进行补拉... (AuthRenewKey");
                }
            }
        }
    }

    @Override
    public void livePushMsgDispatcher(byte[] data) {
        GameMsgEntity entityObj = GameMsgParser.parseGameMsg(data);
        if (CheckUtils.isNull(entityObj)) {
            return;
        }
        GameMsgType msgType = entityObj.msgType;
        // Ludo ready and match results carry their payload straight to bus subscribers; nothing is
        // posted when the content is null.
        if (msgType == GameMsgType.LUDO_COIN_MODE_USER_READY_SUCCESS
                || msgType == GameMsgType.LUDO_COIN_MODE_MATCH_SUCCESS) {
            if (CheckUtils.isNotNull(entityObj.content)) {
                BusUtils.postEvent(entityObj.content);
            }
        } else if (msgType == GameMsgType.Buddy4ChatList
                || msgType == GameMsgType.Buddy4InRoomList
                || msgType == GameMsgType.SubscribeFriendGameStatusChangeNty) {
            // Friend-list and friend-status messages first notify the subscription manager with
            // the type, then post their content.
            FriendsActionSubManager.INSTANCE.receiveSubMsg(msgType);
            if (CheckUtils.isNotNull(entityObj.content)) {
                BusUtils.postEvent(entityObj.content);
            }
        } else {
            // Every other game message type goes, as the whole entity, to the game room service.
            GameRoomService.getInstance().onGameMsg(entityObj);
        }
    }

    @Override
    public void msgMyOfflineConvRsp(byte[] data) {
        OfflineConversationsEntity offlineConversationsEntity = Pb2Javabean.toOfflineConversationsEntity(data);
        if(null == offlineConversationsEntity){
            return;
        }
        SocketLog.d("offlineConversationsEntity:"+offlineConversationsEntity.toString());
        // A new requester is built per response and holds this entity's conversation list;
        // handleConvList is started with 1.
        new OfflineMsgRequester(offlineConversationsEntity).handleConvList(1);
    }

    @Override
    public void msgPacketDispatcher(byte[] data) {
        MsgEntity msgEntity = Pb2Javabean.toMsgEntity(data);
        if(null == msgEntity){
            return;
        }
        SocketLog.d("数据包分发中心，收到一条普通消息：" + msgEntity.toString());
        // The received-unread status is reported to the sender before local dispatch, so the ack
        // goes out even if dispatch later fails.
        ChatSocketRequests.reportStatus(msgEntity, ChatStatus.RECV_UNREADED.value(), msgEntity.fromId);
        // Passing false as the second argument; passthroughPacketDispatcher passes its uvisi flag
        // here instead.
        MsgDispatcher.dispatchSingleMsg(msgEntity, false);
    }

    @Override
    public void msgStatusChangeNotify(byte[] data) {
        MsgStatusChangeEntity entity = Pb2Javabean.toMsgStatusChangeNotify(data);
        if( null == entity
                || entity.statusList == null || entity.statusList.isEmpty()){
            return;
        }
        for (MsgStatusEntity se : entity.statusList) {
            SocketLog.d(se.toString());
            ConvVO conv = NewMessageService.getInstance().getConversation(se.chatUid);
            // Stays 0 when the conversation is not stored locally, so no id returned below can
            // match it and MSG_READ_CONV is never sent for that chat.
            long convlastId = 0L;
            if (!CheckUtils.isNull(conv)) {
                convlastId = ExpFormatUtils.parseLong(conv.getLastMessageId());
            }
            //更新已接收
            if (se.recvUnreadSeq != 0) {
                List<Long> msgIds = NewMessageService.getInstance().msgStatusToRecvUnRead(se.chatUid, se.recvUnreadSeq);
                if (!CheckUtils.isNull(msgIds) && !msgIds.isEmpty()) {
                    // Ids are walked from last to first. For ids [5, 6, 7] with last message 7,
                    // MSG_READ_CONV is sent, then MSG_READ for 7, 6 and 5 in that order.
                    for (int i = msgIds.size() - 1; i >= 0; i--) {
                        long msgid = msgIds.get(i);
                        if (msgid == convlastId) {
                            ChattingEventBroadcaster.sendEventType(ChattingEventType.MSG_READ_CONV);
                        }
                        ChattingEventBroadcaster.broadcastEvent(ChattingEventType.MSG_READ, "", "" + msgid);
                    }
                }
            }

            //更新已读
            if (se.readedSeq != 0) {
                List<Long> msgIds = NewMessageService.getInstance().msgStatusToSendRead(se.chatUid, se.readedSeq);
                if (!CheckUtils.isNull(msgIds)  && !msgIds.isEmpty()) {
                    for (int i =  msgIds.size()-1; i >=0; i--) {
                    		long msgid = msgIds.get(i);
                    		if (msgid == convlastId) {
                    		    ChattingEventBroadcaster.sendEventType(ChattingEventType.MSG_READ_CONV);
                            }
                            ChattingEventBroadcaster.broadcastEvent(ChattingEventType.MSG_READ, "", "" + msgid);
                    }
                }
            }
        }
    }

    @Override
    public void onConnectionStateChanged() {
        // The state-change event is posted in every build; the toasts below are shown only in
        // debug builds.
        SocketManager.getInstance().postEvent(SocketManager.connectionStateChanged);
        if(AppInfoUtils.INSTANCE.isDebug()) {// 仅在Debug使用
            // State 0 shows the reconnected toast and state 3 the disconnected toast; other states
            // show nothing.
            if (ConnectionsManager.getInstance().getConnectionState() == 0) {
                ToastUtils.showToast("长链重新连接");
            } else if (ConnectionsManager.getInstance().getConnectionState() == 3) {
                ToastUtils.showToast("长链断开连接");
            }
        }
    }

    @Override
    public void onLoginOut(byte[] data) {
        RspHeadEntity rlogout = Pb2Javabean.toRspHeadEntity(data);
        SocketLog.d("踢线提醒：" + rlogout.toString());
        // Only a zero code triggers the single-point broadcast, stamped with the current time; it
        // is skipped when no app context is set.
        if (rlogout.code == 0) {
            if(AppInfoUtils.getAppContext() != null){
                new SinglePointReceiver().sendSinglePoint(AppInfoUtils.getAppContext(), System.currentTimeMillis());
            }
        }
    }

    @Override
    public void passthroughPacketDispatcher(byte[] data, boolean buvisi, boolean uvisi) {
        MsgEntity entity = Pb2Javabean.toMsgEntity(data);
        // Packets whose target uid is not the current user are dropped without any ack or status
        // report.
        if(null == entity || !MeService.isMe(entity.toUid)){
            return;
        }
        SocketLog.d("数据包分发中心，收到一条透传消息：" + entity.toString());

        // Passthrough messages are acknowledged as system notifications and opened as push links.
        // Other messages get a received-unread status report instead. Both kinds are then
        // dispatched with uvisi.
        if(MsgDispatcher.isPassthroughMsg(entity)){
            try {
                JsonReader2 header = new JsonReader2(entity.passthrough);
                int type = header.getInt("type");
                // The ack needs the "type" field of the passthrough JSON; if reading it throws,
                // the error is logged, no ack is sent and the push link is still handled.
                ChatSocketRequests.sendSysNotifyAckSimple(entity.seq, entity.timestamp, type);
            } catch (Exception e) {
                TopLog.logThrowable(e);
            }
            PushNotifyHandler.handlePushLink(entity.passthrough, uvisi, String.valueOf(entity.msgSeq));
        }else{
            ChatSocketRequests.reportStatus(entity, ChatStatus.RECV_UNREADED.value(), entity.fromId);
        }

        MsgDispatcher.dispatchSingleMsg(entity, uvisi);
    }

    @Override
    public void sysNotifyDispatcher(byte[] data) {
        List<MsgSysNotifyEntity> sysNotifys = Pb2Javabean.toMsgSysNotifys(data);
        // Decoding may yield null or an empty list; dispatchSysNotifys returns early in both
        // cases.
        dispatchSysNotifys(sysNotifys);
    }

    @Override
    public void uploadPushDurtion(int durtion) {
        PushTimeLog.logPushTime(durtion);
    }

    @Override
    public void voiceRoomMsgDispatcher(byte[] data) {
        VoiceMsgEntity entity = VoiceRoomMsgParser.parseMessage(data);
        SocketLog.d("VoiceRoom Msg："+entity);
        TestLogger.debug("PacketDispatcher", "voiceRoomMsgDispatcher() entity = " + new Gson().toJson(entity));
        // Messages for any room other than the one held in the current session are ignored, which
        // also drops stray messages after leaving a room.
        if (CheckUtils.isNull(entity) || entity.getRoomId() != RoomSessionHolder.INSTANCE.getRoomId()) {
            return;
        }
        if(CheckUtils.isNotNull(entity) && CheckUtils.isNotNull(entity.getContent())) {
			// Each message with content is buffered first. Collectable content types are then
			// queued to the collector, and all others go straight to bus subscribers.
			VoiceMsgBuffer.add(entity);
        	if (VoiceMsgCollector.isCollectable(entity.getContentType())) {
        		VoiceMsgCollector.enqueue(entity);
        	} else {
        		BusUtils.postEvent(entity);
        	}
        }
    }

    /**
     * Public so an already decoded list can be fed in; entries are handled in list order.
     */
    public void dispatchSysNotifys(List<MsgSysNotifyEntity> sysnotifyList) {
        if(CheckUtils.isNull(sysnotifyList) || sysnotifyList.isEmpty()){
            return;
        }
        for (MsgSysNotifyEntity entity : sysnotifyList) {
            dispatchSysNotify(entity);
        }
    }

    private void dispatchSysNotify(MsgSysNotifyEntity entity) {
        if(CheckUtils.isNull(entity)){
            return;
        }

        SocketLog.d("收到一条系统通知:" + entity);
        // The ack is sent for every non-null entry before routing, including duplicates and biz
        // types with no handler.
        ChatSocketRequests.sendSysNotifyAck(entity.seq, entity.timestamp, entity.biz.value, entity.classify);

        switch (entity.biz) {
            case CtrlInstruction:
                handleCtrlInstruction(entity);
                break;
            case PassthroughMsg:
                handlePassthroughMsg(entity);
                break;
            case Live:
                handleLiveMsg(entity);
                break;
            //语音房间通知
            case kSysNotifyPT:
                VoiceRoomMemberApplyHandler.onSysNotify(entity);
                break;
            default:
                break;
        }
    }

    private void handleLiveMsg(MsgSysNotifyEntity entity){
        // Live notifications only advance the stored sequence: with 10 stored, seq 10 is ignored
        // and seq 11 stores 11. No other action is taken.
        if (entity.seq <= SysNotifyPref.getSysNotifyBizSeq(entity.biz)) {
            return;
        }
        SysNotifyMsgService.updateSysBizSeq(entity.biz, entity.seq);
    }

    private void handlePassthroughMsg(MsgSysNotifyEntity entity){
        // Unlike the control and live paths, passthrough notifications are not filtered by stored
        // sequence, so a repeated seq is handled again.
        switch (entity.classify) {
            // Each case acts only when content has the expected runtime type; 170 applies a user
            // status, 180 and 200 open push links, 190 only logs and 201 withdraws a chat message.
            case 170:
                if (CheckUtils.isNotNull(entity.content) && entity.content instanceof String) {
                    TopLog.logDebug("recv user status msg:" + entity.content);
                    UserStatusUpdater.updateUserStatus((String) entity.content);
                }

                break;
            case 180:
                if(CheckUtils.isNotNull(entity.content) && entity.content instanceof String){
                    TopLog.logDebug("recv push link msg:" + entity.content);
                    // Push links from system notifications always pass false where
                    // passthroughPacketDispatcher passes its uvisi flag.
                    PushNotifyHandler.handlePushLink((String) entity.content, false, entity.msgSeq);
                }
                break;
            case 190:
                if(CheckUtils.isNotNull(entity.content) && entity.content instanceof String){
                    TopLog.logDebug("recv tag user msg:" + entity.content);
                }
                break;
            case 201:
                if (CheckUtils.isNotNull(entity.content) && entity.content instanceof WithdrawChatMsgNty) {
                    WithdrawMsgHandler2.processWithdraw((WithdrawChatMsgNty) entity.content, entity.timestamp);
                }
                break;
            case 200:
                if(CheckUtils.isNotNull(entity.content) && entity.content instanceof String){
                    TopLog.logDebug("recv game push:" + entity.content);
                    PushNotifyHandler.handlePushLink((String) entity.content, false, entity.msgSeq);
                }
                break;
        }
    }

    private void handleCtrlInstruction(MsgSysNotifyEntity entity){
        // With 10 stored, seq 9 or 10 is logged as a duplicate and skipped; seq 11 is stored
        // before any action runs, so a failing action is not repeated on redelivery.
        if (entity.seq <= SysNotifyPref.getSysNotifyBizSeq(entity.biz)) {
            SocketLog.d("收到一条重复的系统通知消息:" + entity.toString());
            return;
        }
        SysNotifyMsgService.updateSysBizSeq(entity.biz, entity.seq);

        // Classify 1 with a log-upload payload schedules a log upload at the priority the server
        // sent.
        if(entity.classify == 1 && CheckUtils.isNotNull(entity.content)){
            if (entity.content instanceof MsgUploadLogEntity) {
                MsgUploadLogEntity uploadMode = (MsgUploadLogEntity) entity.content;
                MsgUploadLogEntity.Priority priority = uploadMode.priority;
                LogUploadUtils.scheduleLogUpload(priority);
            }
        }
    }
}
