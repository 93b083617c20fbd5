/*
 * Handles the reply to a buddy game-status query and posts a Result that echoes the friend uid,
 * double-game flag and game type given at construction. onSuccess parses the protobuf body in a
 * try block, reading the guide flag, the head and the buddy info in that order. It then picks the
 * outcome only by whether a head was converted.
 */
package com.game.net.sockethandler;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import com.game.model.user.GameBuddyInfo;
import com.lanvalix.data.model.GameType;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.vo.newmsg.RspHeadEntity;
import com.lanvalix.net.utils.BaseResult;
import logging2.GameLog;
import sendcallback.BaseSendListener;

/**
 * 游戏好友状态
 */
public class GameStatusGetHandler extends BaseSendListener {

    public static class Result extends BaseResult {

        public GameBuddyInfo gameBuddyInfo;
        public long friendUid;
        public boolean isDoubleGame;
		public GameType gameType;
		public boolean isNeedPropGuide;

        public Result(Object flag, boolean success, int errorCode, GameBuddyInfo gameBuddyInfo, long friendUid
				, boolean isDoubleGame, GameType gameType, boolean isNeedPropGuide) {

            super(flag, success, errorCode);
            this.gameBuddyInfo = gameBuddyInfo;
            this.friendUid = friendUid;
            this.isDoubleGame = isDoubleGame;
            this.gameType = gameType;
			this.isNeedPropGuide = isNeedPropGuide;
        }
    }

    private long friendUid;
    private boolean isDoubleGame;
    private GameType gameType;

    public GameStatusGetHandler(Object senderFlag, long friendUid, boolean isDoubleGame, GameType gameType) {
        super(senderFlag);
        this.friendUid = friendUid;
        this.isDoubleGame = isDoubleGame;
        this.gameType = gameType;
    }

    @Override
    protected void failWithCode(int errorCode) {
        GameLog.logMessage("GameStatusGetHandler onError, errorCode:" + errorCode + ",isDoubleGame:" + isDoubleGame);
        // Transport failures carry no buddy info and report the guide flag as false.
        new Result(obj, false, errorCode, null, friendUid, isDoubleGame, gameType, false).post();
    }

    @Override
    public void onSuccess(byte[] specMsgBody) {

        GameBuddyInfo gameBuddyInfo = null;
		boolean isNeedPropGuide = false;

        RspHeadEntity rspHeadEntity = null;
        try {
            PbGameBuddy.GameBuddyGetBuddyGameStatusRsp pbRsp = PbGameBuddy.GameBuddyGetBuddyGameStatusRsp.parseFrom(specMsgBody);

			// Order matters here: a throw in a later step keeps the values already read, so the
			// guide flag can be true while the head is null.
			isNeedPropGuide = pbRsp.getGuide();
            rspHeadEntity = Pb2Javabean.toRspHeadEntity(pbRsp.getRspHead());
            gameBuddyInfo = GameBuddyInfo.toModel(pbRsp.getBuddyInfo());
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        GameLog.logMessage("GameStatusGetHandler onSuccess,isDoubleGame:" +isDoubleGame);

        // Example: if the head converts but buddy info conversion throws, the Result takes success
        // and code from the head and carries null buddy info.
        if (CheckUtils.isNotNull(rspHeadEntity)) {
            new Result(obj, rspHeadEntity.isSuccess(), rspHeadEntity.code,
                    gameBuddyInfo, friendUid, isDoubleGame, gameType, isNeedPropGuide).post();
        } else {
			// Only a missing head reaches here, and the guide flag read before the throw is still
			// passed on.
			new Result(obj, false, 0,
					null, friendUid, isDoubleGame, gameType, isNeedPropGuide).post();
        }
    }
}
