/*
 * Handles the reply to blocking or unblocking a user in a game room. onSuccess decodes the reply
 * and posts a Result with the header's outcome and the reply's reachReport flag. It then records a
 * block or unblock statistics event. Failures post a Result with canReport false. A final log line
 * is written whether or not decoding succeeded.
 */
package com.game.net.sockethandler;

import base.auth.model.BigDataPoint;

import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.net.utils.BaseResult;

import response.BaseGameRsp;

import logging2.GameLog;

import sendcallback.BaseSendListener;

public class GameRoomBlockUserHandler extends BaseSendListener {
    private long roomId;
    private long targetUid;
    private boolean isBlock;
    /**
     * Sent only with the block statistics event; unblock events omit it.
     */
    private int location;

    public GameRoomBlockUserHandler(Object sender, long roomId, long uid, boolean isBlock,int location) {
        super(sender);
        this.roomId = roomId;
        targetUid = uid;
        this.isBlock = isBlock;
        this.location = location;
    }

    @Override
    protected void failWithCode(int errorCode) {
        GameLog.logMessage("GameRoomBlockUserHandler onError, errorCode:"
                + errorCode + ",roomId:" + roomId + ",targetUid:" + targetUid + ",isBlock:" + isBlock);
        new Result(obj, false, errorCode, targetUid, false, isBlock).post();
    }

    @Override
    public void onSuccess(byte[] rspData) {

        BaseGameRsp baseGameRsp = null;
        // Set once the success Result is posted, so that a Throwable from the statistics calls
        // afterwards does not post a second, failing Result.
        boolean posted = false;
        try {
            PbGameRoom.GameRoomBlockRsp rsp = PbGameRoom.GameRoomBlockRsp.parseFrom(rspData);
            baseGameRsp = new BaseGameRsp();
            baseGameRsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(rsp.getRspHead());
            new Result(obj, baseGameRsp.rspHeadEntity.isSuccess(), baseGameRsp.rspHeadEntity.code, targetUid, rsp.getReachReport(), isBlock).post();
            posted = true;
            if (isBlock) {
                BigDataPoint.statExtraInRoom(BigDataPoint.social_block_blockuser_block, "location",location, "another_uid", targetUid);
            } else {
                BigDataPoint.statExtraInRoom(BigDataPoint.social_block_blockuser_unblock, "another_uid", targetUid);
            }

        } catch (Throwable throwable) {
            logging2.GameLog.logThrowable(throwable);
            // Posts a failure with code 0 only if nothing was posted yet.
            if (!posted) {
                new Result(obj, false, 0, targetUid, false, isBlock).post();
            }
        }

        // baseGameRsp is null here if parsing threw.
        GameLog.logMessage("GameRoomBlockUserHandler onSuccess, baseGameRsp:" + baseGameRsp + ",roomId:" + roomId +
                ",targetUid:" + targetUid + ",isBlock:" + isBlock);
    }

    public static class Result extends BaseResult {
        /**
         * Holds the target uid passed to the handler.
         */
        public long reportUid;
        /**
         * The reply's reachReport value on success; false on every failure path.
         */
        public boolean canReport;

        public boolean isBlock;

        protected Result(Object sender, boolean flag, int errorCode, long targetUid, boolean canReport,boolean isBlock) {
            super(sender, flag, errorCode);
            this.reportUid = targetUid;
            this.canReport = canReport;
            this.isBlock = isBlock;
        }
    }
}
