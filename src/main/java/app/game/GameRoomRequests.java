/*
 * Builds protobuf request messages for game-room actions and sends each one over the socket. These
 * actions include entering and leaving, seat and mic changes, room lookup, status reports and
 * double-game invites. Most methods serialize their message and pass it to the inherited
 * sendSocketMessage with a command id and a result handler. That handler gets the caller's
 * activity tag plus values it needs that are not put in the message. The heartbeat and the mic and
 * stream reports instead go straight to ConnectionsManager with flags(1) and no handler. Every
 * room-scoped message gets its session from buildRoomIdentity, so a null room identity throws
 * before sending unless the method checks for null first.
 */
package app.game;

import base.common.app.AppInfoUtils;
import base.common.logger.StatisticsLogger;
import base.common.logger.TestLogger;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import app.game.pref.GamePref;
import logging2.GameLog;
import logging2.PrivateChatLog;

import com.game.model.GuideAddFriendEnum;
import com.game.model.room.GameRoomIdentity;
import com.game.model.user.GameBuddyInfo;
import com.game.net.sockethandler.ChangePrivateChatRoomTypeAndTitleResultHandler;
import com.game.net.sockethandler.CommonResultHandler;
import com.game.net.sockethandler.CreatePrivateRoomResultHandler;
import com.game.net.sockethandler.DoubleGameAcceptAckHandler;
import com.game.net.sockethandler.DoubleGameCreateRoomHandler;
import com.game.net.sockethandler.DoubleGameInvalidHandler;
import com.game.net.sockethandler.EmptyHandler;
import com.game.net.sockethandler.GameRoomBlockUserHandler;
import com.game.net.sockethandler.GameRoomChangeSeatHandler;
import com.game.net.sockethandler.GameRoomChooseHandler;
import com.game.net.sockethandler.GameRoomGuideAddFriendHandler;
import com.game.net.sockethandler.GameRoomInHandler;
import com.game.net.sockethandler.GameRoomMicOnOffHandler;
import com.game.net.sockethandler.GameRoomSeatOnOffHandler;
import com.game.net.sockethandler.GameRoomViewerListHandler;
import com.game.net.sockethandler.GetNewMonopolyGameQRCodeHandler;
import com.game.net.sockethandler.GetUserExtraInfoMidHandler;
import com.game.net.sockethandler.PoliceExamineListHandler;
import com.game.net.sockethandler.RoomOutResultHandler;
import com.game.net.sockethandler.RoomQueryByIdHandler;
import com.game.net.sockethandler.StartNewMonopolyResultHandler;
import com.game.net.sockethandler.VerifyNewMonopolyQRCodeHandler;
import com.game.util.GameRoomSource;
import com.lanvalix.data.model.GameType;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbGameCommon;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.PbGameRoomMgr;
import com.lanvalix.model.protobuf.PbLiveCommon;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.service.MeService;

import java.util.ArrayList;
import java.util.List;

import ixdevik.micosocket.ConnectionsManager;

public class GameRoomRequests extends BaseSocketSender {

	/**
	 * Asks to take or leave a seat. onoff is sent as the seat number, mic as act and skipGuide as
	 * autoUp. isTipNetWorkError and withMic only reach GameRoomSeatOnOffHandler, which also
	 * receives onoff, mic, room and skipGuide for handling the reply.
	 */
	public static void requestSeatOnOff(Object activityTag,
			GameRoomIdentity room,int onoff,boolean mic,
			boolean isTipNetWorkError,boolean withMic,boolean skipGuide){
		PbGameRoom.GameSeatOnoffReq.Builder builder=
				PbGameRoom.GameSeatOnoffReq.newBuilder()
				.setSeatNo(onoff)
				.setRoomSession(buildRoomIdentity(room))
				.setAutoUp(skipGuide)
				.setAct(mic);

		// The request is serialized once here and handed, with its command id and handler, to
		// sendSocketMessage, as the other handler-backed requests in this class are.
		byte[] buffer=builder.build().toByteArray();
		sendSocketMessage(2162695,
				buffer,
				new GameRoomSeatOnOffHandler(activityTag,onoff,mic
						,room,isTipNetWorkError,withMic,skipGuide));
	}


	/**
	 *进入房间请求
	 * @param activityTag
	 * @param room
	 * @param onlookPrior  优先观察模式
	 * @param from
	 * @param switchRoom
	 * @param isFirst
	 */
	public static void requestEnterRoom(Object activityTag,
										GameRoomIdentity room,
										boolean onlookPrior,
										GameRoomSource from,
										boolean switchRoom,
										boolean isFirst,
										long followUin,
										PbGameRoom.GameRoomInFrom roomFrom, String roomKey) {
		// roomKey passes through CheckUtils.nullToEmptyString before setRoomKey, because a
		// protobuf string setter throws NullPointerException when handed null.
		PbGameRoom.GameRoomInOutReq.Builder builder = PbGameRoom.GameRoomInOutReq.newBuilder()
				.setRoomSession(buildRoomIdentity(room))
				.setSwitchRoom(switchRoom)
				.setFrom(roomFrom)
				.setRoomKey(CheckUtils.nullToEmptyString(roomKey))
				.setOnlookPrior(onlookPrior);

		// When isFirst is true, a new-user statistic is logged and guidePlayer is set to 1; when
		// false, the field stays at its protobuf default.
		if (isFirst) {
			StatisticsLogger.logStat("新用户进房间");
			builder.setGuidePlayer(1);
		}
		// The from value set above can be overridden here. For example, from GO_PROP_ROOM with any
		// roomFrom other than kGameRoomInFrom_SwitchRoom sends kGameRoomInFrom_Go instead. A
		// SwitchRoom roomFrom is kept whatever the source.
		if ((GameRoomSource.SELECT_GAME_TYPE == from || GameRoomSource.GO_PROP_ROOM == from) &&
				roomFrom != PbGameRoom.GameRoomInFrom.kGameRoomInFrom_SwitchRoom) {
			builder.setFrom(PbGameRoom.GameRoomInFrom.kGameRoomInFrom_Go);
		}

		// followUin is added only when CheckUtils.isZeroLong does not report it as zero, so 0
		// leaves the field unset.
		if (!CheckUtils.isZeroLong(followUin)) {
			builder.setFollowUin(followUin);
		}

		// GameRoomInHandler receives the room and the source with a fixed false flag; onlookPrior
		// reaches only the message.
		sendSocketMessage(2162689, builder.build().toByteArray(), new GameRoomInHandler(activityTag, room, false, from));
	}

	/**
	 * Sends the room heartbeat directly through ConnectionsManager with flags(1) and no result
	 * handler. Unlike the report methods below, it does not check the room or the connection
	 * first.
	 */
	public static void sendRoomHeartbeat(GameRoomIdentity room) {
		PbGameRoom.GameHeartbeatReq build = PbGameRoom.GameHeartbeatReq.newBuilder()
				.setRoomSession(buildRoomIdentity(room))
				.build();
		ConnectionsManager.getInstance().with(2162697).buffer(build.toByteArray()).flags(1).start();
	}

	/***
	 * 房间ID查询
	 * @param activityTag
	 * @param roomId
	 * @param location
	 * @param fromUid
     */
	public static void requestRoomById(Object activityTag, long roomId, long fromUid, int location) {
		// Looks a room up by id alone; fromUid and location are kept in RoomQueryByIdHandler and
		// are not part of the message.
		sendSocketMessage(2097157,
				PbGameRoomMgr.GameRoomQueryByIDReq.newBuilder().setRoomid(roomId).build().toByteArray(),
				new RoomQueryByIdHandler(activityTag, roomId, fromUid, location));
	}

	/**
	 * Sends the same query under the same command as requestRoomById. The only difference is the
	 * mode handed to RoomQueryByIdHandler, which is never sent to the server.
	 */
	public static void requestRoomByIdWithMode(Object activityTag, long roomId, long fromUid, int location,int mode) {
		sendSocketMessage(2097157,
				PbGameRoomMgr.GameRoomQueryByIDReq.newBuilder().setRoomid(roomId).build().toByteArray(),
				new RoomQueryByIdHandler(activityTag, roomId, fromUid, location, mode));
	}

	/**
	 * The target seat is sent as toSeatno and also given to GameRoomChangeSeatHandler together
	 * with the room.
	 */
	public static void requestChangeSeat(Object activityTag, GameRoomIdentity room, int onoff) {
		PbGameRoom.GameRoomSwitchSeatReq.Builder builder = PbGameRoom.GameRoomSwitchSeatReq.newBuilder().setRoomSession(buildRoomIdentity(room)).setToSeatno(onoff);
		
		sendSocketMessage(2162787, builder.build().toByteArray(),
				new GameRoomChangeSeatHandler(activityTag, onoff, room));
	}

	/**
	 * 发送开始大富翁游戏的消息
	 * @param activityTag
	 * @param room
	 */
	public static void requestStartMonopoly(Object activityTag, GameRoomIdentity room) {
		// Only the room session is sent to start the game, and the result handler gets nothing but
		// the activity tag.
		sendSocketMessage(2162797, PbGameRoom.GameRoomBeginGame_Req.newBuilder().setRoomSession(buildRoomIdentity(room)).build().toByteArray(),
				new StartNewMonopolyResultHandler(activityTag));
	}

	/**
	 * Every room session in this class is built here from the identity's roomId and uin plus the
	 * package id from AppInfoUtils, so room must be non-null.
	 */
	private static PbLiveCommon.RoomIdentity buildRoomIdentity(GameRoomIdentity room) {
		return PbLiveCommon.RoomIdentity.newBuilder()
				.setRoomId(room.roomId)
				.setUin(room.uin)
				.setPkgId(AppInfoUtils.INSTANCE.getPackageId())
				.build();
	}
	/**
	 * 上报异常用户
	 */
	public static void reportErrorUser(Object activityTag, long roomId, long time) {
		// The error code is always sent as 0; only roomId and time vary, and an EmptyHandler is
		// attached for the reply.
		sendSocketMessage(2097177,
				PbGameRoomMgr.GameRoomErrorUserUploadReq.newBuilder().setRoomid(roomId).setTime(time).setErrorcode(0).build().toByteArray(),
				new EmptyHandler(activityTag));
	}

	/**
	 * 发送二维码校验的消息
	 * @param activityTag
	 * @param qrCode
	 */
	public static void verifyMonopolyQrCode(Object activityTag, String qrCode){
		// No room is passed in, so the session is built from
		// GameRoomIdentity.buildGameRoomIdentity(0). The QR code is the only caller data sent, and
		// a null qrCode makes the protobuf setter throw.
		sendSocketMessage(2162801, PbGameRoom.GameRoomVerifyQRC_Req.newBuilder().setRoomSession(buildRoomIdentity(GameRoomIdentity.buildGameRoomIdentity(0))).setQrc(qrCode).build().toByteArray()
				, new VerifyNewMonopolyQRCodeHandler(activityTag));
	}

	public static void requestGuideAddFriend(Object activityTag, GameRoomIdentity identity,
											 List<Long> uids,GuideAddFriendEnum triggerType, GameType gameType) {
		// Every uid in uids is sent as a toUin along with the trigger type's code; gameType is
		// only given to GameRoomGuideAddFriendHandler.
		PbGameRoom.GameRoomCanGuideApplyBuddyReq req = PbGameRoom.GameRoomCanGuideApplyBuddyReq.
				newBuilder().setTriggerType(triggerType.code).setRoomSession(buildRoomIdentity(identity))
				.addAllToUin(uids).build();
		TopLog.logDebug("GameRoomGuideAddFriendHandler request:"+ uids);
		sendSocketMessage(2162789, req.toByteArray(), new GameRoomGuideAddFriendHandler(activityTag, gameType));
	}

	/***
	 * 更新话题和玩法
	 * @param activityTag
	 * @param roomId
	 * @param gameId
	 * @param title
	 * @param gameRoomIdentity
	 */
	public static void requestChangeRoomGameAndTitle(Object activityTag, long roomId, int gameId, String title, GameRoomIdentity gameRoomIdentity) {
		// roomId is sent as its own field while the session is built from gameRoomIdentity, so the
		// caller supplies both. Nickname and uin come from MeService, and title is also passed to
		// the result handler.
		PrivateChatLog.logDebug("modify type : roomId: " + roomId + " gameId: " + gameId + " topic: " + title + " gameRoomIdentity: " + gameRoomIdentity.uin);
		sendSocketMessage(2162715,
				PbGameRoom.GameChangeRoomGameAndTitleReq.newBuilder()
						.setNickname(MeService.getMeUserName())
						.setRoomid(roomId)
						.setGameid(gameId)
						.setRoomTitle(title)
						.setRoomSession(buildRoomIdentity(gameRoomIdentity))
						.setUin(MeService.getMeUid())
						.build().toByteArray(),
				new ChangePrivateChatRoomTypeAndTitleResultHandler(activityTag, title));
	}

	/**
	 * Creates a private room. Unlike the session-based methods, it sends the package id directly
	 * and no room session.
	 */
	public static void requestCreatePrivateRoom(Object activityTag, PbGameRoomMgr.GamePrivateRoomRightType rightType, int gameId, String title, int roomMode) {
		// 修改数据统计
		GamePref.saveEnterType("other");
		// The start time is stored before the create request goes out.
		GamePref.saveEnterRoomStartTime(System.currentTimeMillis());
		int packageId = AppInfoUtils.INSTANCE.getPackageId();
		List<PbGameCommon.GameRoomMode> gameModeList = new ArrayList<>();
		// Only roomMode 1 adds a 1v1 GameRoomMode; any other value sends an empty mode list.
		if (roomMode == 1) {
			gameModeList.add(PbGameCommon.GameRoomMode.newBuilder().setModeType(PbGameCommon.GameRoomModeType.GameRoomModeType_1v1).build());
		}

		sendSocketMessage(2097167,
				PbGameRoomMgr.GamePrivateRoomCreateReq.newBuilder()
						.setRight(rightType)
						.setPkgId(packageId)
						.setGameid(gameId)
						.setRoomTitle(title)
						.addAllGameModes(gameModeList)
						.build().toByteArray(),
				new CreatePrivateRoomResultHandler(activityTag, true));
	}

	/**
	 * 发送获取二维码的消息
	 * @param activityTag
	 * @param room
	 * @param activeEvent
	 */
	public static void requestMonopolyQrCode(Object activityTag, GameRoomIdentity room, boolean activeEvent){
		// activeEvent does not go into the message; only GetNewMonopolyGameQRCodeHandler receives
		// it.
		sendSocketMessage(2162799, PbGameRoom.GameRoomGetQRC_Req.newBuilder().setRoomSession(buildRoomIdentity(room)).build().toByteArray()
				, new GetNewMonopolyGameQRCodeHandler(activityTag, activeEvent));
	}

	/**
	 * 查询用户的其他信息，每次最多 200 个，其余留在 uidTotal 中
	 * @param activityTag
	 * @param newFriend
	 * @param uidTotal
	 * @param isOnline
	 * @param gameBuddyGameInviteInfos
	 */
	public static void requestUserExtraInfoList(Object activityTag, List<GameBuddyInfo> newFriend, List<Long> uidTotal,boolean isOnline, List<PbGameBuddy.GameBuddyGameInviteInfo> gameBuddyGameInviteInfos) {
		// Sends at most 200 uids per call and removes them from uidTotal, so uidTotal must be a
		// modifiable list or subList and removeAll will throw.
		int uidSize = uidTotal.size();
		TopLog.logDebug("getUserExtraInfoList, size:" + uidSize);
		List<Long> uidTemp = new ArrayList<>();
		// For example, with 450 ids the first 200 are copied into uidTemp and sent. The remaining
		// 250 stay in uidTotal, which is passed on to GetUserExtraInfoMidHandler with newFriend,
		// isOnline and the invite infos.
		if (uidSize > 200) {
			uidTemp.addAll(uidTotal.subList(0, 200));
		} else {
			uidTemp.addAll(uidTotal);
		}
		// removeAll drops every element equal to a sent uid, so a uid repeated beyond the first
		// 200 is removed too. An empty uidTotal still sends a request with no uins.
		uidTotal.removeAll(uidTemp);

		sendSocketMessage(2293783, PbGameBuddy.GameBuddyGameInviteBuddyListReq.newBuilder().addAllUins(uidTemp).build().toByteArray(), new GetUserExtraInfoMidHandler(activityTag, newFriend, isOnline, uidTotal, gameBuddyGameInviteInfos));
	}
	//============================上报连接麦，拉推流状态=================================
	/**
	 * 上报连接麦状态
	 * @param room
	 * @param err
	 */
	public static void reportMicLogon( GameRoomIdentity room,int err){
		// Returns without sending when room is null or the socket is not connected. Otherwise the
		// report carries err and the current user's uid and goes out through ConnectionsManager
		// with flags(1) and no result handler.
		if(CheckUtils.isNull(room))
			return;
		if(!ConnectionsManager.getInstance().isConnected())
			return;
		PbGameRoom.GameRoomMicLogonRpt build = PbGameRoom.GameRoomMicLogonRpt.newBuilder().setRoomSession(buildRoomIdentity(room)).setErr(err).setUid(MeService.getMeUid()).build();
		ConnectionsManager.getInstance().with(2162785).buffer(build.toByteArray()).flags(1).start();
	}

	/**
	 * 上报拉流状态
	 * @param room
	 * @param err
	 */
	public static void reportPullStream( GameRoomIdentity room,int err){
		// Same null and connection guards and the same handler-less send as reportMicLogon, under
		// its own command id.
		if(CheckUtils.isNull(room))
			return;
		if(!ConnectionsManager.getInstance().isConnected())
			return;
		PbGameRoom.GameRoomPullStreamRpt build = PbGameRoom.GameRoomPullStreamRpt.newBuilder().setRoomSession(buildRoomIdentity(room)).setErr(err).setUid(MeService.getMeUid()).build();
		ConnectionsManager.getInstance().with(2162777).buffer(build.toByteArray()).flags(1).start();
	}

	/**
	 * 上报推流状态
	 * @param room
	 * @param err
	 */
	public static void reportPushStream( GameRoomIdentity room,int err){
		// Same guards and send path as the other two status reports, here for the push-stream
		// error.
		if(CheckUtils.isNull(room))
			return;
		if(!ConnectionsManager.getInstance().isConnected())
			return;
		PbGameRoom.GameRoomPushStreamRpt build=PbGameRoom.GameRoomPushStreamRpt.newBuilder().setRoomSession(buildRoomIdentity(room)).setUid(MeService.getMeUid()).setErr(err).build();
		ConnectionsManager.getInstance().with(2162784).buffer(build.toByteArray()).flags(1).start();
	}

	/**
	 * 会话检测敏感词
	 * @param context
	 * @param toUin
	 * @param msg
	 */
	public static void reportSensitiveText(Object context,long toUin,String msg) {
		// Logs the target and the flagged text before sending; the sender is always the current
		// user from MeService.
		GameLog.logDebug("reportTriggerSensitive toUin:" + toUin + ", forbidStr:" + msg);
		PbMessage.MsgHaveSensitiveTextReq req = PbMessage.MsgHaveSensitiveTextReq.newBuilder()
				.setFromUin(MeService.getMeUid())
				.setToUin(toUin)
				.setSensText(msg)
				.build();
		// CommonResultHandler is given 1302 while the request goes out as 1301. The other
		// CommonResultHandler uses in this class pass the request's own command id.
		sendSocketMessage(1301, req.toByteArray(), new CommonResultHandler(context, 1302));
	}

	/**
	 * 拉取被执勤列表
	 * @param context
	 * @param vid
	 */
	public static void requestPoliceExamineList(Object context,GameRoomIdentity vid) {
		// Only the session built from vid is sent, and PoliceExamineListHandler takes the reply.
		sendSocketMessage(2162805,
				PbGameRoom.GameRoom_JcUserList_Req.newBuilder().setRoomSession(buildRoomIdentity(vid)).build().toByteArray(),
				new PoliceExamineListHandler(context));
	}

	/**
	 * 发送连送结束相关信息
	 * @param activityTag
	 * @param roomIdentity
	 * @param toUin
	 * @param giftNum
	 */
	public static void sendContiGiftEnd(Object activityTag, GameRoomIdentity roomIdentity,long toUin, int giftNum) {
		// giftNum is logged and then sent as contiCnt, alongside the recipient toUin and the room
		// session.
		TestLogger.debug("xq_ndlasmdlas1dd","giftNum: " + giftNum );
		sendSocketMessage(2162793,
				PbGameRoom.GameContiGiftEndReq.newBuilder().setContiCnt(giftNum).setToUin(toUin).setRoomSession(buildRoomIdentity(roomIdentity)).build().toByteArray(),
				new CommonResultHandler(activityTag, 2162793));
	}

	/**
	 * 创建双人游戏房间
	 * @param activityTag
	 * @param groupId
	 * @param gameType
	 */
	public static void requestCreateDoubleGameRoom(Object activityTag, long groupId, GameType gameType) {
		// Creates a room from the game id and package id only; groupId is kept in
		// DoubleGameCreateRoomHandler and is not sent.
		sendSocketMessage(2097165,
				PbGameRoomMgr.GameRoomCreateReq.newBuilder().setGameid(gameType.value).setPkgId(AppInfoUtils.INSTANCE.getPackageId()).build().toByteArray(),
				new DoubleGameCreateRoomHandler(activityTag, groupId, gameType));
	}

	/**
	 * 接受双人游戏邀请
	 * @param activityTag
	 * @param roomId
	 * @param fromSessionId
	 * @param toUin
	 * @param gameType
	 */
	public static void acceptDoubleGameInvite(Object activityTag, long roomId, long fromSessionId, long toUin, int gameType) {
		// fromSessionId is written to fromUin and gameType to fromSeq. All four values are also
		// given to DoubleGameAcceptAckHandler.
		sendSocketMessage(2293777,
				PbGameBuddy.GameBuddyDoubleGameAcceptAckReq.newBuilder().setRoomid(roomId).setFromUin(fromSessionId).setToUin(toUin).setFromSeq(gameType).build().toByteArray(),
				new DoubleGameAcceptAckHandler(activityTag, roomId, fromSessionId, toUin, gameType));
	}

	/**
	 * 双人游戏邀请失效
	 * @param activityTag
	 * @param roomId
	 * @param fromSessionId
	 * @param toUin
	 * @param gameType
	 */
	public static void invalidateDoubleGame(Object activityTag, long roomId, long fromSessionId, long toUin, int gameType) {
		// Uses the same field mapping as acceptDoubleGameInvite, but under its own command and
		// with DoubleGameInvalidHandler.
		sendSocketMessage(2293773,
				PbGameBuddy.GameBuddyDoubleGameInvalidReq.newBuilder().setRoomid(roomId).setFromUin(fromSessionId).setToUin(toUin).setFromSeq(gameType).build().toByteArray(),
				new DoubleGameInvalidHandler(activityTag, roomId, fromSessionId, toUin, gameType));
	}


	/**
	 * 游戏房间选择入口，分配房间入口
	 * @param activityTag
	 * @param gameType
	 * @param mod
	 * @param roomMode
	 */
	public static void requestChooseRoom(Object activityTag, GameType gameType, int mod, int roomMode) {
		// mod is sent as canOpenMic, and roomMode 1 adds a single 1v1 mode; any other roomMode
		// leaves the list empty.
		List<PbGameCommon.GameRoomMode> gameModeList = new ArrayList<>();
		if (roomMode == 1) {
			gameModeList.add(PbGameCommon.GameRoomMode.newBuilder().setModeType(PbGameCommon.GameRoomModeType.GameRoomModeType_1v1).build());
		}

		sendSocketMessage(2097155,
				PbGameRoomMgr.GameRoomChooseReq.newBuilder().setPkgId(AppInfoUtils.INSTANCE.getPackageId()).setGameid(gameType.value).setCanOpenMic(mod).addAllGameModes(gameModeList).build().toByteArray(),
				new GameRoomChooseHandler(activityTag, false));
	}

	/***
	 * 大厅页点击玩游戏获得房间配置
	 * @param activityTag
	 * @param gameType
	 * @param isCanShowGaoXiao
	 * @param isCanShowLandscape
	 * @param mod
	 * @param roomMode
	 */
	public static void requestChooseRoomWithMic(Object activityTag, GameType gameType, boolean isCanShowGaoXiao,
			boolean isCanShowLandscape,int mod,int roomMode) {
		// Sends a message identical to requestChooseRoom under the same command; the two flags
		// only change how GameRoomChooseHandler is built.
		List<PbGameCommon.GameRoomMode> gameModeList = new ArrayList<>();
		if (roomMode == 1) {
			gameModeList.add(PbGameCommon.GameRoomMode.newBuilder().setModeType(PbGameCommon.GameRoomModeType.GameRoomModeType_1v1).build());
		}
		sendSocketMessage(2097155,
				PbGameRoomMgr.GameRoomChooseReq.newBuilder().setPkgId(AppInfoUtils.INSTANCE.getPackageId()).setGameid(gameType.value).setCanOpenMic(mod).addAllGameModes(gameModeList).build().toByteArray(),
				new GameRoomChooseHandler(activityTag, isCanShowGaoXiao, isCanShowLandscape));
	}

	public static void blockUser(Object activityTag, long roomId, long operatorUid, boolean block,int from) {
		GameLog.logDebug("sendGameRoomBlockUserReq roomId:" + roomId + ", targetUid:" + operatorUid + ",isBlock:" + block);
		// The current user goes in as uin and operatorUid as the toUin, which is blocked or
		// unblocked according to block.
		PbGameRoom.GameRoomBlockReq.Builder builder = PbGameRoom.GameRoomBlockReq.newBuilder().setUin(MeService.getMeUid()).setToUin(operatorUid).setBlock(block);
		GameRoomIdentity room=new GameRoomIdentity();
		// The session comes from roomId alone through GameRoomIdentity.buildGameRoomIdentity. from
		// is passed only to the handler.
		room=GameRoomIdentity.buildGameRoomIdentity(roomId);
		builder.setRoomSession(buildRoomIdentity(room));
		sendSocketMessage(2162711,
				builder.build().toByteArray(), new GameRoomBlockUserHandler(activityTag, roomId, operatorUid, block,from));
	}

	/**
	 * Uses the same command as requestEnterRoom but sends only the session and from. onlookPrior
	 * reaches only GameRoomInHandler, and the source given to it is null.
	 */
	public static void requestEnterRoomFrom(Object activityTag, GameRoomIdentity room, boolean onlookPrior, PbGameRoom.GameRoomInFrom from) {
		sendSocketMessage(2162689,
				PbGameRoom.GameRoomInOutReq.newBuilder()
						.setRoomSession(buildRoomIdentity(room))
						.setFrom(from)
						.build().toByteArray(),
				new GameRoomInHandler(activityTag, room, onlookPrior, null));
	}

	/***
	 * mic 开关
	 * @param activityTag
	 * @param identity
	 * @param micOn
	 * @param location
	 */
	public static void sendMicOnOff(Object activityTag, GameRoomIdentity identity, boolean micOn, int location) {
		// location is sent as the seat number and micOn as act; the handler keeps micOn and
		// identity.
		sendSocketMessage(2162693,
				PbGameRoom.GameMicOnoffReq.newBuilder().setAct(micOn).setSeatNo(location).setRoomSession(buildRoomIdentity(identity)).build().toByteArray(),
				new GameRoomMicOnOffHandler(activityTag, micOn, identity));
	}

	public static void sendRoomSensitiveText(Object activityTag, long roomId, String msg) {
		// The session is built from roomId alone and the current user is sent as uin.
		// CommonResultHandler gets the request's own command id.
		GameLog.logDebug("sendGameRoomMsgSensitive roomId:" + roomId + ", forbidStr:" + msg);
		sendSocketMessage(2162713,
				PbGameRoom.GameRoomMsgHaveSensitiveTextReq.newBuilder()
				.setRoomSession(buildRoomIdentity(GameRoomIdentity.buildGameRoomIdentity(roomId)))
				.setUin(MeService.getMeUid())
				.setSensText(msg)
				.build().toByteArray(),
				new CommonResultHandler(activityTag, 2162713));
	}

	/**
	 * 离开房间 需要回调
	 * @param tag
	 * @param identity
	 * @param leaveReason
	 */
	public static void requestLeaveRoom(Object tag, GameRoomIdentity identity,int leaveReason) {
		// All three leave methods share one command and GameRoomInOutReq. This one sets
		// leaveReason only when it is nonzero, so 0 leaves the protobuf default. It gives
		// RoomOutResultHandler false and uid 0.
		PbGameRoom.GameRoomInOutReq.Builder builder =PbGameRoom.GameRoomInOutReq.newBuilder()
				.setRoomSession(buildRoomIdentity(identity));
		if(leaveReason!=0)
			builder.setLeaveReason(leaveReason);
		sendSocketMessage(2162691, builder.build().toByteArray(),
				new RoomOutResultHandler(tag, false, 0,identity.roomId, leaveReason));
	}

	/**
	 * 离开直播间
	 * @param activityTag
	 * @param room
	 * @param isAD
	 */
	public static void requestExitRoom(Object activityTag, GameRoomIdentity room, boolean isAD) {
		// Always sends leave reason 7 and gives the handler isAD and uid 0.
		sendSocketMessage(2162691,
				PbGameRoom.GameRoomInOutReq.newBuilder()
						.setRoomSession(buildRoomIdentity(room))
						.setLeaveReason(7)
						.build().toByteArray(),
				new RoomOutResultHandler(activityTag, isAD, 0, room.roomId));
	}

	/**
	 * 主动离开房间
	 * @param activityTag
	 * @param room
	 * @param isAd
	 * @param uid
	 */
	public static void requestLeaveRoomNormal(Object activityTag, GameRoomIdentity room, boolean isAd, long uid) {
		// Always sends leave reason 1. Unlike the other two leave methods, it passes the caller's
		// uid to RoomOutResultHandler.
		sendSocketMessage(2162691,
				PbGameRoom.GameRoomInOutReq.newBuilder()
						.setRoomSession(buildRoomIdentity(room))
						.setLeaveReason(1)
						.build().toByteArray(),
				new RoomOutResultHandler(activityTag, isAd, uid, room.roomId));
	}

	/***
	 * 直播间用户列表查询
	 * @param activityTag
	 * @param identity
	 * @param isInit
	 */
	public static void requestViewerList(Object activityTag, GameRoomIdentity identity, boolean isInit) {
		// isInit is not sent; GameRoomViewerListHandler uses it together with the identity.
		sendSocketMessage(2162707,
				PbGameRoom.GameViewerListReq.newBuilder().setRoomSession(buildRoomIdentity(identity)).build().toByteArray(),
				new GameRoomViewerListHandler(activityTag, identity, isInit));
	}

}
