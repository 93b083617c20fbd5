/*
 * Generic listener for kill-game commands: each reply is converted by Pb2KillJavaBean according to
 * cmdId and reported as a posted Result. A transport failure posts a failed Result with the code
 * and no response; a reply posts a Result whose success flag and code come from the converted
 * KillGameCommonRsp. Each Result carries cmdId and pos so receivers can match it to the command
 * and position it answers.
 */
package com.game.net.sockethandler.killgame;

import base.common.logger.TopLog;

import com.game.model.killgame.Pb2KillJavaBean;
import com.game.net.rspmodel.KillGameCommonRsp;
import com.lanvalix.net.utils.BaseResult;

import sendcallback.BaseSendListener;

public class KillCommonHandler extends BaseSendListener {

    private int cmdId;
    /**
     * Holds the string passed as method or tag; used only in log messages.
     */
    private String tag;
    /**
     * Stays 0 when the three-argument constructor is used; copied into each Result.
     */
    private int pos;


    public KillCommonHandler(Object tag, int cmdId, String method) {
        super(tag);
        this.cmdId = cmdId;
        this.tag = method;
    }

    public KillCommonHandler(Object obj, int cmd, String tag, int pos) {
        super(obj);
        this.cmdId = cmd;
        this.tag = tag;
        this.pos = pos;
    }

    @Override
    protected void failWithCode(int code) {
        TopLog.logMessage("KillCommonHandler errorCode:" + code + ",cmdId:" + cmdId + ",tag:" + tag);
        Result result = new Result(obj, false, code, cmdId, null, pos);
        result.post();
    }

    @Override
    public void onSuccess(byte[] responseBody) {

        // The converter chooses how to read the body from cmdId; success and code of the posted
        // Result are taken from its output.
        KillGameCommonRsp killGameCommonRsp = Pb2KillJavaBean.toKillGameCommonRsp(cmdId, responseBody);
        TopLog.logMessage("KillCommonHandler onSuccess, cmdId:" + cmdId + ",tag:" + tag + ",killGameCommonRsp:" + killGameCommonRsp);

        Result result = new Result(obj, killGameCommonRsp.isSuccess(), killGameCommonRsp.code, cmdId, killGameCommonRsp, pos);
        result.post();

    }

    /**
     * Extends BaseResult with the converted response, command id and position;
     * KillSelectIdentityHandler.Result builds on it.
     */
    public static class Result extends BaseResult {

        public KillGameCommonRsp killGameCommonRsp;
        public int cmdId;
        public int pos;

        public Result(Object result, boolean success, int code, int cmdId, KillGameCommonRsp killGameCommonRsp, int pos) {
            super(result, success, code);
            this.killGameCommonRsp = killGameCommonRsp;
            this.cmdId = cmdId;
            this.pos = pos;
        }

        @Override
        public String toString() {
            return "KillCommonHandler.Result{" +
                    "killGameCommonRsp=" + killGameCommonRsp +
                    ", cmdId=" + cmdId +
                    ", pos=" + pos +
                    ", sender=" + sender +
                    ", flag=" + flag +
                    ", errorCode=" + errorCode +
                    '}';
        }
    }

}
