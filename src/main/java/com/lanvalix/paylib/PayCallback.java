package com.lanvalix.paylib;

import libx.android.billing.base.model.api.Goods;

/**
 * 支付回调
 */
public interface PayCallback {

    /**
     * 支付成功回调
     *
     * @param sysOrderId 系统订单ID
     * @param data       商品信息
     */
    void onPaySuccess(long sysOrderId, Goods data);

    /**
     * 支付失败
     *
     * @param sysOrderId 系统订单ID
     * @param data       商品信息
     */
    void onPayFailure(long sysOrderId, Goods data);

    /**
     * 支付取消回调
     */
    void onPayCancel();
}
