package com.game.model.topshow;

/**
 * What a top show card draw gave: a whole top show or a fragment (the server's fragOrTopshow).
 */
public enum TopShowCardResultType {
    TOP_SHOW(0),
    TOP_SHOW_FRAGMENT(1);

    public final int code;

    TopShowCardResultType(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * An unknown code gives TOP_SHOW.
     */
    public static TopShowCardResultType valueOf(int code) {
        for (TopShowCardResultType item : TopShowCardResultType.values()) {
            if (item.code == code) {
                return item;
            }
        }
        return TOP_SHOW;
    }
}
