/*
 * Handles the reply to a double-game accept acknowledgement. The reply's header decides success
 * and code. The room id, user ids and sequence number supplied at construction are copied into
 * every posted Result, on success and failure alike, so listeners receive the request context
 * along with the outcome.
 */
package com.game.net.sockethandler;

import base.common.utils.CheckUtils;

import com.game.util.GameLog;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.net.utils.BaseResult;

import response.BaseGameRsp;

import sendcallback.BaseSendListener;

public class DoubleGameAcceptAckHandler extends BaseSendListener {

    private long roomId;
    private long fromUid;
    private long toUin;
    private int fromSeq;

    /**
     * uid is stored as fromUid, from as toUin and reqNum as fromSeq.
     */
    public DoubleGameAcceptAckHandler(Object sender, long roomId, long uid, long from, int reqNum) {
        super(sender);
        this.roomId = roomId;
        fromUid = uid;
        toUin = from;
        fromSeq = reqNum;
    }

    @Override
    protected void failWithCode(int errorCode) {
        GameLog.logInfo("DoubleGameAcceptAckHandler onError, errorCode:"
                + errorCode + ",roomId:" + roomId + ",fromUid:" + fromUid + ",toUin:" + toUin + ",fromSeq:" + fromSeq);
        new Result(obj, false, errorCode, roomId, fromUid, toUin, fromSeq).post();
    }

    @Override
    public void onSuccess(byte[] rspData) {

        // Stays null if parsing throws, which sends control to the failure branch below.
        BaseGameRsp baseGameRsp = null;
        try {
            PbGameBuddy.GameBuddyDoubleGameAcceptAckRsp rsp = PbGameBuddy.GameBuddyDoubleGameAcceptAckRsp.parseFrom(rspData);
            baseGameRsp = new BaseGameRsp();
            baseGameRsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(rsp.getRspHead());
        } catch (Throwable throwable) {
            logging2.GameLog.logThrowable(throwable);
        }

        GameLog.logInfo("DoubleGameAcceptAckHandler onSuccess, baseGameRsp:" + baseGameRsp + ",roomId:" + roomId + ",fromUid:" + fromUid + ",toUin:" + toUin +
                ",fromSeq:" + fromSeq);
        // Success requires both a parsed reply and its header. Otherwise a failure with code 0 is
        // posted, even though the transport reported success.
        if (CheckUtils.isNotNull(baseGameRsp) && CheckUtils.isNotNull(baseGameRsp.rspHeadEntity)) {
            new Result(obj, baseGameRsp.rspHeadEntity.isSuccess(), baseGameRsp.rspHeadEntity.code, roomId, fromUid, toUin, fromSeq)
                    .post();
        } else {
            new Result(obj, false, 0, roomId, fromUid, toUin, fromSeq).post();
        }
    }

    /**
     * Fields mirror the handler's request context.
     */
    public static class Result extends BaseResult {
        public long roomId;
        public long fromUid;
        public long toUin;
        public int fromSeq;

        public Result(Object sender, boolean flag, int errorCode, long roomId, long fromUid, long toUin, int fromSeq) {
            super(sender, flag, errorCode);
            this.roomId = roomId;
            this.fromUid = fromUid;
            this.toUin = toUin;
            this.fromSeq = fromSeq;
        }
    }
}
