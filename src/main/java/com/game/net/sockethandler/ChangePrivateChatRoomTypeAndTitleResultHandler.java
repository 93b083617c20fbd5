/*
 * Callback for changing a private chat room's game and title. It parses a
 * GameChangeRoomGameAndTitleRsp and posts a Result echoing the title passed at construction, since
 * only the reply's header is read.
 */
package com.game.net.sockethandler;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.vo.newmsg.RspHeadEntity;
import com.lanvalix.net.utils.BaseResult;

import sendcallback.BaseSendListener;

public class ChangePrivateChatRoomTypeAndTitleResultHandler extends BaseSendListener {

    private String roomTitle;

    public ChangePrivateChatRoomTypeAndTitleResultHandler(Object tag, String roomTitle) {
        super(tag);
        this.roomTitle = roomTitle;
    }

    /**
     * A failure posts an empty title rather than the requested one.
     */
    @Override
    protected void failWithCode(int errorCode) {
        (new ChangePrivateChatRoomTypeAndTitleResultHandler.Result(obj, false, errorCode, "")).post();
    }

    @Override
    public void onSuccess(byte[] body) {
        RspHeadEntity rspHeadEntity = null;
        try {
            PbGameRoom.GameChangeRoomGameAndTitleRsp rsp = PbGameRoom.GameChangeRoomGameAndTitleRsp.parseFrom(body);
            rspHeadEntity = Pb2Javabean.toRspHeadEntity(rsp.getRspHead());
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }

        // With no header, the failure override is reused with code 0, so the Result has flag false
        // and an empty title.
        if (CheckUtils.isNotNull(rspHeadEntity)) {
            (new ChangePrivateChatRoomTypeAndTitleResultHandler.Result(obj, rspHeadEntity.isSuccess(), rspHeadEntity.code, roomTitle)).post();
        } else {
            failWithCode(0);
        }
    }

    /**
     * Event carrying the requested title whenever a header was read, whether or not it reports
     * success.
     */
    public static class Result extends BaseResult {

        public String roomTitle;

        public Result(Object tag, boolean flag, int errorCode, String roomTitle) {
            super(tag, flag, errorCode);
            this.roomTitle = roomTitle;
        }
    }

}
