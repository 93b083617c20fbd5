/*
 * Handles the reply to an online-report request and posts a Result holding only the success flag
 * and error code. onSuccess parses the protobuf body to get the head, and falls back to
 * failWithCode when no head could be produced.
 */
package com.game.net.sockethandler;

import base.common.utils.CheckUtils;
import com.lanvalix.model.protobuf.PbGameTask;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.vo.newmsg.RspHeadEntity;
import com.lanvalix.net.utils.BaseResult;
import logging2.GameLog;
import sendcallback.BaseSendListener;

/**
 * 发送游戏在线上报通知
 */
public class GameTaskOnlineReportHandler extends BaseSendListener {

    public GameTaskOnlineReportHandler(Object senderFlag) {
        super(senderFlag);
    }

    @Override
    protected void failWithCode(int errorCode) {
        GameLog.logMessage("GameTaskOnlineReportHandler onError, errorCode:" + errorCode);
        new Result(obj, false, errorCode).post();
    }

    @Override
    public void onSuccess(byte[] specMsgBody) {
        // Stays null if parsing or head conversion throws, which sends control to the failure path
        // below.
        RspHeadEntity rspHeadEntity = null;
        try {
            PbGameTask.GameUserOnlineReportRsp pbRsp = PbGameTask.GameUserOnlineReportRsp.parseFrom(specMsgBody);
            rspHeadEntity = Pb2Javabean.toRspHeadEntity(pbRsp.getRspHead());
            GameLog.logMessage("GameTaskOnlineReportHandler onSuccess, rspHeadEntity:" + rspHeadEntity);
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }
        if (CheckUtils.isNotNull(rspHeadEntity)) {
            new Result(obj, rspHeadEntity.isSuccess(), rspHeadEntity.code).post();
        } else {
            // Reuses the transport-failure path with code 0, so this case also logs an onError
            // line before posting.
            failWithCode(0);
        }

    }

    public static class Result extends BaseResult {
        public Result(Object flag, boolean success, int errorCode) {
            super(flag, success, errorCode);
        }
    }
}
