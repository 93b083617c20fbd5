/*
 * Response carrying a game room's viewers. The list starts empty rather than null, and toString
 * prints it together with the rspHeadEntity field from BaseGameRsp.
 */
package com.game.net.rspmodel;

import com.game.model.user.GameUserInfo;

import response.BaseGameRsp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The viewers of a game room.
 */
public class GameRoomViewerListRsp extends BaseGameRsp implements Serializable {

    public List<GameUserInfo> gameUserInfoList = new ArrayList<>();

    @Override
    public String toString() {
        return "GameRoomViewerListRsp{" +
                "gameUserInfoList=" + gameUserInfoList +
                ", rspHeadEntity=" + rspHeadEntity +
                '}';
    }
}
