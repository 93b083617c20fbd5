package com.game.model;

/**
 * Room notice that a user used goods (such as a prop), and the time it added.
 */
public class RoomGoodsConsumeBean {

    public long uid;
    public String nickName;
    public String icon;
    public GoodsType type;
    public long addTime;

    @Override
    public String toString() {
        return "RoomGoodsConsumeBean{" +
                "uid=" + uid +
                ", nickName='" + nickName + '\'' +
                ", icon='" + icon + '\'' +
                ", type=" + type +
                ", addTime=" + addTime +
                '}';
    }
}
