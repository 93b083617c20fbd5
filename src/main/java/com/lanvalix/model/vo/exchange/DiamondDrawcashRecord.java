/*
 * Holds one diamond draw-cash record for display. The constructor turns the raw int status into a
 * DrawCashStatusType and the long time into a formatted string, so the getters only return stored
 * values. The fields are private and there are no setters, so a record stays as built.
 */
package com.lanvalix.model.vo.exchange;

import base.common.time.DateFormatter;

public class DiamondDrawcashRecord {
    private String currency;
    private long diamondAmount;
    private long price;
    private DrawCashStatusType drawCashStatusType;
    private String createTime;

    public DiamondDrawcashRecord(String currency,
                                 long diamondAmount,
                                 long price,
                                 int drawCashStatus,
                                 long createTime) {
        this.currency = currency;
        this.diamondAmount = diamondAmount;
        this.price = price;
        // Only the mapped status is kept, not the int code, so callers cannot read the raw value
        // back.
        this.drawCashStatusType = DrawCashStatusType.valueOf(drawCashStatus);
        this.createTime = DateFormatter.formatTime(createTime);
    }

    /**
     * Returns the string produced by DateFormatter.formatTime, not a number.
     */
    public String getCreateTime() {
        return createTime;
    }

    public String getCurrency() {
        return currency;
    }

    public long getDiamondAmount() {
        return diamondAmount;
    }

    public DrawCashStatusType getDrawCashStatusType() {
        return drawCashStatusType;
    }

    public long getPrice() {
        return price;
    }
}
