/*
 * Holds one coin product offered for purchase: coin amounts, display strings, price fields, a
 * PurchaseType and a selection flag; it is Serializable so the whole object can be passed along.
 */
package com.lanvalix.model.vo.pay;

import java.io.Serializable;

public class ProductPayModel implements Serializable {
    public long coin;
    public long addTional;

    public String icon;
    public String currency;

    public String showPrice;
    public String productId;

    public PurchaseType purchaseType;
    public String rate;
    public String originalPrice;
    public float exp;

    public String addtionalDoc;

    /**
     * The only private field and the only one changed through a setter.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public String toString() {
        return "ProductPayModel{" +
                "coin=" + coin +
                ", addTional=" + addTional +
                ", icon='" + icon + '\'' +
                ", currency='" + currency + '\'' +
                ", showPrice='" + showPrice + '\'' +
                ", productId='" + productId + '\'' +
                ", purchaseType=" + purchaseType +
                ", rate='" + rate + '\'' +
                ", originalPrice='" + originalPrice + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
