/*
 * Response model for a mic on/off request, carrying the game stream id beside the inherited
 * response header, which toString also prints.
 */
package com.game.net.rspmodel;

import response.BaseGameRsp;

import java.io.Serializable;

public class GameMicOnOffRsp extends BaseGameRsp implements Serializable {

    /** 游戏流id. */
    public String streamId;

    @Override
    public String toString() {
        return "GameMicOnOffRsp{" +
                "streamId='" + streamId + '\'' +
                ", rspHeadEntity=" + rspHeadEntity +
                '}';
    }
}
