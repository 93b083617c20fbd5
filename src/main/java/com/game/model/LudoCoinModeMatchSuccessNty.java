/*
 * Payload received after matching into a Ludo coin-mode room or another game. It carries the room
 * id, a coin-mode flag, the game user info with its national flag, and the game room info.
 */
package com.game.model;

import com.game.model.room.GameRoomInfo;
import com.game.model.user.GameUserInfo;

import java.io.Serializable;

/**
 * 匹配Ludo(金币模式)房间后，收到的房间信息
 * 或者其他game
 */
public class LudoCoinModeMatchSuccessNty implements Serializable {

    public long roomId;
    /**
     * Kept as a raw int; this class does not map it to LudoModeType.
     */
    public int ludoCoinModeFlag;
    //    userInfo	GameUserInfo	游戏用户基础信息
    //    userNationalFlag	String	用户国籍标识
    public GameUserInfo gameUserInfo;
    public String userNationalFlag;

    //    gameRoomInfo	GameRoomInfo	游戏房间基础信息
    public GameRoomInfo gameRoomInfo;

    /**
     * No-arg constructor. Fields start at 0 and null and are filled after construction.
     */
    public LudoCoinModeMatchSuccessNty() {
    }


    @Override
    public String toString() {
        return "LudoCoinModeMatchSuccessNty{" +
                "roomId=" + roomId +
                ", ludoCoinModeFlag=" + ludoCoinModeFlag +
                ", gameUserInfo=" + gameUserInfo +
                ", userNationalFlag='" + userNationalFlag + '\'' +
                ", gameRoomInfo=" + gameRoomInfo +
                '}';
    }
}
