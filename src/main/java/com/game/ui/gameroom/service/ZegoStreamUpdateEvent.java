/*
 * Carries a room id string and a Zego stream list; isSameRoom tells whether that string names the
 * given room.
 */
package com.game.ui.gameroom.service;

import base.common.utils.CheckUtils;
import base.common.utils.ExpFormatUtils;

import com.game.model.room.GameRoomInfo;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.io.Serializable;

public class ZegoStreamUpdateEvent implements Serializable{
    public String roomId;
    public ZegoStreamInfo[] listStream;

    public ZegoStreamUpdateEvent(String roomId, ZegoStreamInfo[] listStream) {
        this.roomId = roomId;
        this.listStream = listStream;
    }

    /**
     * Returns false for a null info, a null identity or a zero roomId; otherwise the roomId string
     * parsed by ExpFormatUtils.parseLong must equal the identity's roomId.
     */
    public boolean isSameRoom(GameRoomInfo info) {
        if (CheckUtils.isNull(info)) {
            return false;
        }

        if (CheckUtils.isNull(info.gameRoomIdentity)) {
            return false;
        }

        if (CheckUtils.isZeroLong(info.gameRoomIdentity.roomId)) {
            return false;
        }

        return ExpFormatUtils.parseLong(roomId) == info.gameRoomIdentity.roomId;
    }
}
