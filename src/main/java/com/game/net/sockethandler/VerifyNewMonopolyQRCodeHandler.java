/*
 * Handles the reply to verifying a room QR code. It posts a Result with the room id, the owner uid
 * and a GameRoomInfo built from the reply's room data. A nonzero header code or a nonzero verify
 * result gives a failed result with that code, zero ids and no room. Unparsable bytes or a
 * transport error do the same with code 0 or the transport code.
 */
package com.game.net.sockethandler;

import com.game.model.room.GameRoomInfo;
import com.game.net.convert.GameRspConverter;
import com.game.ui.util.RoomBackgroundRes;
import com.google.protobuf.InvalidProtocolBufferException;
import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.data.model.GameType;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.PbGameRoomMgr;
import com.lanvalix.net.utils.BaseResult;

import java.util.ArrayList;
import java.util.List;

import base.common.logger.TestLogger;
import sendcallback.BaseSendListener;

public class VerifyNewMonopolyQRCodeHandler extends BaseSendListener {

    public VerifyNewMonopolyQRCodeHandler(Object callbackTarget) {
        super(callbackTarget);
    }

    @Override
    protected void failWithCode(int errorCode) {
        BusUtils.postEvent(new Result(obj,false, errorCode, 0, null, 0));
    }

    @Override
    public void onSuccess(byte[] arg0) {
        try {
            PbGameRoom.GameRoomVerifyQRC_Rsp rsp = PbGameRoom.GameRoomVerifyQRC_Rsp.parseFrom(arg0);
            // The header is checked first, so a nonzero header code is reported even if the verify
            // result would be 0.
            if (rsp.getRspHead().getCode()==0){
                int res = rsp.getVrfyRes();
                if (res==0){
                    long roomId = rsp.getRoomid();
                    long uid = rsp.getOwnerUid();

                    GameRoomInfo roomInfo = null;
                    PbGameRoomMgr.GameRoomInfo gameRoomInfo = rsp.getRoom();

                    roomInfo = new GameRoomInfo();
                    // The room session is serialized back to bytes and decoded by GameRspConverter
                    // into the room identity.
                    roomInfo.gameRoomIdentity = GameRspConverter.parseRoomIdentity(gameRoomInfo.getRoomSession().toByteArray());
                    roomInfo.gameType = GameType.valueOf(gameRoomInfo.getGameType());
                    roomInfo.roomName = gameRoomInfo.getTitle();
                    roomInfo.gameCover = gameRoomInfo.getCoverFid();
                    roomInfo.maxUserCount = gameRoomInfo.getMaxPlayer();
                    roomInfo.currentUserCount = gameRoomInfo.getPlayer();

                    // Copies the avatars into a new ArrayList, so the room info holds its own
                    // modifiable list rather than the protobuf's read-only one.
                    List<String> ss = new ArrayList<>();
                    ss.addAll(gameRoomInfo.getAvatarElemList());
                    roomInfo.userAvatarList = ss;

                    // The background is fetched with argument 0 and is not taken from the reply.
                    roomInfo.bgDrawable = RoomBackgroundRes.getRoomBgRes(0);
                    // res is 0 here, so the success result's code is 0.
                    new Result(obj, true, res, roomId, roomInfo, uid).post();
                }else {
                    new Result(obj, false, res, 0, null, 0).post();
                }
            }else {
                new Result(obj, false, rsp.getRspHead().getCode(), 0, null, 0).post();
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            BusUtils.postEvent(new Result(obj, false, 0,0, null, 0));
        }
    }

    /**
     * Posted event; on each failure path gameRoomInfo is null and roomId and uid are 0.
     */
    public class Result extends BaseResult {
        public long roomId;
        public long uid;
        public GameRoomInfo gameRoomInfo;

        protected Result(Object callbackTarget, boolean flag, int errorCode, long roomId, GameRoomInfo gameRoomInfo, long uid) {
            super(callbackTarget, flag, errorCode);
            this.roomId = roomId;
            this.uid = uid;
            this.gameRoomInfo = gameRoomInfo;
            TestLogger.debug("xq_dbsakdnaksda","VerifyNewMonopolyQRCodeHandler flag: "+flag+" ,errorCode: "+errorCode);
        }
    }
}
