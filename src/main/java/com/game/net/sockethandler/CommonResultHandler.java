/*
 * Generic callback that logs a command's outcome and, only when this was requested at
 * construction, posts a Result through BusUtils.
 */
package com.game.net.sockethandler;

import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.net.utils.BaseResult;

import logging2.GameLog;
import sendcallback.BaseSendListener;

public class CommonResultHandler extends BaseSendListener {

    private int cmd;
    private boolean needResult;

    /**
     * Leaves needResult false, so this handler only logs and never posts a Result.
     */
    public CommonResultHandler(Object tag, int cmd) {
        super(tag);
        this.cmd = cmd;
    }

    public CommonResultHandler(Object tag, int cmd, boolean isNeedResult){
        super(tag);
        this.cmd = cmd;
        this.needResult = isNeedResult;
    }

    @Override
    protected void failWithCode(int errorCode) {
        // 2162691: room quit command
        if(2162691 == cmd){
            GameLog.logMessage("onError, 退出房间失败,"+"errorCode:" + errorCode + ",isNeedResult:" + needResult);
        }else{
            GameLog.logMessage("onError,cmd:"+cmd+"errorCode:" + errorCode);
        }

        // Both outcomes go through BusUtils.postEvent rather than the post() used by the other
        // handlers, and only when needResult is true.
        if(needResult){
            BusUtils.postEvent(new Result(obj, false, errorCode, cmd));
        }
    }

    @Override
    public void onSuccess(byte[] body) {
        GameLog.logMessage("onSuccess, cmd:"+cmd);

        if(needResult){
            BusUtils.postEvent(new Result(obj, true, 0, cmd));
        }
    }

    /**
     * A non-static inner class, so each Result keeps a reference to the handler that built it; its
     * protected constructor limits creation to this package and to subclasses.
     */
    public class Result extends BaseResult {
        public int cmd;

        protected Result(Object tag, boolean flag, int errorCode, int cmd) {
            super(tag, flag, errorCode);
            this.cmd = cmd;
        }
    }

}
