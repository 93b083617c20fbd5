package com.game.model.goods;

/**
 * Room notice that a user changed avatar frame.
 */
public class RoomHeadframeChangeBean {

    public long uid;
    public String headframeFid;

    @Override
    public String toString() {
        return "RoomHeadframeChangeBean{" +
                "uid=" + uid +
                ", headframeFid='" + headframeFid + '\'' +
                '}';
    }
}
