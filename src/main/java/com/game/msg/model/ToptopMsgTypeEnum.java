package com.game.msg.model;

/**
 * Types of the room's own (toptop) chat messages. A welcome message is text keyed by language,
 * which GameMsgParser reads as type 1.
 */
public enum ToptopMsgTypeEnum {
    WELCOME(1);

    public final int code;

    ToptopMsgTypeEnum(int code) {
        this.code = code;
    }
}
