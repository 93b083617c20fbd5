/*
 * Handles the reply to a begin-game request and posts a Result whose flag and code come from two
 * levels of the reply. A nonzero header code takes precedence. Otherwise the body's error code
 * decides, with 0 meaning success.
 */
package com.game.net.sockethandler;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.net.utils.BaseResult;

import base.common.logger.TestLogger;
import sendcallback.BaseSendListener;

public class StartNewMonopolyResultHandler extends BaseSendListener {
    public StartNewMonopolyResultHandler(Object callbackTarget) {
        super(callbackTarget);
    }
    @Override
    protected void failWithCode(int errorCode) {
        BusUtils.postEvent(new Result(obj,false, errorCode));
    }

    @Override
    public void onSuccess(byte[] arg0) {
        try {
            PbGameRoom.GameRoomBeginGame_Rsp rsp = PbGameRoom.GameRoomBeginGame_Rsp.parseFrom(arg0);
            // Example: header code 0 with body error code 5 gives a failed result with code 5, and
            // header code 3 gives a failed result with code 3 whatever the body holds.
            if (rsp.getRspHead().getCode() == 0) {
                int flag = rsp.getErrCode();
                if (flag == 0) {
                    new Result(obj, true, flag).post();
                } else {
                    new Result(obj, false, flag).post();
                }
            } else {
                new Result(obj, false, rsp.getRspHead().getCode()).post();
            }

        } catch (InvalidProtocolBufferException e) {
            // Unparsable bytes give a failed result with code 0.
            e.printStackTrace();
            BusUtils.postEvent(new Result(obj, false, 0));
        }
    }

    public static class Result extends BaseResult {
        protected Result(Object object, boolean flag, int errorCode) {
            super(object, flag, errorCode);
            TestLogger.debug("xq_dbsakdnaksda","StartNewMonopolyResultHandler flag: "+flag+",errorCode: "+errorCode);
        }
    }
}
