package com.lanvalix.paylib;

import libx.android.billing.base.model.api.Goods;

/**
 * 支付回调
 */
public interface PayCallback {

    /**
     * 下单: called before the order is placed.
     *
     * @param channelId 支付渠道ID
     * @param data      商品信息
     */
    void onOrderCreate(long channelId, Goods data);

    /**
     * 支付流程已发起: the payment was started (the purchase is settled later by delivery).
     *
     * @param channelId 支付渠道ID
     * @param data      商品信息
     */
    void onPayStart(long channelId, Goods data);

    /**
     * 支付取消回调
     */
    void onPayCancel();
}
