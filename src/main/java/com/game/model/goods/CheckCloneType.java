package com.game.model.goods;

/**
 * What a clone-account check verifies; code is the server's check type.
 */
public enum CheckCloneType {
    CHECKUSERID(1),
    CHECKPREFIX(2),
    CHECKPWD(3);

    public final int code;

    CheckCloneType(int code) {
        this.code = code;
    }
}
