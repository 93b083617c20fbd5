package com.lanvalix.model.vo.feed;

/**
 * Kind of a feed post: pictures or a video (v-log); the code is stored with a shared post.
 */
public enum FeedType {
    IMAGE(0),
    VLOG(1);

    public final int code;

    FeedType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * An unknown code gives IMAGE.
     */
    public static FeedType which(int code) {
        for (FeedType type : FeedType.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return IMAGE;
    }
}
