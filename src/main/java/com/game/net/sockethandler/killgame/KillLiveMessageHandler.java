/*
 * Listener for a kill-game live message command that converts the reply into a list of
 * KillGameMessageEntity and posts it in a Result. Success means the converted list is non-empty,
 * so an empty or null list posts a failed Result; a transport failure posts a failed Result with
 * its code and no list. cmdId appears only in log messages.
 */
package com.game.net.sockethandler.killgame;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.game.model.killgame.Pb2KillJavaBean;
import com.game.msg.model.KillGameMessageEntity;
import com.lanvalix.net.utils.BaseResult;

import java.util.List;

import sendcallback.BaseSendListener;

public class KillLiveMessageHandler extends BaseSendListener {

    private int cmdId;


    public KillLiveMessageHandler(Object tag, int cmdId) {
        super(tag);
        this.cmdId = cmdId;
    }

    @Override
    protected void failWithCode(int code) {
        TopLog.logMessage("KillLiveMessageHandler errorCode:" + code + ",cmdId:" + cmdId);
        Result result = new Result(obj, false, code, null);
        result.post();
    }

    @Override
    public void onSuccess(byte[] responseBody) {

        TopLog.logMessage("KillLiveMessageHandler onSuccess, cmdId:" + cmdId);

        List<KillGameMessageEntity> killGameMessageEntityList = Pb2KillJavaBean.toKillGameMessageEntityList(responseBody);
        // Code stays 0 here whatever the list holds, so an empty reply reports failure without any
        // server code.
        Result result = new Result(obj, CheckUtils.isNotEmptyCollection(killGameMessageEntityList), 0, killGameMessageEntityList);
        result.post();

    }

    public static class Result extends BaseResult {

        public List<KillGameMessageEntity> killGameMessageEntityList;

        public Result(Object result, boolean success, int code, List<KillGameMessageEntity> killGameMessageEntityList) {
            super(result, success, code);
            this.killGameMessageEntityList = killGameMessageEntityList;
        }

    }

}
