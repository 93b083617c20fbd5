/*
 * Response model for choosing a game room: one GameRoomInfo plus the inherited header, and
 * toString prints both, showing a null as "null".
 */
package com.game.net.rspmodel;

import com.game.model.room.GameRoomInfo;

import response.BaseGameRsp;

import java.io.Serializable;

public class GameRoomChooseRsp extends BaseGameRsp implements Serializable {

    public GameRoomInfo gameRoomInfo;

    @Override
    public String toString() {
        return "GameRoomChooseRsp{" +
                "gameRoomInfo=" + gameRoomInfo +
                ", rspHeadEntity=" + rspHeadEntity +
                '}';
    }
}
