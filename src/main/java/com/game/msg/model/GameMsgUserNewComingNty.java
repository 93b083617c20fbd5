/*
 * Serializable notice for a user coming into a room, carrying the viewer count, VIP level, the
 * user's info, message type, entry info, car info and vehicle data.
 */
package com.game.msg.model;

import com.game.model.user.GameCarInfo;
import com.game.model.user.GameUserInfo;
import com.game.msg.GameRoomMsgNtyType;
import com.game.msg.VehicleBean;

import java.io.Serializable;

public class GameMsgUserNewComingNty implements Serializable {

    public int viewerNum;

    public int vipLevel;

    public GameUserInfo gameUserInfo;

    public GameRoomMsgNtyType gameRoomMsgNtyType;

    public GameEnterInfo gameEnterInfo;

    public GameCarInfo gameCarInfo;

    public VehicleBean vehicle;

    /**
     * Prints only the viewer count, user, message type and car info. vipLevel, gameEnterInfo and
     * vehicle are left out of the log text.
     */
    @Override
    public String toString() {
        return "GameMsgUserNewComingNty{" +
                "viewerNum=" + viewerNum +
                ", gameUserInfo=" + gameUserInfo +
                ", gameRoomMsgNtyType=" + gameRoomMsgNtyType +
                ", gameCarInfo=" + gameCarInfo +
                '}';
    }
}
