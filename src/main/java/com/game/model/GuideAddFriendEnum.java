package com.game.model;

/**
 * What prompted the add-friend guide in a room: three minutes played together, a greeting, or a flower given.
 */
public enum GuideAddFriendEnum {
    THREE_MIN(1),
    GREET(2),
    SEND_FLOWER(3);

    public final int code;

    GuideAddFriendEnum(int code) {
        this.code = code;
    }

    /**
     * An unknown code gives THREE_MIN.
     */
    public static GuideAddFriendEnum valueOf(int code) {
        for (GuideAddFriendEnum item : GuideAddFriendEnum.values()) {
            if (item.code == code) {
                return item;
            }
        }
        return THREE_MIN;
    }
}
