package com.lanvalix.model.vo.user;

/**
 * My relation with another user, from the profile's relationship code.
 */
public enum UserRelationShip {
    NONE(0),
    FRIEND(1),
    APPLYING(2),
    APPLIED(3);

    public final int code;

    UserRelationShip(int code) {
        this.code = code;
    }

    /**
     * An unknown code gives NONE.
     */
    public static UserRelationShip which(int code) {
        for (UserRelationShip item : UserRelationShip.values()) {
            if (item.code == code) {
                return item;
            }
        }
        return NONE;
    }
}
