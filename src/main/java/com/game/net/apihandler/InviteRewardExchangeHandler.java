/*
 * Handles the reply to exchanging an invite reward item. On success it reads the wheel count, try
 * link and prize-pending flag from "result" and builds an InviteRewardGoods for each entry of the
 * "list" array. It then posts all of them in a Result. On an error or an unreadable reply it posts
 * a failed Result with zeros and nulls. goodsId is used only in the log line.
 */
package com.game.net.apihandler;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import com.game.model.activity.InviteRewardGoods;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import logging2.GameLog;
import json.JsonReader2;

import java.util.ArrayList;

public class InviteRewardExchangeHandler extends ApiBaseHandler {

    private long goodsId;

    public InviteRewardExchangeHandler(Object organizer, long goodsId) {
        super(organizer);
        this.goodsId = goodsId;
    }

    /**
     * postResult and the Result constructor both take wheelCount before the goods list, while the
     * Result's fields list the goods first.
     */
    private void postResult(Object organizer, boolean flag, int errorCode, long wheelCount, ArrayList<InviteRewardGoods> inviteRewardGoods, String tryLink, boolean prizePending) {
        new Result(organizer, flag, errorCode, wheelCount, inviteRewardGoods, tryLink, prizePending).post();
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        GameLog.logMessage("InviteRewardExchangeHandler, errorCode:"+errorCode);
        postResult(callbackTarget, false, errorCode, 0, null, null, false);
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        GameLog.logDebug("InviteRewardExchangeHandler goodsId:"+goodsId+",result:" + json.toString());

        try {
            JsonReader2 resultJson = json.getJsonObject("result");
            if (CheckUtils.isNotNull(resultJson)) {
                long wheelCount = resultJson.getLong("wheelCount");
                String tryLink = resultJson.getString("tryLink");
                boolean prizePending = resultJson.getBoolean("prizePending");
                ArrayList<InviteRewardGoods> inviteRewardGoods = new ArrayList<InviteRewardGoods>();
                JsonReader2 listJson = resultJson.getJsonObject("list");
                // A missing or non-array "list" still gives a successful Result with an empty
                // goods list, unlike a missing "result", which fails.
                if (CheckUtils.isNotNull(listJson) && listJson.isArray()) {
                    int size = listJson.size();
                    for (int j = 0; j < size; j++) {
                        JsonReader2 goodsJson = listJson.getObjectAt(j);
                        InviteRewardGoods goods = new InviteRewardGoods();
                        goods.goodsId = goodsJson.getLong("goodsId");
                        goods.icon = goodsJson.getString("icon");
                        goods.iconBig = goodsJson.getString("iconBig");
                        // The per-item wheelCount is read as a string, while the top-level
                        // wheelCount is a long.
                        goods.wheelCount = goodsJson.getString("wheelCount");
                        goods.video = goodsJson.getString("video");
                        goods.canExchange = goodsJson.getBoolean("canExchange");
                        // The "textAr" key is stored in expirationDate.
                        goods.expirationDate = goodsJson.getString("textAr");
                        inviteRewardGoods.add(goods);
                    }
                }
                postResult(callbackTarget, true, 0, wheelCount, inviteRewardGoods, tryLink, prizePending);
                return;
            }
        } catch (Throwable e) {
            // Any Throwable during parsing, including one from a single item, is logged and the
            // whole reply is reported as a failure.
            TopLog.logThrowable(e);
        }
        // flag false with errorCode 0 marks a missing "result" or a parse error.
        postResult(callbackTarget, false, 0, 0, null, null, false);
    }

    public static class Result extends BaseResult {
        public ArrayList<InviteRewardGoods> inviteRewardGoods;
        public long wheelCount;
        public String tryLink;
        public boolean prizePending;
        protected Result(Object organizer, boolean flag, int errorCode, long wheelCount, ArrayList<InviteRewardGoods> inviteRewardGoods, String tryLink, boolean prizePending) {
            super(organizer, flag, errorCode);
            this.inviteRewardGoods = inviteRewardGoods;
            this.wheelCount = wheelCount;
            this.tryLink = tryLink;
            this.prizePending = prizePending;
        }
    }


}
