/*
 * Handles a game-room QRC reply and posts a Result carrying its string list together with the
 * first-entry flag given at construction. onSuccess checks two codes in order, first the head code
 * and then the reply's own error code. Only when both are 0 does it copy the list into the Result.
 */
package com.game.net.sockethandler;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.net.utils.BaseResult;
import base.common.logger.TestLogger;
import sendcallback.BaseSendListener;

import java.util.ArrayList;

public class GetNewMonopolyGameQRCodeHandler extends BaseSendListener {

    public static class Result extends BaseResult {

        public ArrayList<String> qrcListList;

        public boolean isInit;

        /**
         * Each construction, failures included, logs the flag, code and list through TestLogger.
         */
        protected Result(Object senderFlag, boolean flag, int errorCode, ArrayList<String> qrcListList, boolean isInit) {
            super(senderFlag, flag, errorCode);
            this.qrcListList = qrcListList;
            this.isInit = isInit;

            TestLogger.debug("xq_dbsakdnaksda", "GetNewMonopolyGameQRCodeHandler flag: " + flag + " ,errorCode: " + errorCode + " ,qrcListList: " + qrcListList);
        }
    }

    /**
     * 是否是首次进房间
     */
    private boolean isInit;

    public GetNewMonopolyGameQRCodeHandler(Object senderFlag, boolean isInit) {
        super(senderFlag);
        this.isInit = isInit;
    }

    @Override
    protected void failWithCode(int errorCode) {
        new Result(obj, false, 0, null, isInit).post();
    }

    @Override
    public void onSuccess(byte[] specMsgBody) {
        try {
            PbGameRoom.GameRoomGetQRC_Rsp pbGameRoomGetQRC_Rsp = PbGameRoom.GameRoomGetQRC_Rsp.parseFrom(specMsgBody);

            // Example: head code 3 posts failure with 3 and the reply's error code is never read.
            // Head code 0 with error code 5 posts failure with 5.
            if (pbGameRoomGetQRC_Rsp.getRspHead().getCode() == 0) {
                int errCode = pbGameRoomGetQRC_Rsp.getErrCode();
                if (errCode == 0) {
                    ArrayList<String> qrcListList = new ArrayList<>();
                    // The repeated field is copied into a new ArrayList to match the Result's
                    // field type.
                    qrcListList.addAll(pbGameRoomGetQRC_Rsp.getQrcListList());
                    new Result(obj, true, 0, qrcListList, isInit).post();
                } else {
                    new Result(obj, false, errCode, null, isInit).post();
                }
            } else {
                new Result(obj, false, pbGameRoomGetQRC_Rsp.getRspHead().getCode(), null, isInit).post();
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            new Result(obj, false, 0, null, isInit).post();
        }

    }
}
