/*
 * Sends the buddy-relation, blacklist, game-invite, game-status and subscription requests over the
 * socket. Each static method fills a protobuf builder, serialises it and passes it with a response
 * handler to BaseSocketSender.sendSocketMessage, so results come back through the handler, not as
 * return values. Most requests name the local user from MeService.getMeUid() as the sender;
 * applyRelation takes the sender from its argument instead. Several methods share one command
 * number and differ only in the fields set or the handler built: relation changes all go out under
 * 2293761 and relation lookups under 2293763. Routing methods such as modifyRelationByOpt choose a
 * sender by comparing the operation's number with kApply.
 */
package app.game;

import base.common.app.AppInfoUtils;

import com.game.model.ModifyFriendRelationFromEnum;
import com.game.model.user.ApplyUser;
import com.game.net.sockethandler.AddBlacklistHandler;
import com.game.net.sockethandler.BlacklistHandler;
import com.game.net.sockethandler.CommonResultHandler;
import com.game.net.sockethandler.FriendApplyListHandler;
import com.game.net.sockethandler.GameBuddyListHandler;
import com.game.net.sockethandler.GameStatusGetHandler;
import com.game.net.sockethandler.InviteUserHandler;
import com.game.net.sockethandler.RelationGetHandler;
import com.game.net.sockethandler.RelationInviteGameHandler;
import com.game.net.sockethandler.RelationModifyHandler;
import com.game.net.sockethandler.RemoveBlacklistHandler;
import com.game.net.sockethandler.chat.BecomeFriendsGuideHandler;
import com.game.net.utils.FriendsActionSubManager;
import com.game.ui.util.event.GameRelationCheckType;
import com.lanvalix.data.model.GameType;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbGameCommon;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.PbLiveCommon;
import com.lanvalix.model.service.MeService;

import app.analytics.EventReporter;
import app.friends.FriendsSubscribeHandler;
import app.game.pref.TimestampPref;
import base.common.logger.LogFacade;
import base.common.logger.TestLogger;
import base.common.logger.TopLog;
import proto.im.SendTarget;

import java.util.ArrayList;
import java.util.List;

public class RelationRequests extends BaseSocketSender {

    /**
     * 修改关系（请求同意添加，感兴趣，拒绝，删除，同意）
     */
    public static void modifyRelation(Object caller, long toUin, PbGameBuddy.GameBuddyRelationOpt opt, String desc, boolean clearEntity, int clickLocation, int reqSource) {
        // The event report comes before the send and does not depend on whether the send later
        // succeeds.
        LogFacade.debug("relationModify:" + toUin, "clickLocation = " + clickLocation + ", reqSource = " + reqSource);
        EventReporter.reportFriendApply(opt);
        // clearEntity is not part of the request; it goes only to RelationModifyHandler, along
        // with desc.
        BaseSocketSender.sendSocketMessage(2293761,
                PbGameBuddy.GameBuddyRelationOptReq.newBuilder().setFromUin(MeService.getMeUid()).setToUin(toUin).setOpt(opt).setClkLoc(clickLocation).setReqSource(reqSource).build().toByteArray(), new RelationModifyHandler(caller, toUin, desc, opt, clearEntity));
    }

    /**
     * 不回复直接删除好友
     */
    public static void unbuddyUser(Object caller, long toUin) {
        TopLog.logDebug("relationModify:" + toUin);
        // The unbuddy reason is fixed to the sensitive-word value and set both in the request and
        // on the handler. No click location is set, and no friend-apply event is reported.
        PbGameBuddy.GameBuddyRelationOpt opt = PbGameBuddy.GameBuddyRelationOpt.kUnbuddy;
        BaseSocketSender.sendSocketMessage(2293761,
                PbGameBuddy.GameBuddyRelationOptReq.newBuilder().setFromUin(MeService.getMeUid()).setToUin(toUin)
                        .setUnbuddyReason(PbGameBuddy.GameBuddyUnbuddyReason.kUnbuddyReasonSensitiveWord)
                        .setOpt(opt).setReqSource(ModifyFriendRelationFromEnum.OTHER.getValue()).build().toByteArray(), new RelationModifyHandler(caller, toUin, "", opt, PbGameBuddy.GameBuddyUnbuddyReason.kUnbuddyReasonSensitiveWord));
    }

    public static void fetchApplyListBySeq(Object caller, Long seq, boolean needPerform) {
        // Passes null for currentApplyUsers, so FriendApplyListHandler receives no current list.
        fetchApplyList(caller, seq, needPerform, null);
    }

    /**
     * 从黑名单移除某人
     */
    public static void removeBlacklist(Object caller, long toUin) {
        BaseSocketSender.sendSocketMessage(2293801,
                PbGameBuddy.GameBuddyBlackListOptReq.newBuilder().setOpt(PbGameBuddy.GameBuddyBlackOpt.kDelBlack).setFromUin(MeService.getMeUid()).setToUin(toUin).build().toByteArray(), new RemoveBlacklistHandler(caller, toUin));
    }

    /**
     * 退出黑名单
     */
    public static void removeBlacklistWithSource(Object caller, long toUin, PbGameBuddy.GameBuddySource sourceType, String sourceInfo) {
        // A null sourceType or sourceInfo makes the protobuf builder throw NullPointerException
        // before anything is sent.
        PbGameBuddy.GameBuddySourceInfo buddySource = PbGameBuddy.GameBuddySourceInfo.newBuilder().setSource(sourceType).setSourceExtra(sourceInfo).build();
        // Uses the same command and kDelBlack operation as removeBlacklist; the only addition is
        // the source info.
        BaseSocketSender.sendSocketMessage(2293801,
                PbGameBuddy.GameBuddyBlackListOptReq.newBuilder().setOpt(PbGameBuddy.GameBuddyBlackOpt.kDelBlack).setFromUin(MeService.getMeUid()).setToUin(toUin).setBuddySource(buddySource).build().toByteArray(), new RemoveBlacklistHandler(caller, toUin));
    }

    /**
     * 上报好友事件
     */
    public static void reportBuddyEvent(Object caller, int eventType, long toUin) {
        // The uid field carries the other user, not the local one; the reply goes to a generic
        // result handler given the same command number.
        BaseSocketSender.sendSocketMessage(2293805,
                PbGameBuddy.GameBuddyRpt.newBuilder().setUid(toUin).setEventType(eventType).build().toByteArray(), new CommonResultHandler(caller, 2293805));
    }

    /**
     * 加入黑名单
     */
    public static void addBlacklist(Object caller, long toUin) {
        // Adding and removing use different command numbers, 2293799 and 2293801, but the same
        // request message, told apart by the opt value.
        BaseSocketSender.sendSocketMessage(2293799,
                PbGameBuddy.GameBuddyBlackListOptReq.newBuilder().setOpt(PbGameBuddy.GameBuddyBlackOpt.kAddBlack).setFromUin(MeService.getMeUid()).setToUin(toUin).build().toByteArray(), new AddBlacklistHandler(caller, toUin));
    }

    /**
     * 获取好友申请列表
     */
    public static void fetchApplyList(Object caller, Long seq, boolean needPerform, List<ApplyUser> currentApplyUsers) {
        TopLog.logDebug("seq: " + seq);
        // The multi-status list holds both kStatusNone and kStatusAccept, while the single status
        // field is set to kStatusNone alone.
        List<PbGameBuddy.GameBuddyApplyStatus> status = new ArrayList<>();
        status.add(PbGameBuddy.GameBuddyApplyStatus.kStatusNone);
        status.add(PbGameBuddy.GameBuddyApplyStatus.kStatusAccept);
        // setSeq unboxes the Long, so a null seq throws NullPointerException and nothing is sent.
        // seq, needPerform and currentApplyUsers are also handed to the handler.
        BaseSocketSender.sendSocketMessage(2293781, PbGameBuddy.GameBuddyGetApplyListInfoReq.newBuilder().setUin(MeService.getMeUid()).setType(PbGameBuddy.GameBuddyApplyInfoType.kRecv).setIsAll(false).setStatus(PbGameBuddy.GameBuddyApplyStatus.kStatusNone).addAllMultiStatus(status).setSeq(seq).build().toByteArray(), new FriendApplyListHandler(caller, needPerform, seq, currentApplyUsers));
    }

    /**
     * 获取此人和我的关系
     */
    public static void getRelation(Object caller, long toUin) {
        // Delegates with no user name, needNotify false and no fromDesc; only the handler
        // arguments differ from the other lookups.
        getRelationNotify(caller, toUin, null, false, null);
    }

    /**
     * 获取此人和我的关系
     */
    public static void getRelationWithNames(Object caller, long toUin, String userName, String fromDesc) {
        // Unlike getRelationNotify, this method logs nothing and builds the handler from a user
        // name and fromDesc without a notify flag.
        BaseSocketSender.sendSocketMessage(2293763,
                PbGameBuddy.GameBuddyGetBuddyRelationReq.newBuilder().setUin(MeService.getMeUid()).setToUin(toUin).build().toByteArray(), new RelationGetHandler(caller, toUin, userName, fromDesc));
    }

    /**
     * 获取此人和我的关系
     */
    public static void getRelationNotify(Object caller, long toUin, String userName, boolean needNotify, String fromDesc) {
        TopLog.logDebug("relationGet:" + toUin + ",isNotifyMsg:" + needNotify + ",contactUserName:" + fromDesc);
        BaseSocketSender.sendSocketMessage(2293763,
                PbGameBuddy.GameBuddyGetBuddyRelationReq.newBuilder().setUin(MeService.getMeUid()).setToUin(toUin).build().toByteArray(), new RelationGetHandler(caller, toUin, userName, needNotify, fromDesc));
    }

    /**
     * 获取此人和我的关系
     *
     * @param toUin             对方
     */
    public static void getRelationWithFlag(Object caller, long toUin, boolean isFromRoomMsgActivityTag) {
        // Sends the same request as getRelation; only the handler is built with the room-message
        // flag.
        BaseSocketSender.sendSocketMessage(2293763,
                PbGameBuddy.GameBuddyGetBuddyRelationReq.newBuilder().setUin(MeService.getMeUid()).setToUin(toUin).build().toByteArray(), new RelationGetHandler(caller, toUin, null, false, null, isFromRoomMsgActivityTag));
    }

    /**
     * 获取此人和我的关系
     */
    public static void getRelationChecked(Object caller, long toUin, boolean isNotifyMsg, GameRelationCheckType gameRelationCheckType, Object extendsInfo) {
        TopLog.logDebug("relationGet:" + toUin + ",isNotifyMsg:" + isNotifyMsg + ",gameRelationCheckType:" + gameRelationCheckType + ",extendsInfo:" + extendsInfo);
        // The request body is the same as in the other lookups; the check type and extendsInfo go
        // only to the handler.
        BaseSocketSender.sendSocketMessage(2293763,
                PbGameBuddy.GameBuddyGetBuddyRelationReq.newBuilder().setUin(MeService.getMeUid()).setToUin(toUin).build().toByteArray(), new RelationGetHandler(caller, toUin, isNotifyMsg, gameRelationCheckType, extendsInfo));
    }

    /**
     * 加我为好友
     */
    public static void applyRelation(Object caller, long uin, long toUin, PbGameBuddy.GameBuddySourceInfo buddySource, int clkLoc) {
        TopLog.logDebug("relationApply邀请者, fromUid:" + uin + ",toUid:" + toUin);
        PbGameBuddy.GameBuddyRelationOpt opt = PbGameBuddy.GameBuddyRelationOpt.kApply;

        EventReporter.reportFriendApply(opt);
        // The sender comes from the uin argument rather than MeService, and the request source is
        // always SHARE; the handler receives both uids.
        BaseSocketSender.sendSocketMessage(2293761,
                PbGameBuddy.GameBuddyRelationOptReq.newBuilder()
                        .setFromUin(uin)
                        .setToUin(toUin)
                        .setBuddySource(buddySource).setOpt(opt)
                        .setClkLoc(clkLoc).setReqSource(ModifyFriendRelationFromEnum.SHARE.getValue()).build().toByteArray(), new InviteUserHandler(caller, uin, toUin));
    }

    /**
     * 邀请游戏
     */
    public static void inviteGame(Object caller, long toUin, int gameType, long roomId) {
        TopLog.logDebug("relationInviteGame:" + toUin + ",gameId:" + gameType + ",roomId:" + roomId);
        // No game mode is set here; inviteGameWithMode adds mode fields to the same invite
        // request.
        BaseSocketSender.sendSocketMessage(2293769,
                PbGameBuddy.GameBuddyGameInviteReq.newBuilder()
                        .setUin(MeService.getMeUid())
                        .setToUin(toUin)
                        .setGameid(gameType)
                        .setRoomid(roomId).build().toByteArray(), new RelationInviteGameHandler(caller));
    }

    /**
     * 邀请游戏
     */
    public static void inviteGameWithMode(Object caller, long toUin, int gameType, long roomId, int gameMode, int modeType) {
        TopLog.logDebug("relationInviteGame:" + toUin + ",gameId:" + gameType + ",roomId:" + roomId);
        List<PbGameCommon.GameRoomMode> selectModes = new ArrayList<>();
        PbGameCommon.GameRoomMode.Builder mode;
        // Only modeType 1 maps to the 1v1 mode; any other value, for example 0 or 2, sends
        // GameRoomModeType_unknow. The list always holds exactly one mode.
        if (modeType == 1) {
            mode = PbGameCommon.GameRoomMode
                    .newBuilder().setModeType(PbGameCommon.GameRoomModeType.GameRoomModeType_1v1);
        } else {
            mode = PbGameCommon.GameRoomMode
                    .newBuilder().setModeType(PbGameCommon.GameRoomModeType.GameRoomModeType_unknow);
        }
        selectModes.add(mode.build());
        // gameMode is set as a plain number beside the one-entry mode list, in the same invite
        // under 2293769.
        BaseSocketSender.sendSocketMessage(2293769,
                PbGameBuddy.GameBuddyGameInviteReq.newBuilder()
                        .setUin(MeService.getMeUid())
                        .setToUin(toUin).setGameid(gameType)
                        .setRoomid(roomId)
                        .setGamemode(gameMode)
                        .addAllGameModes(selectModes).build().toByteArray(), new RelationInviteGameHandler(caller));
    }

    /**
     * 修改关系（请求同意添加，感兴趣，拒绝，删除黑名单，删除好友，同意)
     */
    public static void modifyRelationSimple(Object caller, long toUin, PbGameBuddy.GameBuddyRelationOpt opt, int clickLocation, int reqSource) {
        TopLog.logDebug("relationModify:" + toUin);
        EventReporter.reportFriendApply(opt);
        // The handler gets an empty desc.
        BaseSocketSender.sendSocketMessage(2293761,
                PbGameBuddy.GameBuddyRelationOptReq.newBuilder().setFromUin(MeService.getMeUid()).setToUin(toUin).setOpt(opt).setClkLoc(clickLocation).setReqSource(reqSource).build().toByteArray(), new RelationModifyHandler(caller, toUin, "", opt));
    }

    /**
     * 申请关系优化
     */
    public static void modifyRelationByOpt(Object caller, long toUin, PbGameBuddy.GameBuddyRelationOpt opt, PbGameBuddy.GameBuddySource source, String sourceInfo, int clickLocation, int reqSource) {
        TopLog.logDebug("relationModify:" + toUin);
        // Compares enum numbers, so a null opt throws NullPointerException. kApply goes to
        // modifyApplyRelation, which attaches the source info; any other opt goes to
        // sendRelationModify, where source and sourceInfo are not used.
        if (PbGameBuddy.GameBuddyRelationOpt.kApply.getNumber() == opt.getNumber()) {
            RelationRequests.modifyApplyRelation(caller, toUin, opt, "", source, sourceInfo, clickLocation, reqSource);
        } else {
            RelationRequests.sendRelationModify(caller, toUin, opt, "", clickLocation, reqSource);
        }
    }

    /**
     * 修改关系（请求同意添加，感兴趣，拒绝，删除黑名单，删除好友，同意)
     */
    public static void modifyRelationWithTarget(Object caller, long toUin, PbGameBuddy.GameBuddyRelationOpt opt, PbGameBuddy.GameBuddySource source, String sourceInfo, String desc, String unbuddyReason, int clickLocation, int reqSour) {
        TopLog.logDebug("relationModify:" + toUin);
        // Splits on kApply the same way as modifyRelationByOpt; unbuddyReason is passed in the
        // applyMsg position, so it reaches only the handler and never the request.
        if (PbGameBuddy.GameBuddyRelationOpt.kApply.getNumber() == opt.getNumber()) {
            RelationRequests.modifyApplyRelationWithMsg(caller, toUin, opt, desc, source, sourceInfo, unbuddyReason, clickLocation, reqSour);
        } else {
            RelationRequests.sendRelationModifyWithMsg(caller, toUin, opt, desc, unbuddyReason, clickLocation, reqSour);
        }
    }

    /**
     * 发送好友申请请求响应
     */
    public static void sendRelationModify(Object caller, long toUin, PbGameBuddy.GameBuddyRelationOpt opt, String desc, int clickLoc, int reqSource) {
        TopLog.logDebug("relationModify:" + toUin);
        EventReporter.reportFriendApply(opt);
        BaseSocketSender.sendSocketMessage(2293761,
                PbGameBuddy.GameBuddyRelationOptReq.newBuilder().setFromUin(MeService.getMeUid())
                        .setToUin(toUin).setOpt(opt)
                        .setClkLoc(clickLoc).setReqSource(reqSource).build().toByteArray(), new RelationModifyHandler(caller, toUin, desc, opt));
    }

    /**
     * 申请好友
     */
    public static void modifyApplyRelation(Object caller, long toUin, PbGameBuddy.GameBuddyRelationOpt opt, String desc, PbGameBuddy.GameBuddySource source, String sourceInfo, int clkLoc, int reqSource) {
        // The opt is checked again here, so a direct caller with another opt reaches the else
        // branch. Only the kApply branch reports the friend-apply event and attaches the source
        // info.
        if (PbGameBuddy.GameBuddyRelationOpt.kApply.getNumber() == opt.getNumber()) {
            EventReporter.reportFriendApply(opt);
            PbGameBuddy.GameBuddySourceInfo buddySource = PbGameBuddy.GameBuddySourceInfo.newBuilder().setSource(source).setSourceExtra(sourceInfo).build();
            TopLog.logDebug("relationModify:" + toUin);
            BaseSocketSender.sendSocketMessage(2293761,
                    PbGameBuddy.GameBuddyRelationOptReq.newBuilder().setFromUin(MeService.getMeUid())
                            .setToUin(toUin).setOpt(opt)
                            .setBuddySource(buddySource).setClkLoc(clkLoc).setReqSource(reqSource).build().toByteArray(), new RelationModifyHandler(caller, toUin, desc, opt));
        } else {
            TopLog.logDebug("relationModify:" + toUin);
            BaseSocketSender.sendSocketMessage(2293761,
                    PbGameBuddy.GameBuddyRelationOptReq.newBuilder().setFromUin(MeService.getMeUid())
                            .setToUin(toUin).setOpt(opt).setClkLoc(clkLoc)
                            .setReqSource(reqSource).build().toByteArray(), new RelationModifyHandler(caller, toUin, desc, opt));
        }
    }


    /**
     * 申请好友, 有消息
     */
    public static void modifyApplyRelationWithMsg(Object caller, long toUin, PbGameBuddy.GameBuddyRelationOpt opt, String desc, PbGameBuddy.GameBuddySource source, String sourceInfo, String applyMsg, int clickLocation, int reqSource) {
        // Works like modifyApplyRelation except that the handler also gets applyMsg; applyMsg is
        // never placed in the request.
        if (PbGameBuddy.GameBuddyRelationOpt.kApply.getNumber() == opt.getNumber()) {
            EventReporter.reportFriendApply(opt);
            PbGameBuddy.GameBuddySourceInfo buddySource = PbGameBuddy.GameBuddySourceInfo.newBuilder().setSource(source).setSourceExtra(sourceInfo).build();
            TopLog.logDebug("relationModify:" + toUin);
            BaseSocketSender.sendSocketMessage(2293761,
                    PbGameBuddy.GameBuddyRelationOptReq.newBuilder().setFromUin(MeService.getMeUid()).setToUin(toUin).setOpt(opt)
                    .setBuddySource(buddySource).setClkLoc(clickLocation).setReqSource(reqSource).build().toByteArray(), new RelationModifyHandler(caller, toUin, desc, opt, applyMsg));
        } else {
            TopLog.logDebug("relationModify:" + toUin);
            BaseSocketSender.sendSocketMessage(2293761,
                    PbGameBuddy.GameBuddyRelationOptReq.newBuilder().setFromUin(MeService.getMeUid())
                            .setToUin(toUin).setOpt(opt).setClkLoc(clickLocation)
                            .setReqSource(reqSource).build().toByteArray(), new RelationModifyHandler(caller, toUin, desc, opt, applyMsg));
        }
    }

    /**
     * 修改关系, 有游戏申请消息
     */
    public static void sendRelationModifyWithMsg(Object caller, long toUin, PbGameBuddy.GameBuddyRelationOpt opt, String desc, String applyMsg, int clickLocation, int reqSource) {
        TopLog.logDebug("relationModify:" + toUin);
        EventReporter.reportFriendApply(opt);
        BaseSocketSender.sendSocketMessage(2293761,
                PbGameBuddy.GameBuddyRelationOptReq.newBuilder().setFromUin(MeService.getMeUid())
                        .setToUin(toUin).setOpt(opt).setClkLoc(clickLocation).setReqSource(reqSource).build().toByteArray()
                        , new RelationModifyHandler(caller, toUin, desc, opt, applyMsg));
    }

    /**
     * 获取新的游戏关系好友列表
     */
    public static void getNewRelationFriendsList(Object caller) {
        // The timestamp is only read from TimestampPref here, not updated.
        long timestamp = TimestampPref.getTimestamp();
        TopLog.logDebug("newRelationFriendsList:" + timestamp);
        // Always asks with getDoubleGame true, isInvite false and onlyAndroid true.
        BaseSocketSender.sendSocketMessage(2293779,
                PbGameBuddy.GameBuddyGetBuddyListReq.newBuilder().setTimestamp(timestamp).setUin(MeService.getMeUid()).setGetDoubleGame(true).setIsInvite(false).setOnlyAndroid(true).build().toByteArray(), new GameBuddyListHandler(caller));
    }

    /**
     * 获取游戏关系好友状态
     */
    public static void getGameStatus(Object caller, long toUin) {
        TopLog.logDebug("gameStatusGet:" + toUin);
        // The uin field carries the friend's id, not the local user's; the handler gets
        // isDoubleGame false and GameType.NotSupport.
        BaseSocketSender.sendSocketMessage(2293771,
                PbGameBuddy.GameBuddyGetBuddyGameStatusReq.newBuilder().setUin(toUin).build().toByteArray(), new GameStatusGetHandler(caller, toUin, false, GameType.NotSupport));
    }

    /**
     * The friend's status asked for a two-player game of gameType: the result carries
     * isDoubleGame and gameType, so the chat can go on to the game when the friend is idle.
     */
    public static void getGameStatus(Object caller, long toUin, boolean isDoubleGame, GameType gameType) {
        BaseSocketSender.sendSocketMessage(2293771,
                PbGameBuddy.GameBuddyGetBuddyGameStatusReq.newBuilder().setUin(toUin).build().toByteArray(), new GameStatusGetHandler(caller, toUin, isDoubleGame, gameType));
    }

    /**
     * 成为好友引导提示
     *
     * @param gameType 游戏类型
     */
    public static void becomeFriendsGuide(Object caller, long toUin, int gameType) {
        // Uses command 1345 with a SendTarget message rather than a PbGameBuddy request.
        BaseSocketSender.sendSocketMessage(1345, SendTarget.builder().setToUin(toUin).setGameType(gameType).build().toByteArray(), new BecomeFriendsGuideHandler(caller));
    }

    /**
     * 分页获取黑名单列表
     */
    public static void getBlacklist(Object caller, int pageNum, boolean fromRefresh) {
        TestLogger.debug("xq_ndksadnalsdnasld", "request pageNum: " + pageNum);
        // pageNum goes in the request; fromRefresh goes only to BlacklistHandler.
        BaseSocketSender.sendSocketMessage(2293803,
                PbGameBuddy.GameBuddyGetBlackListReq.newBuilder().setPageNo(pageNum).build().toByteArray(), new BlacklistHandler(caller, fromRefresh));
    }

    /**
     * 订阅游戏中的好友
     */
    public static void subscribeFriendsGaming(Object caller, boolean needAdd) {
        // The room identity uses a fixed room id of 1 together with the local uid and the package
        // id.
        PbLiveCommon.RoomIdentity identity = PbLiveCommon.RoomIdentity.newBuilder()
                .setRoomId(1L)
                .setUin(MeService.getMeUid())
                .setPkgId(AppInfoUtils.INSTANCE.getPackageId())
                .build();
        // needAdd true subscribes and false unsubscribes. tms carries the current time in
        // milliseconds, and the handler is given the friends-gaming tag and the same flag.
        BaseSocketSender.sendSocketMessage(2162807,
                PbGameRoom.GameRoom_Subscribe_BuddyInPubRoom_Req.newBuilder()
                        .setIsSubscribe(needAdd)
                        .setTms(System.currentTimeMillis())
                        .setRoomSession(identity).build().toByteArray(),
                new FriendsSubscribeHandler(caller, FriendsActionSubManager.INSTANCE.getTAG_FriendsGaming(), needAdd));
    }

    /**
     * 获取新的游戏关系好友列表
     */
    public static void getRelationFriendsListByInvite(Object caller, boolean isInvite) {
        long timestamp = TimestampPref.getTimestamp();
        TopLog.logDebug("newRelationFriendsList:" + timestamp);
        // Same request as getNewRelationFriendsList, except that isInvite comes from the argument
        // and onlyAndroid is left unset.
        BaseSocketSender.sendSocketMessage(2293779,
                PbGameBuddy.GameBuddyGetBuddyListReq.newBuilder().setTimestamp(timestamp).setUin(MeService.getMeUid()).setGetDoubleGame(true).setIsInvite(isInvite).build().toByteArray(), new GameBuddyListHandler(caller));
    }

    /**
     * 订阅,取消订阅在线列表
     */
    public static void subscribeOnlineList(Object caller, boolean needSubscribe) {
        // Works like subscribeFriendsGaming, but without a room identity and under the
        // friends-online tag.
        BaseSocketSender.sendSocketMessage(2293808,
                PbGameBuddy.GameBuddy_Subscribe_OnlineList_Req.newBuilder()
                        .setIsSubscribe(needSubscribe)
                        .setTms(System.currentTimeMillis()).build().toByteArray(),
                new FriendsSubscribeHandler(caller, FriendsActionSubManager.INSTANCE.getTAG_FriendsOnline(), needSubscribe));
    }
}
