/*
 * Serializable description of one game room as shown in lists: identity, name, cover, user counts,
 * game type, avatars, status, session data and an attached activity. The status is the only
 * private field, and its setter logs the new status name before storing it.
 */
package com.game.model.room;

import com.game.model.activity.GameActivityMainInfo;
import com.lanvalix.data.model.GameType;

import logging2.GameLog;

import java.io.Serializable;
import java.util.List;

public class GameRoomInfo implements Serializable {
    public GameRoomIdentity gameRoomIdentity;
    public String roomName;   //房间名
    public String gameCover; //游戏封面
    public int bgDrawable;
    public int maxUserCount; //人数上限
    public int currentUserCount;  //当前人数
    public GameType gameType;
    public List<String> userAvatarList;//用户头像
    private GameStatus gameStatus;//房间状态 参见 GameStatus
    public String redisKey;//仅redis创建返回使用
    public String session;//仅redis使用
    public int viewType = 0;//仅redis使用：0-纯游戏 1-houseBased
    public GameActivityMainInfo gameActivityMainInfo;

    public GameStatus getGameStatus() {
        return gameStatus;
    }

    public void setGameStatus(GameStatus status) {
        // status.name() is read before the assignment, so passing null throws and leaves the old
        // status in place.
        GameLog.logMessage("setGameStatus:" + status.name());
        gameStatus = status;
    }

    @Override
    public String toString() {
        // Prints every field except redisKey. The status prints as its enum name, or null when it
        // is unset.
        return "GameRoomInfo{" +
                "gameRoomIdentity=" + gameRoomIdentity +
                ", roomName='" + roomName + '\'' +
                ", gameCover='" + gameCover + '\'' +
                ", bgDrawable=" + bgDrawable +
                ", maxUserCount=" + maxUserCount +
                ", currentUserCount=" + currentUserCount +
                ", gameType=" + gameType +
                ", userAvatarList=" + userAvatarList +
                ", gameStatus=" + gameStatus +
                ", session='" + session + '\'' +
                ", viewType=" + viewType +
                ", gameActivityMainInfo=" + gameActivityMainInfo +
                '}';
    }
}
