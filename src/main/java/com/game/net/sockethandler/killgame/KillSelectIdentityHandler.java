/*
 * Listener for a kill-game identity selection command that works like KillCommonHandler but
 * returns the chosen KillPlayerIdentity in its Result. The reply is converted by cmdId through
 * Pb2KillJavaBean and posted with the converted response's own success flag and code; a transport
 * failure posts a failed Result with the code and no response.
 */
package com.game.net.sockethandler.killgame;

import base.common.logger.TopLog;

import com.game.model.killgame.KillPlayerIdentity;
import com.game.model.killgame.Pb2KillJavaBean;
import com.game.net.rspmodel.KillGameCommonRsp;

import sendcallback.BaseSendListener;

public class KillSelectIdentityHandler extends BaseSendListener {

    private int cmdId;
    private String tag;
    /**
     * Identity sent with the request, returned unchanged in both success and failure results.
     */
    private KillPlayerIdentity killPlayerIdentity;

    public KillSelectIdentityHandler(Object tag, int cmdId, String method, KillPlayerIdentity killPlayerIdentity) {
        super(tag);
        this.cmdId = cmdId;
        this.tag = method;
        this.killPlayerIdentity = killPlayerIdentity;
    }

    @Override
    protected void failWithCode(int code) {
        TopLog.logMessage("KillCommonHandler errorCode:" + code + ",cmdId:" + cmdId + ",tag:" + tag);
        Result result = new Result(obj, false, code, cmdId, null, killPlayerIdentity);
        result.post();
    }

    @Override
    public void onSuccess(byte[] responseBody) {

        TopLog.logMessage("KillCommonHandler onSuccess, cmdId:" + cmdId + ",tag:" + tag);


        KillGameCommonRsp killGameCommonRsp = Pb2KillJavaBean.toKillGameCommonRsp(cmdId, responseBody);
        Result result = new Result(obj, killGameCommonRsp.isSuccess(), killGameCommonRsp.code, cmdId, killGameCommonRsp, killPlayerIdentity);
        result.post();


    }

    public static class Result extends KillCommonHandler.Result {

        public KillPlayerIdentity killPlayerIdentity;

        public Result(Object result, boolean success, int code, int cmd, KillGameCommonRsp killGameCommonRsp, KillPlayerIdentity killPlayerIdentity) {
            // Passes 0 as pos, so pos carries no information for this command.
            super(result, success, code, cmd, killGameCommonRsp, 0);
            this.killGameCommonRsp = killGameCommonRsp;
            this.cmdId = cmd;
            this.killPlayerIdentity = killPlayerIdentity;
        }

    }

}
