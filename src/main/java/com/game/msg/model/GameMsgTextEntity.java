package com.game.msg.model;

import java.io.Serializable;

/**
 * A plain text message in a game room.
 */
public class GameMsgTextEntity implements Serializable {

    public String content;
    /** The text the sender typed, before sensitive words were masked. */
    public String originContent;
    public boolean isSensitive;
    /** The sensitive words found in the text, sent along with it. */
    public String sensitiveStr;
    public boolean isWelcomeMsg;
    /** The user the message is addressed to, 0 for everyone. */
    public long toUid;
    /** Shown even when the receiver would otherwise hide it. */
    public boolean forceShow;

    @Override
    public String toString() {
        return "GameMsgTextEntity{" +
                "content='" + content + '\'' +
                ", originContent='" + originContent + '\'' +
                ", isSensitive=" + isSensitive +
                ", sensitiveStr='" + sensitiveStr + '\'' +
                ", isWelcomeMsg=" + isWelcomeMsg +
                ", toUid=" + toUid +
                ", forceShow=" + forceShow +
                '}';
    }
}
