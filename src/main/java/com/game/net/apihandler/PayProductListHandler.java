/*
 * Loads the payment products for one pay type, parses them with ProductJsonConverter, and caches
 * the raw reply under a key per pay type through GooglePayPref. onComplete enqueues
 * getPaymentProducts(payType) with this handler as the callback. Every Result carries isRoomDialog
 * and fromVipRequest so the receiver can tell requests apart. Success needs a non-empty parsed
 * list.
 */
package com.game.net.apihandler;

import app.net.ApiClientFactory;
import app.game.pref.GooglePayPref;
import com.game.net.convert.ProductJsonConverter;
import com.lanvalix.common.logger.PayLog;
import com.lanvalix.model.vo.pay.ProductPayModel;
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import json.JsonReader2;

import java.util.List;

public class PayProductListHandler extends ApiAuthSecretBaseHandler {

    private boolean isRoomDialog;
    private int payType;

    //for vip
    private boolean fromVipRequest = false;

    /**
     * This three-argument constructor leaves fromVipRequest false; only the four-argument
     * constructor sets it.
     */
    public PayProductListHandler(Object callbackTarget, boolean isRoomDialog, int payType) {
        super(callbackTarget);
        this.isRoomDialog = isRoomDialog;
        this.payType = payType;
    }

    public PayProductListHandler(Object callbackTarget, boolean isRoomDialog, int payType, boolean fromVipRequest) {
        super(callbackTarget);
        this.isRoomDialog = isRoomDialog;
        this.payType = payType;
        this.fromVipRequest = fromVipRequest;
    }

    @Override
    public void onComplete() {
        ApiClientFactory.createSecureApiService().getPaymentProducts(payType).enqueue(this);
    }

    @Override
    public void onError(int errCode, String msg) {
        PayLog.d("PayProductListHandler errorCode:" + errCode);
        new Result(callbackTarget, false, errCode, isRoomDialog, null, fromVipRequest).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        PayLog.d("PayProductListHandler onSuccess json:" + json);
        try {
            List<ProductPayModel> productPayModelList = ProductJsonConverter.parsePayProductList(json);
            // The cache is written only when parsing gives at least one product, so an empty or
            // unparsable reply leaves it unwritten. The key is the prefix plus payType: for
            // example, payType 2 gives TAG_TOPTOP_GOOGLE_PAY_COIN_2.
            if (CheckUtils.isNotEmptyCollection(productPayModelList)) {
                // caches the product list per pay type
                GooglePayPref.saveJsonCacheByKey("TAG_TOPTOP_GOOGLE_PAY_COIN_" + payType, json.toString());
                new Result(callbackTarget, true, 0, isRoomDialog, productPayModelList, fromVipRequest).post();
                return;
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        new Result(callbackTarget, false, 0, isRoomDialog, null, fromVipRequest).post();
    }

    public static class Result extends BaseResult {
        public boolean isRoomDialog;
        public List<ProductPayModel> productPayModelList;

        public boolean fromVipRequest = false; //for vip

        public Result(Object callbackTarget, boolean f, int e, boolean isRoomDialog, List<ProductPayModel> list, boolean fromVipRequest) {
            super(callbackTarget, f, e);
            this.isRoomDialog = isRoomDialog;
            this.productPayModelList = list;
            this.fromVipRequest = fromVipRequest;
        }
    }
}
