/*
 * Asks the server to change the buddy relation with one user (accept, ignore, unbuddy and the
 * like) and applies the local effects of the returned status before posting a Result. onSuccess
 * parses the reply with BuddyRspConverter. A missing head goes to failWithCode, and an
 * unsuccessful head or missing status posts a failure with the server's code and prompt. On
 * success, the option and the new status choose up to two side-effect blocks, then the status is
 * stored and the Result posted. Failed accept requests are also reported as app exceptions.
 */
package com.game.net.sockethandler;

import app.api.StatReporter;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.game.model.AppFunExceptionTypeEnum;
import com.game.model.room.GameSensitiveInfo;
import com.game.net.convert.BuddyRspConverter;
import com.game.net.rspmodel.RelationModifyRsp;
import com.game.ui.gameroom.service.GameRoomReporter;
import com.game.util.FriendApplyCache;
import com.lanvalix.constants.DebugFlags;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.pref.user.HashSetPref;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationOpt;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationStatus;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyUnbuddyReason;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.user.UserProfileVO;
import com.lanvalix.net.utils.BaseResult;

import app.analytics.EventReporter;
import app.chat.draft.ChatDraftManager;
import app.event.bus.UpdateTipEvent;
import app.game.pref.GamePref;
import chat.event.ChattingEventBroadcaster;
import tip.UpdateTipManager;
import logging2.GameLog;
import messaging.SysMsgSender;
import json.JsonBuilder;
import sendcallback.BaseSendListener;
import ixdevik.micosocket.ConnectionsManager;
import user.cache.UserInfoFacade;

/**************************************************************************************************
 *
 *
 * 接收建立，删除，忽略关系处理
 *
 **************************************************************************************************/

public class RelationModifyHandler extends BaseSendListener {

    /**
     * Target user; it is also the key for caches, prefs, the conversation and the sensitive-check
     * reset.
     */
    private long uid;
    /**
     * Not fixed: when a blank name meets a new friendship it is replaced by the fetched display
     * name, and that value is what the Result carries.
     */
    private String userName;
    /**
     * True in every constructor except the one that takes it explicitly; it is only echoed into
     * the Result.
     */
    private boolean showFlag;
    /**
     * Decides which success blocks run and whether failures are reported; it is set once, in
     * construction.
     */
    private PbGameBuddy.GameBuddyRelationOpt relationOpt;
    private PbGameBuddy.GameBuddyUnbuddyReason unbuddyReason;
    private long goodsId;
    private String userAvatar;

    public RelationModifyHandler(Object sender, long uid, String userName, GameBuddyRelationOpt relationOpt) {
        super(sender);
        this.uid = uid;
        this.userName = userName;
        this.relationOpt = relationOpt;
        this.showFlag = true;
        applyRelationOpt(relationOpt);
    }

    public RelationModifyHandler(Object sender, long uid, String userName, GameBuddyRelationOpt relationOpt, String userAvatar) {
        super(sender);
        this.uid = uid;
        this.userName = userName;
        this.relationOpt = relationOpt;
        this.showFlag = true;
        this.userAvatar = userAvatar;
        applyRelationOpt(relationOpt);
    }

    public RelationModifyHandler(Object sender, long uid, String userName, GameBuddyRelationOpt relationOpt, boolean showFlag) {
        super(sender);
        this.uid = uid;
        this.userName = userName;
        this.relationOpt = relationOpt;
        this.showFlag = showFlag;
        applyRelationOpt(relationOpt);
    }

    /**
     * Only this form sets unbuddyReason; in the others it stays null and is just echoed into the
     * Result.
     */
    public RelationModifyHandler(Object sender, long uid, String userName, GameBuddyRelationOpt relationOpt, GameBuddyUnbuddyReason unbuddyReason) {
        super(sender);
        this.uid = uid;
        this.userName = userName;
        this.relationOpt = relationOpt;
        this.showFlag = true;
        this.unbuddyReason = unbuddyReason;
        applyRelationOpt(relationOpt);
    }

    /**
     * Only this form sets goodsId; the others leave it 0 in every Result.
     */
    public RelationModifyHandler(Object sender, long uid, String userName, GameBuddyRelationOpt relationOpt, long goodsId) {
        super(sender);
        this.uid = uid;
        this.userName = userName;
        this.relationOpt = relationOpt;
        this.showFlag = true;
        applyRelationOpt(relationOpt);
        this.goodsId = goodsId;
    }

    private void applyRelationOpt(GameBuddyRelationOpt relationOpt) {
    }

    @Override
    protected void failWithCode(int errorCode) {
        TopLog.logDebug("RelationModifyHandler onError:" + errorCode + ",uid:" + uid);
        reportFriendRequestError(false, errorCode);

        // Posts an empty message, a null status and a zero friend limit; onSuccess also routes a
        // missing response head here.
        new Result(obj, false, errorCode, "", uid, null, relationOpt, 0, showFlag, unbuddyReason, goodsId, userName, userAvatar).post();
    }

    /**
     * Reports only accept requests, and only when flag is false, the code is not 4 and the
     * connection is up, so failures while disconnected are not reported. Both shown callers pass
     * false.
     */
    private void reportFriendRequestError(boolean flag, int errorCode) {
        if (relationOpt == GameBuddyRelationOpt.kAccept) {
            if (!flag && 4 != errorCode && ConnectionsManager.getInstance().isConnected()) {
                JsonBuilder jsonBuilder = new JsonBuilder();
                jsonBuilder.put("msg", "返回的错误码是: " + errorCode + ",uid:" + uid);
                StatReporter.reportAppException(AppFunExceptionTypeEnum.FriendRequestException, jsonBuilder.build().toString());
            }
        }
    }

    @Override
    public void onSuccess(byte[] result) {
        RelationModifyRsp relationModifyRsp = BuddyRspConverter.parseRelationModifyRsp(result);

        TopLog.logDebug("RelationModifyHandler relationModifyRsp:" + relationModifyRsp + ",uid:" + uid);

        // Without a head, the reply is handled like a transport failure through failWithCode,
        // using the converter's error code.
        if (CheckUtils.isNotNull(relationModifyRsp.rspHeadEntity)) {
            if (relationModifyRsp.rspHeadEntity.isSuccess() && CheckUtils.isNotNull(relationModifyRsp.gameBuddyRelationStatus)) {
                // Unbuddy and ignore both change the pending friend-request count, so the server's
                // new count is saved; for accept it is not saved here.
                if (GameBuddyRelationOpt.kUnbuddy == relationOpt || GameBuddyRelationOpt.kIgnore == relationOpt) {
                    GamePref.saveFriendRequestNum(relationModifyRsp.friendApplyNum, "ccc");
                }

                GameBuddyRelationStatus relationStatus = relationModifyRsp.gameBuddyRelationStatus;
                GameLog.logDebug("RelationModifyHandler gameBuddyRelationStatus:" + relationStatus + ",uid:" + uid);
                // Runs for any option except ignore that leaves the pair as buddies, for example
                // accept returning kRelationBuddy; ignore is excluded even if the server reports
                // buddies.
                if (GameBuddyRelationStatus.kRelationBuddy == relationStatus && GameBuddyRelationOpt.kIgnore != relationOpt) {
                    EventReporter.reportFirstDayAcceptFriendRequest();
                    FriendApplyCache.updateApplyUser(uid);
                    FriendApplyCache.getApplyCount();
                    UpdateTipEvent.post(MDUpdateTipType.TIP_FRIENDS_ADD);
                    UpdateTipManager.postTipWithId(MDUpdateTipType.TIP_NEW_APPLY_FRIEND, uid);

                    // Debug uids get no become-friend system message, but the tip events above
                    // still fire.
                    if (!DebugFlags.isDebugUid(uid)) {
                        if (CheckUtils.isBlank(userName)) {
                            // Only a blank name triggers the lookup; if the lookup returns null,
                            // the blank name is sent and posted as it is.
                            UserProfileVO userProfileVO = UserInfoFacade.getUserInfoWithFetch(uid);
                            if (CheckUtils.isNotNull(userProfileVO)) {
                                userName = userProfileVO.getDisplayName();
                            }
                        }
                        SysMsgSender.sendBecomeFriendMsg(uid, userName, null);
                    }
                    GameRoomReporter.reportGamingPrompt();
                }

                // Runs only when an unbuddy has actually ended the relation. It removes the
                // liar-account and liar-message entries, the conversation, the draft and the
                // sensitive-check opt-outs for the uid, sends CONV_UPDATE, and asks the server to
                // reset. Example: an unbuddy that still returns kRelationBuddy skips this block
                // but has already saved the request count above.
                if (GameBuddyRelationOpt.kUnbuddy == relationOpt && GameBuddyRelationStatus.kRelationBuddy != relationStatus) {
                    GamePref.removeLiarAccount(uid);
                    GamePref.removeLiarMsg(uid);
                    NewMessageService.getInstance().removeConversation(uid, true);
                    ChatDraftManager.clearDraft(uid);
                    ChattingEventBroadcaster.sendEventType(ChattingEventType.CONV_UPDATE);
                    HashSetPref.resetCloseSendSensitiveCheck(uid);
                    HashSetPref.resetCloseReceiveSensitiveCheck(uid);
                    GameSensitiveInfo sensitiveInfo = GameSensitiveInfo.buildResetSensitive(String.valueOf(uid));
                    SocketManager.getInstance().sendJson(SocketManager.sensitiveResetType, sensitiveInfo);
                }
                // Stored after both blocks and before posting, so a status returned for any option
                // is recorded the same way.
                RelationService.setGameBuddyRelationStatus(uid, relationStatus, false);
                new Result(obj, true, 0, "", uid, relationStatus, relationOpt, relationModifyRsp.friendNumLimit, showFlag, unbuddyReason, goodsId, userName, userAvatar).post();
            } else {
                // The exception report uses getErrorCode(), while the posted Result uses the
                // head's code with the server prompt as errorMsg. The status is null here, but
                // friendNumLimit is still passed through.
                reportFriendRequestError(false, relationModifyRsp.getErrorCode());
                new Result(obj, false, relationModifyRsp.rspHeadEntity.code, relationModifyRsp.getPrompt(), uid, null, relationOpt, relationModifyRsp.friendNumLimit, showFlag, unbuddyReason, goodsId, this.userName, userAvatar).post();
            }
        } else {
            failWithCode(relationModifyRsp.getErrorCode());
        }
    }

    public static class Result extends BaseResult {
        public long toUid;
        public String errorMsg;
        public GameBuddyRelationStatus gameBuddyRelationStatus;
        public GameBuddyRelationOpt gameBuddyRelationOpt;
        public int friendsLimitCount;
        public boolean showFlag;
        public GameBuddyUnbuddyReason gameBuddyUnbuddyReason;
        public long goodsId;
        public String userName;
        public String userAvatar;

        public Result(Object sender, boolean flag, int errorCode, String errorMsg, long toUid, GameBuddyRelationStatus gameBuddyRelationStatus, GameBuddyRelationOpt gameBuddyRelationOpt, int friendsLimitCount, boolean showFlag, GameBuddyUnbuddyReason gameBuddyUnbuddyReason, long goodsId, String userName, String userAvatar) {
            super(sender, flag, errorCode);
            this.toUid = toUid;
            this.errorMsg = errorMsg;
            this.gameBuddyRelationStatus = gameBuddyRelationStatus;
            this.gameBuddyRelationOpt = gameBuddyRelationOpt;
            this.friendsLimitCount = friendsLimitCount;
            this.showFlag = showFlag;
            this.gameBuddyUnbuddyReason = gameBuddyUnbuddyReason;
            this.goodsId = goodsId;
            this.userName = userName;
            this.userAvatar = userAvatar;
        }
    }
}
