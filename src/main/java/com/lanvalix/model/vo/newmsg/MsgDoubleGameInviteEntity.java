/*
 * Carries a two-player game invite: game id, room id, wait time and invite status, decoded from a
 * protobuf DoubleGameInviteText. One constructor takes the raw protobuf bytes and the other takes
 * the Base64 text stored in a MessagePO. Both keep the Base64 form in pbContent. toExtensionJson
 * re-encodes the current fields each time it is called, so a status changed through
 * updateMsgStatus reaches storage only through that call.
 */
package com.lanvalix.model.vo.newmsg;

import android.util.Base64;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.google.protobuf.ByteString;
import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.protobuf.PbMessage;

/**
 * 邀请双人游戏的消息实体
 */
public class MsgDoubleGameInviteEntity extends MsgExtensionData {

    public long gameId;
    public long roomId;
    public long waitTime;
    /**
     * Stays Init whenever the payload is absent or decoding throws before the status is mapped.
     */
    public DoubleGameInviteMsgStatus doubleGameInviteMsgStatus = DoubleGameInviteMsgStatus.Init;
    private String pbContent;

    public MsgDoubleGameInviteEntity(ByteString pbBytes) {
        if (CheckUtils.isNull(pbBytes)) {
            return;
        }

        // pbContent is assigned before parsing, so the raw bytes are kept as Base64 even when
        // parseFrom throws.
        try {
            String temp = Base64.encodeToString(pbBytes.toByteArray(), Base64.DEFAULT);
            pbContent = temp;

            PbMessage.DoubleGameInviteText doubleGameInviteText = PbMessage.DoubleGameInviteText.parseFrom(pbBytes);
            gameId = doubleGameInviteText.getGameid();
            roomId = doubleGameInviteText.getRoomid();
            waitTime = doubleGameInviteText.getWaitTime();
            // Any throw while parsing or mapping the status is logged. Fields assigned before it
            // keep their values, and the rest keep their defaults.
            doubleGameInviteMsgStatus = DoubleGameInviteMsgStatus.valueOf(doubleGameInviteText.getStatus());
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }

    }

    @Override
    public String toExtensionJson() {
        // Rebuilds the protobuf from the current fields and overwrites pbContent. On failure the
        // error is logged and the previous pbContent is returned, which is null if nothing has set
        // it yet.
        try {
            PbMessage.DoubleGameInviteText pbDoubleGameInviteText = PbMessage.DoubleGameInviteText.newBuilder()
                    .setGameid(this.gameId)
                    .setRoomid(this.roomId)
                    .setWaitTime(this.waitTime)
                    .setStatus(this.doubleGameInviteMsgStatus.value)
                    .build();
            ByteString byteString = pbDoubleGameInviteText.toByteString();
            pbContent = Base64.encodeToString(byteString.toByteArray(), Base64.DEFAULT);
        } catch (Throwable e) {

            TopLog.logThrowable(e);
        }
        return pbContent;
    }

    @Override
    public String toString() {
        return "MsgDoubleGameInviteEntity{" +
                "gameId=" + gameId +
                ", roomId=" + roomId +
                ", waitTime=" + waitTime +
                ", doubleGameInviteMsgStatus=" + doubleGameInviteMsgStatus +
                ", pbContent=" + pbContent +
                '}';
    }


    /**
     * 更新邀请状态
     *
     * @param status
     */
    public void updateMsgStatus(DoubleGameInviteMsgStatus status) {
        // Changes only the in-memory field. Storage sees the new status after toExtensionJson runs
        // again, for example through MsgEntity.toMessagePO.
        this.doubleGameInviteMsgStatus = status;
    }

    public MsgDoubleGameInviteEntity(MessagePO messagePO) {
        super(messagePO);
        String extensionData = messagePO.getExtensionData();
        this.pbContent = extensionData;
        try {
            // Decodes the stored text with the same DEFAULT flag used when encoding. A malformed
            // string throws; the error is logged and the default field values are kept.
            byte[] bytePd = Base64.decode(extensionData, Base64.DEFAULT);
            PbMessage.DoubleGameInviteText doubleGameInviteText = PbMessage.DoubleGameInviteText.parseFrom(ByteString.copyFrom(bytePd));
            gameId = doubleGameInviteText.getGameid();
            roomId = doubleGameInviteText.getRoomid();
            waitTime = doubleGameInviteText.getWaitTime();
            doubleGameInviteMsgStatus = DoubleGameInviteMsgStatus.valueOf(doubleGameInviteText.getStatus());
        } catch (Throwable e) {

            TopLog.logThrowable(e);
        }
    }
}
