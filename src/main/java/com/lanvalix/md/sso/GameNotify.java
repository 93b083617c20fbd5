/*
 * A serializable notification record that carries a notification type, the sender uid and display
 * fields. Its id is built as the type name, a dash and the sender uid, so "NOTIFY_LINK" from uid
 * 42 becomes "NOTIFY_LINK-42". isSameNotify compares two notifications through that id. Because
 * the class is Serializable and is sent as an Intent extra, every field must stay serializable.
 */
package com.lanvalix.md.sso;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import java.io.Serializable;

public class GameNotify implements Serializable{
    public GameNotifyType    gameNotifyType;
    public String fid;
    public String title;
    public String content;
    public String tip;
    public String link;
    public boolean isNeedPropGuide;
    public int gameId;
    public long fromUid;

    public String id;

    /**
     * Leaves isNeedPropGuide false and gameId 0, which are the Java defaults; a null notifyType
     * throws when its name is read.
     */
    public GameNotify(GameNotifyType notifyType, long fromUid, String fid, String title, String content, String tip, String link) {

        this.id = notifyType.name() + "-" + fromUid;
        this.gameNotifyType = notifyType;
        this.fid = fid;
        this.title = title;
        this.content = content;
        this.tip = tip;
        this.link = link;
        this.fromUid = fromUid;

    }

    public GameNotify(GameNotifyType notifyType, long fromUid, String fid, String title, String content, String tip, String link, boolean
            isNeedPropGuide, int gameId) {
        this.id = notifyType.name() + "-" + fromUid;
        this.gameNotifyType = notifyType;
        this.fid = fid;
        this.title = title;
        this.content = content;
        this.tip = tip;
        this.link = link;
        this.isNeedPropGuide = isNeedPropGuide;
        this.gameId = gameId;
        this.fromUid = fromUid;
    }

    public boolean isSameNotify(GameNotify gameNotifyNew) {
        // Returns true when this id ends with the other id, so two notifications of the same type
        // from the same uid match. The null and blank checks come before endsWith, so a null
        // argument gives false instead of throwing.
        boolean result = CheckUtils.isNotNull(gameNotifyNew) && CheckUtils.isNotBlank(id) && CheckUtils.isNotBlank(gameNotifyNew.id) && id.endsWith(gameNotifyNew.id);
        // The log reads gameNotifyNew.id only when the argument is non-null, so logging a null
        // argument cannot throw.
        TopLog.logDebug("currentid:" + id + ",gameNotifyNew.id:" + (gameNotifyNew == null ? null : gameNotifyNew.id));
        return result;
    }

    @Override
    public String toString() {
        return "GameNotify{" +
                "id='" + id + '\'' +
                ", gameNotifyType=" + gameNotifyType +
                ", fid='" + fid + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", tip='" + tip + '\'' +
                ", link='" + link + '\'' +
                ", isNeedPropGuide=" + isNeedPropGuide +
                ", gameId=" + gameId +
                ", fromUid=" + fromUid +
                '}';
    }
}
