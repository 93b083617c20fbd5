/*
 * Mutable bean for one shop prop: each of its seventeen private fields has a plain getter and
 * setter, and toString prints them all. No setter validates or converts its input, so the defaults
 * hold until a value is set: null strings, zero numbers and false flags.
 */
package com.game.model;

/**
 * A prop of the kill game shop: names and descriptions per language, icon and animation, price, how many are held and until when, and how it may be bought.
 */
public class KillGameProductBean {

    private long goodsId;
    /**
     * There is one name field per language suffix, and this class never falls back from one
     * language to another, so an unset one stays null.
     */
    private String nameEn;
    private String nameAr;
    private String namePt;
    private String nameJa;
    /**
     * Descriptions follow the same per-language pattern as the names, with the same null default.
     */
    private String descEn;
    private String descAr;
    private String descPt;
    private String descJa;
    private String icon;
    private String webp;
    /**
     * Stored as an int with no range check, so a negative value passed to the setter is kept as
     * is.
     */
    private int price;

    /** how many are held */
    private int count;

    /** end of validity, ms */
    private long expireTime;

    /** how many to buy */
    private int buyCount;
    /**
     * The boolean getters put the is prefix before the field name, so the methods are
     * isCanBuyMulti and isCanContinueBuy.
     */
    private boolean canBuyMulti;
    private boolean canContinueBuy;

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getNameAr() {
        return nameAr;
    }

    public void setNameAr(String nameAr) {
        this.nameAr = nameAr;
    }

    public String getNamePt() {
        return namePt;
    }

    public void setNamePt(String namePt) {
        this.namePt = namePt;
    }

    public String getNameJa() {
        return nameJa;
    }

    public void setNameJa(String nameJa) {
        this.nameJa = nameJa;
    }

    public String getDescEn() {
        return descEn;
    }

    public void setDescEn(String descEn) {
        this.descEn = descEn;
    }

    public String getDescAr() {
        return descAr;
    }

    public void setDescAr(String descAr) {
        this.descAr = descAr;
    }

    public String getDescPt() {
        return descPt;
    }

    public void setDescPt(String descPt) {
        this.descPt = descPt;
    }

    public String getDescJa() {
        return descJa;
    }

    public void setDescJa(String descJa) {
        this.descJa = descJa;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getWebp() {
        return webp;
    }

    public void setWebp(String webp) {
        this.webp = webp;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getExpireTime() {
        return expireTime;
    }

    /**
     * Stored unchanged in milliseconds; an expiry that was never set reads as the default 0.
     */
    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public int getBuyCount() {
        return buyCount;
    }

    /**
     * buyCount is separate from count, so changing the quantity to buy leaves the held count
     * untouched.
     */
    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public boolean isCanBuyMulti() {
        return canBuyMulti;
    }

    public void setCanBuyMulti(boolean canBuyMulti) {
        this.canBuyMulti = canBuyMulti;
    }

    public boolean isCanContinueBuy() {
        return canContinueBuy;
    }

    public void setCanContinueBuy(boolean canContinueBuy) {
        this.canContinueBuy = canContinueBuy;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and numbers are not, and a null string prints as
        // 'null' inside the quotes; for example goodsId 7 with nameEn Shield begins
        // KillGameProductBean{goodsId=7, nameEn='Shield', and so on.
        return "KillGameProductBean{" +
                "goodsId=" + goodsId +
                ", nameEn='" + nameEn + '\'' +
                ", nameAr='" + nameAr + '\'' +
                ", namePt='" + namePt + '\'' +
                ", nameJa='" + nameJa + '\'' +
                ", descEn='" + descEn + '\'' +
                ", descAr='" + descAr + '\'' +
                ", descPt='" + descPt + '\'' +
                ", descJa='" + descJa + '\'' +
                ", icon='" + icon + '\'' +
                ", webp='" + webp + '\'' +
                ", price=" + price +
                ", count=" + count +
                ", expireTime=" + expireTime +
                ", buyCount=" + buyCount +
                ", canBuyMulti=" + canBuyMulti +
                ", canContinueBuy=" + canContinueBuy +
                '}';
    }
}
