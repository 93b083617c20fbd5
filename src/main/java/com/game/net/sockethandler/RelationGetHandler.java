/*
 * Queries the buddy relation with one user and applies its local effects before posting a Result.
 * onSuccess parses the protobuf reply and stores the returned status through RelationService, then
 * branches. If the two are not buddies, it clears both sensitive-check opt-outs for that uid and
 * asks the server over the socket to reset them. If they are buddies, it reports a gaming prompt
 * and either runs the relation-check-type action or, in plain mode, sends a become-friend system
 * message. A parse failure or an unsuccessful head ends in failWithCode(0).
 */
package com.game.net.sockethandler;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.game.model.ClonePushMsg;
import com.game.model.room.GameSensitiveInfo;
import com.game.ui.gameroom.service.GameRoomReporter;
import com.game.ui.util.event.GameRelationCheckType;
import com.lanvalix.constants.DebugFlags;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.micosocket.MessageController;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.pref.user.HashSetPref;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationStatus;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.info.GameReward;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.RspHeadEntity;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.net.utils.BaseResult;

import chat.event.ChattingEventBroadcaster;
import logging2.GameLog;
import messaging.SysMsgSender;
import sendcallback.BaseSendListener;

/**************************************************************************************************
 *
 * 获取关系处理
 *
 **************************************************************************************************/

public class RelationGetHandler extends BaseSendListener {

    /**
     * Target user; it is the key for every store, reset and message in this handler.
     */
    private long uid;
    private boolean isNotifyMsg;
    private String userName;
    private String friendAvatar;
    private boolean isFromRoomMsgListClick;
    private GameRelationCheckType relationCheckType;
    private Object extraData;
    private String userAvatar;

    /**
     * Each constructor fills a different subset of the fields, and the ones left out stay null or
     * false. For example, this form never sends the become-friend message, because isNotifyMsg
     * stays false.
     */
    public RelationGetHandler(Object sender, long uid, String userName, String userAvatar) {
        super(sender);
        this.uid = uid;
        this.userAvatar = userAvatar;
        this.userName = userName;
    }

    public RelationGetHandler(Object sender, long uid, String userName, boolean isNotifyMsg, String friendAvatar) {
        super(sender);
        this.uid = uid;
        this.isNotifyMsg = isNotifyMsg;
        this.userName = userName;
        this.friendAvatar = friendAvatar;
    }

    public RelationGetHandler(Object sender, long uid, String userName, boolean isNotifyMsg, String friendAvatar, boolean isFromRoomMsgListClick) {
        super(sender);
        this.uid = uid;
        this.isNotifyMsg = isNotifyMsg;
        this.userName = userName;
        this.friendAvatar = friendAvatar;
        this.isFromRoomMsgListClick = isFromRoomMsgListClick;
    }

    /**
     * Supplying a relation check type switches the buddy branch to handleRelationCheckType, where
     * extraData must be of the type that case expects or nothing is sent.
     */
    public RelationGetHandler(Object sender, long uid, boolean isNotifyMsg, GameRelationCheckType relationCheckType, Object extraData) {
        super(sender);
        this.uid = uid;
        this.isNotifyMsg = isNotifyMsg;
        this.relationCheckType = relationCheckType;
        this.extraData = extraData;
    }

    @Override
    protected void failWithCode(int errorCode) {
        // Failure results carry a null status and a zero timestamp, but still echo the caller's
        // uid, name, avatar and flags so listeners can match them.
        new Result(obj, false, errorCode, uid, null, 0, isNotifyMsg, isFromRoomMsgListClick, this.userAvatar, userName).post();
    }

    /**
     * Only the CLONE and REWARD cases act, and each checks extraData's runtime type first, so a
     * null or mismatched payload does nothing for that case.
     */
    private void handleRelationCheckType(GameRelationCheckType relationCheckType) {
        switch (relationCheckType) {
            case CLONE:
                // 克隆号成为好友，插入两条系统消息
                if (CheckUtils.isNotNull(extraData)) {
                    if (extraData instanceof ClonePushMsg) {
                        ClonePushMsg pushMsg = (ClonePushMsg) extraData;
                        SysMsgSender.sendBecomeFriendSysMsg(pushMsg.newUid, pushMsg.buddyUid, pushMsg.newNickName, pushMsg.buddyNickName, ChatType.BECOME_FRIEND_CLONE);
                        SysMsgSender.sendBecomeFriendSysMsg(pushMsg.newUid, pushMsg.buddyUid, pushMsg.newNickName, pushMsg.buddyNickName, ChatType.BECOME_FRIEND_CLONE_TIP);
                    }
                }
                break;

            case REWARD:
                // 插入奖励相关的聊天消息，并将会话未读清零
                if (CheckUtils.isNotNull(extraData)) {
                    if (extraData instanceof GameReward) {
                        GameReward reward = (GameReward) extraData;
                        MessageController.getInstance().sendGameReward(TalkType.C2CTalk, ChatType.ACTIVITY_REWARD_INFO,
                                reward.uid, ConvType.SINGLE, reward);
                        MessageController.getInstance().sendGameReward(TalkType.C2CTalk, ChatType.ACTIVITY_REWARD_GIFT,
                                reward.uid, ConvType.SINGLE, reward);

                        // Uses the handler's uid, while the reward messages above are addressed to
                        // reward.uid; SET_ZERO then tells chat listeners that the count was reset.
                        NewMessageService.getInstance().updateConvToZero(uid);
                        ChattingEventBroadcaster.sendEventType(ChattingEventType.SET_ZERO);
                    }
                }

            default:
                break;
        }
    }

    @Override
    public void onSuccess(byte[] result) {
        // These stay null or 0 if parsing throws, and the check below turns that into
        // failWithCode(0) instead of a crash.
        GameBuddyRelationStatus relationStatus = null;
        RspHeadEntity headEntity = null;
        long timestamp = 0;
        try {
            PbGameBuddy.GameBuddyGetBuddyRelationRsp rsp = PbGameBuddy.GameBuddyGetBuddyRelationRsp.parseFrom(result);
            headEntity = Pb2Javabean.toRspHeadEntity(rsp.getRspHead());
            relationStatus = rsp.getStatus();
            timestamp = rsp.getTimestamp();
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        GameLog.logDebug("RelationGetHandler onSuccess:" + relationStatus + ",uid:" + uid + ",relationCheckType:" + relationCheckType);
        // Needs both a parsed status and a successful head; a head that reports failure also goes
        // to failWithCode(0), which drops the server's own code.
        if (CheckUtils.isNotNull(relationStatus) && CheckUtils.isNotNull(headEntity) && headEntity.isSuccess()) {
            // Stored before any side effect, so the local relation status is updated whichever
            // branch follows.
            RelationService.setGameBuddyRelationStatus(uid, relationStatus, false);
            if (GameBuddyRelationStatus.kRelationBuddy != relationStatus) {
                // Non-buddies lose any per-user opt-out of sensitive checks in both the send and
                // receive directions, and the server is asked to reset its side too.
                HashSetPref.resetCloseSendSensitiveCheck(uid);
                HashSetPref.resetCloseReceiveSensitiveCheck(uid);
                GameSensitiveInfo sensitiveInfo = GameSensitiveInfo.buildResetSensitive(String.valueOf(uid));
                SocketManager.getInstance().sendJson(SocketManager.sensitiveResetType, sensitiveInfo);
            } else {
                GameRoomReporter.reportGamingPrompt();

                // The null check is required because a switch on a null enum throws
                // NullPointerException.
                if (CheckUtils.isNotNull(relationCheckType)) {
                    handleRelationCheckType(relationCheckType);
                } else {
                    // Skipped when either the current user or the target is a debug uid.
                    if (isNotifyMsg && !DebugFlags.isDebugUid(MeService.getMeUid()) && !DebugFlags.isDebugUid(uid)) {
                        SysMsgSender.sendBecomeFriendMsg(uid, userName, friendAvatar);
                    }
                }
            }

            // The response timestamp is passed as becomeFriendTime.
            new Result(obj, true, 0, uid, relationStatus, timestamp, isNotifyMsg, isFromRoomMsgListClick, this.userAvatar, userName).post();
        } else {
            failWithCode(0);
        }
    }

    public static class Result extends BaseResult {
        public long toUid;
        public GameBuddyRelationStatus gameBuddyRelationStatus;
        public long becomeFriendTime;
        public boolean isNotifyMsg;
        public boolean isFromRoomMsgListClick;
        public String userAvatar;
        public String userName;

        public Result(Object sender, boolean flag, int errorCode, long toUid, GameBuddyRelationStatus gameBuddyRelationStatus, long becomeFriendTime, boolean isNotifyMsg, boolean isFromRoomMsgListClick, String userAvatar, String userName) {
            super(sender, flag, errorCode);
            this.toUid = toUid;
            this.gameBuddyRelationStatus = gameBuddyRelationStatus;
            this.becomeFriendTime = becomeFriendTime;
            this.isNotifyMsg = isNotifyMsg;
            this.isFromRoomMsgListClick = isFromRoomMsgListClick;
            this.userAvatar = userAvatar;
            this.userName = userName;
        }
    }
}
