package com.lanvalix.model.vo.newmsg;

import java.io.Serializable;

/**
 * State of a two-player game invite message, as carried in the invite's status: waiting, accepted, refused, no longer valid, or the result of the game played.
 */
public enum DoubleGameInviteMsgStatus implements Serializable {
    Init(0),
    Accepted(1),
    Refuse(2),
    Invalid(3),
    Victory(4),
    Failure(5),
    Draw(6);

    public final int value;

    DoubleGameInviteMsgStatus(int value) {
        this.value = value;
    }

    public int getNumber() {
        return value;
    }

    /**
     * An unlisted value gives Init.
     */
    public static DoubleGameInviteMsgStatus valueOf(int value) {
        for (DoubleGameInviteMsgStatus item : DoubleGameInviteMsgStatus.values()) {
            if (item.value == value) {
                return item;
            }
        }
        return Init;
    }
}
