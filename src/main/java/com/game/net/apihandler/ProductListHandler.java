/*
 * Requests the product list for one type, with a force-refresh flag, and posts the parsed
 * ProductPayModel list. onComplete enqueues getTopProducts(forceRefresh, type) with this handler
 * as the callback. Success needs a non-empty list from parsePayProductListWithState. Every Result
 * carries the type so the receiver can match replies to requests.
 */
package com.game.net.apihandler;

import com.game.net.convert.ProductJsonConverter;
import com.lanvalix.common.logger.PayLog;
import com.lanvalix.model.vo.pay.ProductPayModel;
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import app.net.ApiClientFactory;
import json.JsonReader2;

import java.util.List;

public class ProductListHandler extends ApiAuthSecretBaseHandler {

    private boolean forceRefresh;
    private int type;

    public ProductListHandler(Object callbackTarget, int type, boolean forceRefresh) {
        super(callbackTarget);
        this.type = type;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void onComplete() {
        ApiClientFactory.createSecureApiService().getTopProducts(forceRefresh, type).enqueue(this);
    }

    @Override
    public void onError(int errCode, String msg) {
        PayLog.d("ProductListHandler errorCode:" + errCode);
        // Only this error path carries the server's code; the failures in onSuccess3 post 0.
        new Result(callbackTarget, false, errCode, null, type).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        PayLog.d("ProductListHandler onSuccess json:" + json);
        try {
            List<ProductPayModel> productPayModelList = ProductJsonConverter.parsePayProductListWithState(json);
            if (CheckUtils.isNotEmptyCollection(productPayModelList)) {
                new Result(callbackTarget, true, 0, productPayModelList, type).post();
                return;
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        // An empty list or a parse throwable ends here with a null list.
        new Result(callbackTarget, false, 0, null, type).post();
    }

    public static class Result extends BaseResult {
        public List<ProductPayModel> productPayModelList;
        public int type;

        public Result(Object callbackTarget, boolean f, int e, List<ProductPayModel> list, int type) {
            super(callbackTarget, f, e);
            this.productPayModelList = list;
            this.type = type;
        }
    }
}
