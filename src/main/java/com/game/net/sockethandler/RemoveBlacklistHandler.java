/*
 * Handles the reply to removing a user from the blacklist and posts a Result tagged with that uid.
 * On success the reply is parsed for its header and its new relation status. The header's success
 * flag and code decide the result, and a reply that cannot be parsed gives a failed result with
 * code 0 and no status.
 */
package com.game.net.sockethandler;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.vo.newmsg.RspHeadEntity;
import com.lanvalix.net.utils.BaseResult;

import logging2.GameLog;
import sendcallback.BaseSendListener;

/**
 * 游戏-移除黑名单处理Handler
 */
public class RemoveBlacklistHandler extends BaseSendListener {
    private long uid;
    public RemoveBlacklistHandler(Object callbackTarget, long uid) {
        super(callbackTarget);
        this.uid = uid;
    }

    @Override
    protected void failWithCode(int errorCode) {
        GameLog.logMessage("RemoveBlacklistHandler onError, errorCode:"+errorCode);
        // The posted Result carries the transport errorCode, which is also written to the log line.
        new Result(obj,false, errorCode, uid, null).post();
    }

    @Override
    public void onSuccess(byte[] arg0) {
        PbGameBuddy.GameBuddyBlackListOptRsp gameBuddyBlackListOptRsp = null;
        PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus = null;
        // Left null if parsing throws; the null check below then picks the failure result.
        RspHeadEntity rspHeadEntity = null;
        try {
            gameBuddyBlackListOptRsp = PbGameBuddy.GameBuddyBlackListOptRsp.parseFrom(arg0);
            rspHeadEntity= Pb2Javabean.toRspHeadEntity(gameBuddyBlackListOptRsp.getRspHead());
            gameBuddyRelationStatus = gameBuddyBlackListOptRsp.getBuddyStatus();
        }catch (Throwable e){
            TopLog.logThrowable(e);
        }
        GameLog.logMessage("RemoveBlacklistHandler onSuccess");
        if(CheckUtils.isNotNull(rspHeadEntity)){
            // A parsed header passes on the relation status even when the header reports failure.
            new Result(obj, rspHeadEntity.isSuccess(), rspHeadEntity.code, uid, gameBuddyRelationStatus).post();
        }else {
            new Result(obj, false, 0, uid, null).post();
        }
    }

    /**
     * Carries the uid from the constructor on every path and the relation status, which is null
     * when the transport fails or the reply cannot be parsed.
     */
    public static class Result extends BaseResult {
        public long uid;
        public PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus;
        public Result(Object object, boolean flag, int errorCode, long uid, PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus) {
            super(object, flag, errorCode);
            this.uid = uid;
            this.gameBuddyRelationStatus = gameBuddyRelationStatus;
        }
    }
}
