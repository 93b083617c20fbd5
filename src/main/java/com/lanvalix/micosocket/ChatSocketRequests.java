/*
 * Static helpers that build protobuf requests and hand their bytes to the shared
 * ConnectionsManager under fixed command ids: deleting a chat session, fetching history, reporting
 * message status and acknowledging system notices.
 */
package com.lanvalix.micosocket;

import com.google.protobuf.MessageLite;
import com.lanvalix.common.logger.SocketLog;
import com.lanvalix.model.protobuf.PbGameCfg;
import com.lanvalix.model.protobuf.PbOffline;
import com.lanvalix.model.protobuf.PbSysNotify;
import com.lanvalix.model.protobuf.convert.JavaBean2Pb;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.newmsg.MsgEntity;

import ixdevik.micosocket.ConnectionsManager;

public class ChatSocketRequests {

	/**
	 * 删除会话
	 *
	 */
	public static void sendDelChatSession(long toUin) {
		PbGameCfg.GameCfgBuddyInfo bi = PbGameCfg.GameCfgBuddyInfo.newBuilder()
				.setFromUin(MeService.getMeUid())
				.setToUin(toUin)
				.setSelection(PbGameCfg.GameInfoType.kGameInfo_DelChatSession)
				.build();
		PbGameCfg.GameCfgSetBuddyInfoReq req = PbGameCfg.GameCfgSetBuddyInfoReq.newBuilder().setInfo(bi).build();
		// Sent without a listener, so no reply or failure is seen here.
		ConnectionsManager.getInstance().with(2424833).buffer(req.toByteArray()).start();
	}

	public static void requestHistory() {
		PbOffline.C2SHistroyMsgReq req = PbOffline.C2SHistroyMsgReq.newBuilder()
				.setUin(MeService.getMeUid())
				.build();
		// The reply is parsed by HisMsgHandler, which feeds each session back through
		// OfflineMsgRequester.
		ConnectionsManager.getInstance().with(1333)
				.buffer(req.toByteArray())
				.loadSendListener(new HisMsgHandler())
				.start();
	}

	/**
	 * @param toState 需要更改的目标状态值
	 */
	public static void reportStatus(MsgEntity lastMsg, int toState, long fromUid) {
		MessageLite pb = JavaBean2Pb.toRrportStatsusPb(lastMsg, toState, fromUid);
		SocketLog.d("收到消息时上报状态：" + lastMsg.toString());
		// Uses the same command id as ChatReadHandler.send but with no listener, so the local
		// message status is not updated on success.
		ConnectionsManager.getInstance().with(1287).buffer(pb.toByteArray()).start();
	}

	public static void reportReadStatus(MsgEntity lastMsg, int toState, ChatReadHandler chatSend) {
		// The sender passed to the converter is the message's own fromId, and the handler sends
		// the bytes so its callbacks can update the stored message.
		MessageLite pb = JavaBean2Pb.toRrportStatsusPb(lastMsg, toState, lastMsg.fromId);
		chatSend.send(pb.toByteArray());
	}

	public static void sendSysNotifyAck(int seq, long timestamp, int notify_id, int notify_type) {
		PbSysNotify.C2SSysNotifyAck req = PbSysNotify.C2SSysNotifyAck.newBuilder()
				.setSeq(seq)
				.setTimestamp(timestamp)
				.setBiz(notify_id)
				.setClassify(notify_type)
				.build();
		ConnectionsManager.getInstance().with(1317)
				.flags(1)
				.buffer(req.toByteArray()).start();
	}

	public static void sendSysNotifyAckSimple(int seq, long timestamp, int notify_type) {
		// Fixes the biz field to 1.
		sendSysNotifyAck(seq, timestamp, 1, notify_type);
	}
}
