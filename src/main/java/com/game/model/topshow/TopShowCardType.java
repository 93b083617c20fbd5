package com.game.model.topshow;

/**
 * How a top show card draw is paid: free, with a ticket or with coins.
 */
public enum TopShowCardType {
    FREE(0),
    TICKET(1),
    COIN(2);

    public final int code;

    TopShowCardType(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }
}
