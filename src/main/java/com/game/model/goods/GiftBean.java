package com.game.model.goods;

import java.io.Serializable;

/**
 * A gift of the gift list, as the gift APIs return it: price, the user's count and the files of
 * its animation and sounds.
 */
public class GiftBean implements Serializable {

    public int giftId;
    /** how many of it the user holds */
    public int count;
    /** price in coins */
    public int coins;
    public int level;
    public String icon;
    /** zip of the full animation (the "zip" key) */
    public String effect;
    public String png;
    public String webp1;
    public String webp2;
    public String webp3;
    /** sound of the animation */
    public String mp3;
    /** sound played in the gift list */
    public String shortMp3;
    /** may be given several times in a row */
    public boolean isSupportConti;
    public boolean isShowGiftFlag;

    @Override
    public String toString() {
        return "GiftBean{" +
                "giftId=" + giftId +
                ", count=" + count +
                ", coins=" + coins +
                ", level=" + level +
                ", icon='" + icon + '\'' +
                ", effect='" + effect + '\'' +
                ", isSupportConti=" + isSupportConti +
                ", isShowGiftFlag=" + isShowGiftFlag +
                '}';
    }
}
