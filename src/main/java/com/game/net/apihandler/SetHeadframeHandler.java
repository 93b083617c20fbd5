/*
 * Reports the outcome of equipping a head frame at a slot. Both paths post onOff true with
 * errorCode 0. Whether the equip worked is carried only by the equipment flag, with the slot
 * position and frame type echoed back.
 */
package com.game.net.apihandler;

import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import logging2.GameLog;
import json.JsonReader2;

public class SetHeadframeHandler extends ApiBaseHandler {

    private int position;
    private int headframeType = 0; //头像质心

    public SetHeadframeHandler(Object callbackTarget, int position, int headframeType) {
        super(callbackTarget);
        this.position = position;
        this.headframeType = headframeType;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        GameLog.logDebug("SetHeadframeHandler errorCode: " + errorCode);
        // Listeners must check equipment, not onOff, to see this failure; the server's errorCode
        // is not passed on.
        new Result(callbackTarget, true, 0, false,position,headframeType).post();
    }

    @Override
    public void onSuccess3(JsonReader2 reader) {
        GameLog.logDebug("SetHeadframeHandler json: " + reader.toString());
        // The response body is not read; any successful reply means the frame is equipped.
        new Result(callbackTarget, true, 0, true,position,headframeType).post();
    }

    public static class Result extends BaseResult {
        //装备结果
        public boolean equipment;
        //该质心设置在几号位
        public int position;
        //该质心为type类质心
        public int type;


        protected Result(Object callbackTarget, boolean onOff, int errorCode, boolean equipment, int position, int type) {
            super(callbackTarget, onOff, errorCode);
            this.equipment = equipment;
            this.position = position;
            this.type = type;
        }
    }
}
