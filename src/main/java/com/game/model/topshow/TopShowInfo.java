package com.game.model.topshow;

import java.io.Serializable;

/**
 * A top show (outfit) item of the user or of the shop: its category, style and rarity, price, the
 * three SVG layers of its picture and how many the user holds.
 */
public class TopShowInfo implements Serializable {

    public long topshowId;
    public int categoryCode;
    public int styleCode;
    /** 0 for both, else the gender the item is for */
    public int gendarCode;
    public TopShowLevelEnum level;
    public int price;
    public int count;
    public String icon;
    public String color;
    public String link;
    public String styleCustomPic;
    public String svg1;
    public String svg2;
    public String svg3;
    /** held but not yet worn */
    public boolean unUsed;
    /** only fragments of it are held */
    public boolean haveFragement;

    @Override
    public String toString() {
        return "TopShowInfo{" +
                "topshowId=" + topshowId +
                ", categoryCode=" + categoryCode +
                ", styleCode=" + styleCode +
                ", gendarCode=" + gendarCode +
                ", level=" + level +
                ", price=" + price +
                ", count=" + count +
                ", icon='" + icon + '\'' +
                ", color='" + color + '\'' +
                ", unUsed=" + unUsed +
                ", haveFragement=" + haveFragement +
                '}';
    }
}
