/*
 * Turns the reply to a guide-apply-buddy check into a Result posted for listeners, carrying the
 * game type given at construction in every outcome. Transport failures arrive through
 * failWithCode. Replies arrive through onSuccess, which parses the protobuf body and posts exactly
 * one Result on each path.
 */
package com.game.net.sockethandler;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import com.game.model.user.GameUserInfo;
import com.game.net.convert.GameUserInfoConverter;
import com.lanvalix.data.model.GameType;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.net.utils.BaseResult;
import logging2.GameLog;
import response.BaseGameRsp;
import sendcallback.BaseSendListener;

public class GameRoomGuideAddFriendHandler extends BaseSendListener {

    private GameType gameType;

    public static class Result extends BaseResult {

        public GameUserInfo gameUserInfo;
        public PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus;
        public GameType gameType;
        public boolean isShowGuide;

        public Result(Object flag, boolean success, int errorCode, GameUserInfo gameUserInfo,
                      PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus, GameType gameType,
                      boolean isShowGuide) {
            super(flag, success, errorCode);

            this.gameUserInfo = gameUserInfo;
            this.gameBuddyRelationStatus = gameBuddyRelationStatus;
            this.gameType = gameType;
            this.isShowGuide = isShowGuide;
        }
    }


    public GameRoomGuideAddFriendHandler(Object senderFlag, GameType gameType) {
        super(senderFlag);
        this.gameType = gameType;
    }

    @Override
    protected void failWithCode(int errorCode) {
        TopLog.logDebug("GameRoomGuideAddFriendHandler onError errorCode:" + errorCode);
        new Result(obj, false, errorCode, null, null, gameType, false).post();
    }

    @Override
    public void onSuccess(byte[] specMsgBody) {
        try {
            BaseGameRsp baseGameRsp = new BaseGameRsp();
            PbGameRoom.GameRoomCanGuideApplyBuddyRsp rsp = PbGameRoom.GameRoomCanGuideApplyBuddyRsp
                    .parseFrom(specMsgBody);
            baseGameRsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(rsp.getRspHead());
            GameUserInfo gameUserInfo = null;
            // The user stays null when the reply's target user fails the null check, and a null
            // user forces the failure branch below.
            if (CheckUtils.isNotNull(rsp.getToUser())) {
                gameUserInfo = GameUserInfoConverter
                        .fromPbGameUserInfo(rsp.getToUser());
            }
            // Example: guideApply 0 with a valid user, or guideApply 1 with no user, both post
            // success false with code 0 and isShowGuide false. The return keeps the fallback post
            // at the end from sending a second Result.
            if (rsp.getGuideApply() != 1 || !CheckUtils.isNotNull(gameUserInfo)) {
                new Result(obj, false, 0, null, null, gameType, false).post();
                return;
            }
            // Reaching here means guideApply is 1, so isShowGuide is true. Success and code come
            // from the reply head, so a failing head still delivers the user and buddy status.
            Result result = new Result(obj,
                    baseGameRsp.isSuccess(), baseGameRsp.rspHeadEntity.code,
                    gameUserInfo, rsp.getBuddyStatus(), gameType, rsp.getGuideApply() == 1);
            result.post();
            return;
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }
        new Result(obj, false, 0, null, null, gameType, false).post();
    }

}
