package com.game.model;

import java.io.Serializable;

/**
 * A prize won in the star light lottery: name and picture, level (rarity), count (days unless forever), and whether its effect was shown.
 */
public class StarLightPrizeResultBean implements Serializable {

    public String prizeName;
    public String prizePic;
    public int level;
    public int count;
    public boolean isForever;
    public boolean isShow;

    @Override
    public String toString() {
        return "StarLightPrizeResultBean{" +
                "prizeName='" + prizeName + '\'' +
                ", prizePic='" + prizePic + '\'' +
                ", level=" + level +
                ", count=" + count +
                ", isForever=" + isForever +
                ", isShow=" + isShow +
                '}';
    }
}
