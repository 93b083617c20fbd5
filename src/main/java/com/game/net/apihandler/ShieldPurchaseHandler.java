/*
 * Handles the reply to buying a shield. The response is parsed into a ShieldInfoBean. When that
 * gives a bean, the balance it carries is saved to the user's prefs and a purchase event is
 * tracked. The Result's onOff flag is true exactly when parsing gave a non-null bean, which is
 * posted as is.
 */
package com.game.net.apihandler;

import app.analytics.EventTracker;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import com.game.model.goods.ShieldInfoBean;
import com.game.net.convert.ProductJsonConverter;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import json.JsonReader2;

/**
 * 购买盾立
 */
public class ShieldPurchaseHandler extends ApiBaseHandler {

    private long shieldId;

    public ShieldPurchaseHandler(Object callbackTarget, long shieldId) {
        super(callbackTarget);
        this.shieldId = shieldId;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        TopLog.logDebug("ShieldPurchaseHandler onFailure errorCode:" + errorCode + ",shieldId:" + shieldId);
        new Result(callbackTarget, false, errorCode, null).post();
    }

    @Override
    public void onSuccess3(JsonReader2 reader) {
        TopLog.logDebug("ShieldPurchaseHandler onSuccess json:" + reader + ",shieldId:" + shieldId);

        // A null return skips both the balance update and the tracking event.
        ShieldInfoBean shieldInfo = ProductJsonConverter.parseShieldInfo(reader);
        if (CheckUtils.isNotNull(shieldInfo)) {
            // The balance is saved before the post, so listeners reading the pref see the value
            // after the purchase.
            MeExtendPref.setMicoCoin(shieldInfo.balance);
            //埋点
            EventTracker.trackEvent("pay_weapon_shop");
        }

        // A null bean posts a failure with errorCode 0, which sets it apart from the server errors
        // that come through onError.
        new Result(callbackTarget, CheckUtils.isNotNull(shieldInfo), 0, shieldInfo).post();
    }


    public static class Result extends BaseResult {

        public ShieldInfoBean shieldInfoBean;

        protected Result(Object callbackTarget, boolean onOff, int errorCode, ShieldInfoBean shieldInfo) {
            super(callbackTarget, onOff, errorCode);
            shieldInfoBean = shieldInfo;
        }
    }
}
