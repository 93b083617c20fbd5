/*
 * Carries data about a completed recharge to bus subscribers, and its static helpers build an
 * instance and post it with BusUtils.postEvent. Each constructor fills a different subset of
 * fields: VIP level alone, pay source with extra info, or VIP level with card count and update
 * flag. Fields a constructor does not set keep their defaults of 0, false or null.
 */
package com.game.event;

import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.model.vo.pay.PaySource;

import java.io.Serializable;

/**
 * 充值成功
 */
public class RechargeSuccessEvent implements Serializable {
    public int vipLevel;
    public int topShowCardCount;
    public boolean isUpdate;

    public RechargeSuccessEvent(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public static void postRechargeSuccessEvent(int vipLevel) {
        BusUtils.postEvent(new RechargeSuccessEvent(vipLevel));
    }

    /**
     * paySource and extendInfo are set only by the PaySource constructor; every int-based
     * constructor leaves them null.
     */
    public PaySource paySource;
    public Object extendInfo;

    public RechargeSuccessEvent(PaySource paySource, Object extendInfo) {
        this.paySource = paySource;
        this.extendInfo = extendInfo;
    }

    /**
     * The price argument is stored in extendInfo, and vipLevel stays 0.
     */
    public static void postRechargeSuccessEvent(PaySource paySource, Object price) {
        BusUtils.postEvent(new RechargeSuccessEvent(paySource, price));
    }

    public static void postRechargeSuccessEvent(int vipLevel, boolean isUpdate, int topShowCardCount) {
        BusUtils.postEvent(new RechargeSuccessEvent(vipLevel, isUpdate, topShowCardCount));
    }

    public RechargeSuccessEvent(int vipLevel, int topShowCardCount) {
        this.vipLevel = vipLevel;
        this.topShowCardCount = topShowCardCount;
    }

    public RechargeSuccessEvent(int vipLevel, boolean isUpdate, int topShowCardCount) {
        this.vipLevel = vipLevel;
        this.isUpdate = isUpdate;
        this.topShowCardCount = topShowCardCount;
    }
}
