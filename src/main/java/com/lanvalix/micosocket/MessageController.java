/*
 * Singleton that turns outgoing chat content into MsgEntity objects and sends them, and that
 * reports read status for received messages. Each send method first calls buildMsgEntity to get a
 * sender-side entity with the conversation's last seq and a random local id. A MsgEntityFactory
 * builder then adds the type-specific payload. The entity goes either through sendEntity, where
 * protobuf bytes are passed to a BaseMessageSender, or to an image or voice sender that uploads a
 * file. Read reports use a fresh ChatReadHandler per call, and the instance also keeps a
 * synchronized, duplicate-free list of pending message ids.
 */
package com.lanvalix.micosocket;

import com.google.protobuf.MessageLite;
import com.lanvalix.common.image.BitmapHelper;
import com.lanvalix.common.image.BitmapInfo;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.protobuf.convert.JavaBean2Pb;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.service.RandomNumberGenerator;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.info.GameGuardInfo;
import com.lanvalix.model.vo.info.GameReward;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.message.PicType;
import com.lanvalix.model.vo.message.VoiceType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.NewMsgRewardInfo;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.util.GsonManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import base.common.logger.TestLogger;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.sys.router.SocialRouter;
import chat.upload.BaseMessageSender;
import chat.upload.ImageMessageSender;
import chat.upload.VoiceMessageSender;
import files.AssetPathChecker;
import ixdevik.micosocket.ConnectionsManager;

/**
 * 消息 发送
 */
public class MessageController {

	/**
	 * Shared list guarded by this object's lock in addPendingMsgId and getPendingMsgIds; it starts
	 * with capacity 3 but grows as needed.
	 */
	private volatile ArrayList<String> pendingMsgIds = new ArrayList<String>(3);

	private static volatile MessageController instance;

	private MessageController(){}

	/**
	 * Local id for a new outgoing entity, drawn from the shared random generator rather than a
	 * counter.
	 */
	private int randomLocalId() {
		return RandomNumberGenerator.getInstance().nextInt();
	}

	/** 发送消息入口 */
	private void sendEntity(ChatSendListener chatSend, MsgEntity msgEntity) {
		// 发送message之前清理掉session
		SocialRouter.clearSession();
		// Converts with an empty string and no attribute; a null result is only logged, so the
		// message is not sent.
		MessageLite textMsg = JavaBean2Pb.toMsgPb(msgEntity, "", null);
		TestLogger.debug("MessageController", "sendTarget() msgEntity = " + GsonManager.toJson(msgEntity));
        TestLogger.debug("MessageController", "sendTarget() textMsg = " + GsonManager.toJson(textMsg));
		if (null != textMsg) {
			chatSend.send(textMsg.toByteArray());
		} else {
			TopLog.logMessage("sendTarget is null....");
		}
	}

	private void sendEntityWithAttr(ChatSendListener chatSend, MsgEntity msgEntity, PbMessage.MsgAttribute msgAttr) {
		// 发送message之前清理掉session
		SocialRouter.clearSession();
		MessageLite textMsg = JavaBean2Pb.toMsgPb(msgEntity, "", msgAttr);
		TestLogger.debug("MessageController", "sendTarget() msgEntity = " + GsonManager.toJson(msgEntity));
		TestLogger.debug("MessageController", "sendTarget() textMsg = " + GsonManager.toJson(textMsg));
		if (null != textMsg) {
			chatSend.send(textMsg.toByteArray());
		} else {
			TopLog.logMessage("sendTarget is null....");
		}
	}

	private void sendMsg(MsgEntity msgEntity) {
		sendEntity(new BaseMessageSender(msgEntity), msgEntity);
	}

	public static MessageController getInstance() {
		// Double-checked locking; the volatile field makes the constructed instance visible to
		// other threads.
		if (instance == null) synchronized (MessageController.class) {
			if (instance == null) {
				instance = new MessageController();
			}
		}
		return instance;
	}

	public synchronized void addPendingMsgId(String msgId, ConvType convType) {
		// Blank ids and ids already present are ignored, so each id appears at most once; convType
		// does not affect the result.
		if (CheckUtils.isBlank(msgId)) {
			return;
		}

		ArrayList<String> msgIds = pendingMsgIds;
		if (msgIds.contains(msgId)) {
			return;
		}

		msgIds.add(msgId);
	}

	public synchronized ArrayList<String> getPendingMsgIds() {
		// Returns the field itself, not a copy, so later additions show up in the returned list.
		return pendingMsgIds;
	}

	public void requestSync() {
		ConnectionsManager.getInstance().with(265).start();
	}

	/** 上报已读 */
	public void reportReadStatus(MsgEntity lastRcvMsgnEntity, ChatReadHandler chatSend) {

		//上报服务器
		int toState = 25;
		// toState is passed through unchanged to JavaBean2Pb.toRrportStatsusPb, and the handler
		// supplies the callbacks.
		ChatSocketRequests.reportReadStatus(lastRcvMsgnEntity, toState, chatSend);
	}

	public void reportUnreadRecv(List<String> unReadMsgIds) {
		// A new handler per call keeps each report's remembered message separate; if no unread
		// message qualifies, nothing is sent.
		ChatReadHandler handler = new ChatReadHandler();
		MsgEntity unreadMsgEntity = handler.findUnreadEntity(unReadMsgIds);
		if (unreadMsgEntity == null) {
			return;
		}

		reportReadStatus(unreadMsgEntity, handler);
	}

	public MsgEntity buildMsgEntity(long convId, TalkType talkType) {
		// Seq is read with ConvType.SINGLE whatever the talk type, so every message built here
		// takes the conversation's last single-chat seq.
		int seq = NewMessageService.getInstance().getLastSeq(convId, ConvType.SINGLE);
		// The relationship status with the receiver is passed as its protobuf number and turned
		// back into the enum by the factory.
		return MsgEntityFactory.createMsgEntity(MeService.getMeUid(), convId, talkType, seq, randomLocalId(), RelationService.getGameBuddyRelationStatus(convId).getNumber());
	}

	/**
	 * Static variant for callers that already have a local id, so no random id is drawn.
	 */
	public static MsgEntity buildGameMsgEntity(long convId, TalkType sessionType, int localId) {
		int seq = NewMessageService.getInstance().getLastSeq(convId, ConvType.SINGLE);
		return MsgEntityFactory.createMsgEntity(MeService.getMeUid(), convId, sessionType, seq, localId, RelationService.getGameBuddyRelationStatus(convId).getNumber());
	}

	public void sendTextMsg(TalkType sessionType, long toId, String text, boolean isSensitive) {
		MsgEntity msgEntity = buildMsgEntity(toId, sessionType);
		// Plain text goes through the at-text builder with no sub content and no mentioned users.
		msgEntity = MsgEntityFactory.buildAtTextMsg(msgEntity, text, null, null, isSensitive);

		sendMsg(msgEntity);
	}

	public void sendAtTextMsg(TalkType sessionType, long convid, String text, String subContent, List<PbMessage.AtUserInfo> atlist,boolean isSensitive) {
		MsgEntity msgEntity = buildMsgEntity(convid, sessionType);
		msgEntity = MsgEntityFactory.buildAtTextMsg(msgEntity, text, subContent, atlist,isSensitive);

		sendMsg(msgEntity);
	}

	public void sendAtTextMsgWithAttr(TalkType sessionType, long convid, String text, String subContent, List<PbMessage.AtUserInfo> atlist, boolean isSensitive, PbMessage.MsgAttribute msgAttr) {
		MsgEntity msgEntity = buildMsgEntity(convid, sessionType);
		msgEntity = MsgEntityFactory.buildAtTextMsg(msgEntity, text, subContent, atlist,isSensitive);

		sendEntityWithAttr(new BaseMessageSender(msgEntity), msgEntity, msgAttr);
	}

	public void sendVoiceMsg(TalkType sessionType, long uin, String path, String name, int duration) {
		File file = new File(path);
		// File.length returns 0 for a missing file, so the entity then records size 0.
		long size = file.length();
		MsgEntity msgEntity = buildMsgEntity(uin, sessionType);
		// The name argument is stored as the voice entity's name and the format is always AMR; the
		// actual file path goes only to the uploader.
		msgEntity = MsgEntityFactory.buildVoiceMsg(msgEntity, name, VoiceType.AMR.value(), duration, size);
		new VoiceMessageSender(msgEntity).sendVoice(path);
	}

	public void sendPicMsg(TalkType sessionType, long toUin, String path, PicType picType) {

		BitmapInfo bitmapInfo = BitmapHelper.getBitmapInfo(path);

		long fileSize = AssetPathChecker.getFileSize(path);
		String fileId = AssetPathChecker.getFileId(path);

		MsgEntity msgEntity = buildMsgEntity(toUin, sessionType);
		// bitmapInfo must be non-null here, and the long file size is narrowed to int, so a size
		// above Integer.MAX_VALUE would wrap negative.
		msgEntity = MsgEntityFactory.buildPicMsg(msgEntity, path, picType, bitmapInfo.width, bitmapInfo.height, (int) fileSize, fileId);

		// The image sender takes the file id computed from the path, not the path itself.
		new ImageMessageSender(msgEntity).sendImage(fileId);
	}

	public void sendActivityCard(TalkType sessionType, ChatType chatType, long toId, ConvType convType, String link, String text, String btnText, String imageFid, boolean senderIsClick) {
		MsgEntity msgEntity = buildMsgEntity(toId, sessionType);
		msgEntity = MsgEntityFactory.buildActivityCard(msgEntity, chatType, link, text, btnText, imageFid, senderIsClick);

		sendMsg(msgEntity);
	}

	public void sendInviteChecking(TalkType sessionType, long toId) {
		MsgEntity msgEntity = buildMsgEntity(toId, sessionType);
		msgEntity = MsgEntityFactory.buildInviteChecking(msgEntity, ChatType.INVITE_CHECKING);

		sendMsg(msgEntity);
	}

	public void sendGameGuard(TalkType sessionType, ChatType chatType, long toUin, ConvType convType, GameGuardInfo gameGuardInfo) {
		MsgEntity msgEntity = buildMsgEntity(toUin, sessionType);
		msgEntity = MsgEntityFactory.buildGameGuard(msgEntity, chatType, gameGuardInfo);

		sendMsg(msgEntity);
	}


	public void sendWealthMsg(TalkType sessionType, ChatType chatType, long toId, ConvType convType, long bid, String link) {
		MsgEntity msgEntity = buildMsgEntity(toId, sessionType);
		msgEntity = MsgEntityFactory.buildWealthMsg(msgEntity, chatType, bid, link);

		sendMsg(msgEntity);
	}

	public void sendGameReward(TalkType sessionType, ChatType chatType, long toUin, ConvType convType, GameReward rewardInfo) {
		MsgEntity msgEntity = buildMsgEntity(toUin, sessionType);
		msgEntity = MsgEntityFactory.buildGameReward(msgEntity, chatType, rewardInfo);

		sendMsg(msgEntity);
	}

	public void sendStickerMsg(TalkType sessionType, long toUin, String imageUrl, String stickerId) {
		MsgEntity msgEntity = buildMsgEntity(toUin, sessionType);
		msgEntity = MsgEntityFactory.buildStickerMsg(msgEntity, imageUrl, stickerId);

		// Same path as sendMsg: the sticker goes out as protobuf bytes with no upload step.
		sendEntity(new BaseMessageSender(msgEntity), msgEntity);
	}


	public void sendRewardMsg(TalkType sessionType, ChatType chatType, long toId, ConvType convType, NewMsgRewardInfo newMsgRewardInfo) {
		MsgEntity msgEntity = buildMsgEntity(toId, sessionType);
		// Sets the type and payload directly instead of using a factory builder, so the payload
		// object is sent as given.
		msgEntity.msgType = chatType;
		msgEntity.extensionData = newMsgRewardInfo;

		sendMsg(msgEntity);
	}
}
