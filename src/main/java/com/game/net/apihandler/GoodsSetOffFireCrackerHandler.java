/*
 * Handles the reply to setting off a firecracker. On success it saves the new coin balance and
 * posts a Result with the server's goodsId, balance and remaining count. Otherwise it posts a
 * failed Result that echoes the goodsId given to the constructor.
 */
package com.game.net.apihandler;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import json.JsonReader2;

public class GoodsSetOffFireCrackerHandler extends ApiBaseHandler {

    private long goodsId;

    public GoodsSetOffFireCrackerHandler(Object organizer, long fireCrackerId) {
        super(organizer);
        this.goodsId = fireCrackerId;
    }


    @Override
    public void onError(int errorCode, String errorMsg) {
        TopLog.logDebug("GoodsSetOffFireCrackerHandler onFailure, errorCode:" + errorCode);
        // This error Result carries the received errorCode, together with the
        // requested goodsId.
        new Result(callbackTarget, false, errorCode, goodsId, 0, 0).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        TopLog.logDebug("GoodsSetOffFireCrackerHandler onSuccess, json:" + json);

        try {
            JsonReader2 resultWrapperJson  = json.getJsonValue("result");
            if (CheckUtils.isNotNull(resultWrapperJson)) {
                long coinBalance = resultWrapperJson.getLong("coinBalance");
                // The successful Result uses the goodsId from the reply rather than the field, so
                // listeners see what the server reports.
                long wsGoodsId = resultWrapperJson.getLong("goodsId");
                int count = resultWrapperJson.getInt("count");
                // 保存钻石
                MeExtendPref.setMicoCoin(coinBalance);
                // 返回UI
                new Result(callbackTarget, true, 0, wsGoodsId, coinBalance, count).post();
                return;
            }
        } catch (Throwable e) {
            // Parse errors are logged and fall through to the failure Result below.
            TopLog.logThrowable(e);
        }

        // flag false with errorCode 0 marks a missing "result" or a parse error, as opposed to the
        // server error codes from onError. coinBalance and count are 0 here, so listeners should
        // not apply them.
        new Result(callbackTarget, false, 0, goodsId, 0, 0).post();
    }


    public static class Result extends BaseResult {
        public long coinBalance;
        public long goodsId;
        public int count;
        /**
         * The parameters run goodsId, then coinBalance, then count, which differs from the field
         * order above.
         */
        protected Result(Object organizer, boolean flag, int errorCode,  long goodsId, long coinBalance, int count) {
            super(organizer, flag, errorCode);
            this.goodsId = goodsId;
            this.coinBalance = coinBalance;
            this.count = count;
        }
    }
}
