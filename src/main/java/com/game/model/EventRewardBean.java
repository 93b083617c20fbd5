package com.game.model;

/**
 * An event reward offered with flowers: the gift, its link, whether it is shown and whether I won it.
 */
public class EventRewardBean {

    public long giftId;
    public String link;
    public boolean isShow;
    public boolean isWinPrize;

    @Override
    public String toString() {
        return "EventRewardBean{" +
                "giftId=" + giftId +
                ", link='" + link + '\'' +
                ", isShow=" + isShow +
                ", isWinPrize=" + isWinPrize +
                '}';
    }
}
