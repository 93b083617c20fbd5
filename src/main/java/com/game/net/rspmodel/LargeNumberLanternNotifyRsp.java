package com.game.net.rspmodel;

import java.io.Serializable;

/**
 * Broadcast when a user lights a large number of lanterns in a room: who, how many, and the room
 * (its title in Arabic and English).
 */
public class LargeNumberLanternNotifyRsp implements Serializable {

    public String nickname;
    public String avatar;
    public int lanternNum;
    public long roomId;
    public String roomTitleAr;
    public String roomTitleEn;
}
