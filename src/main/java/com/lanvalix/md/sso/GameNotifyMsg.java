package com.lanvalix.md.sso;

import java.io.Serializable;

/**
 * A notice for the game room (friend request, friend accepted, block, add-oil, shield, link)
 * carried as the content of a GameMsgEntity. extendInfo holds the notice's own content: a string
 * or a bean, and the room may replace it once handled.
 */
public class GameNotifyMsg implements Serializable {

    public long uid;
    public String name;
    public String avatar;
    public GameNotifyType gameNotifyType;
    public Object extendInfo;
    public long roomId;
    public boolean isBlock;

    public GameNotifyMsg(long uid, String name, GameNotifyType gameNotifyType, Object extendInfo) {
        this.uid = uid;
        this.name = name;
        this.gameNotifyType = gameNotifyType;
        this.extendInfo = extendInfo;
    }

    public GameNotifyMsg(long uid, String name, String avatar, GameNotifyType gameNotifyType, Object extendInfo) {
        this(uid, name, gameNotifyType, extendInfo);
        this.avatar = avatar;
    }

    @Override
    public String toString() {
        return "GameNotifyMsg{uid=" + uid + ", name='" + name + '\'' + ", avatar='" + avatar + '\''
                + ", gameNotifyType=" + gameNotifyType + ", extendInfo=" + extendInfo
                + ", roomId=" + roomId + ", isBlock=" + isBlock + '}';
    }
}
