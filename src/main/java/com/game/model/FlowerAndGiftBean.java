package com.game.model;

import java.io.Serializable;

/**
 * The state of free flowers and gifts in rooms: whether their lists are cached, whether I can give a flower now, how many I gave and how many unlock a gift, and whether a free gift waits.
 */
public class FlowerAndGiftBean implements Serializable {

    public boolean haveFlowerJsonCache;
    public boolean haveGiftJsonCache;
    public boolean canPresentFlower;
    public int sentFlowerCount;
    public int unlockGiftNeedSentCount;

    /** a flower was given today */
    public boolean presented;
    public boolean haveFreeGift;

    @Override
    public String toString() {
        return "FlowerAndGiftBean{" +
                "haveFlowerJsonCache=" + haveFlowerJsonCache +
                ", haveGiftJsonCache=" + haveGiftJsonCache +
                ", canPresentFlower=" + canPresentFlower +
                ", sentFlowerCount=" + sentFlowerCount +
                ", unlockGiftNeedSentCount=" + unlockGiftNeedSentCount +
                ", presented=" + presented +
                ", haveFreeGift=" + haveFreeGift +
                '}';
    }
}
