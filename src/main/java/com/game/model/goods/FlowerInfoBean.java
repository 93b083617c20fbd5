/*
 * Holds the flower panel state for one user as private fields behind plain getters and setters,
 * filled by whoever builds it from server data. No setter checks its value: counts and prices may
 * be zero or negative, and flowerList stays null until setFlowerList is called.
 */
package com.game.model.goods;

import java.io.Serializable;
import java.util.List;

/**
 * Flower state for giving a flower in a room: my coins and flowers, the price of one, today's free flowers, and the flower counts offered.
 */
public class FlowerInfoBean implements Serializable {

    /**
     * Stored as a plain int, so a balance above Integer.MAX_VALUE cannot be held.
     */
    private int coins;
    private int ownFlowerCount;
    private int flowerUnitPrice;
    private int sysFreeFlowerCount;
    /**
     * Each offered count is kept as text; nothing here checks that an entry parses as a number.
     */
    private List<String> flowerList;

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public int getOwnFlowerCount() {
        return ownFlowerCount;
    }

    public void setOwnFlowerCount(int ownFlowerCount) {
        this.ownFlowerCount = ownFlowerCount;
    }

    public int getFlowerUnitPrice() {
        return flowerUnitPrice;
    }

    public void setFlowerUnitPrice(int flowerUnitPrice) {
        this.flowerUnitPrice = flowerUnitPrice;
    }

    public int getSysFreeFlowerCount() {
        return sysFreeFlowerCount;
    }

    public void setSysFreeFlowerCount(int sysFreeFlowerCount) {
        this.sysFreeFlowerCount = sysFreeFlowerCount;
    }

    /**
     * Returns the stored list object itself, so changes made through it show in this bean and in
     * its toString.
     */
    public List<String> getFlowerList() {
        return flowerList;
    }

    public void setFlowerList(List<String> flowerList) {
        this.flowerList = flowerList;
    }

    @Override
    public String toString() {
        // A null flowerList prints as "null".
        return "FlowerInfoBean{" +
                "coins=" + coins +
                ", ownFlowerCount=" + ownFlowerCount +
                ", flowerUnitPrice=" + flowerUnitPrice +
                ", sysFreeFlowerCount=" + sysFreeFlowerCount +
                ", flowerList=" + flowerList +
                '}';
    }
}
