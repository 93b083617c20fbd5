/*
 * Parses the reply into a TopShowSynthesis list through ProductJsonConverter, passing the sex
 * value read from MeExtendHelper.getTopshowSex(), and posts the list. onError posts a null list.
 */
package com.game.net.apihandler;

import base.common.logger.TopLog;
import base.sys.utils.MeExtendHelper;

import com.game.model.topshow.TopShowSynthesis;
import com.game.net.convert.ProductJsonConverter;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;

import json.JsonReader2;

import java.util.List;

public class TopShowSynthesisListHandler extends ApiBaseHandler {

    public TopShowSynthesisListHandler(Object owner) {
        super(owner);
    }

    public static class Result extends BaseResult {
        public List<TopShowSynthesis> topShowInfoList;

        protected Result(Object tag, boolean flag, int errorCode, List<TopShowSynthesis> topShowInfoList) {
            super(tag, flag, errorCode);
            this.topShowInfoList = topShowInfoList;
        }

    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        TopLog.logDebug("TopShowSynthesisListHandler onFailure errorCode:" + errorCode);

        // errorCode is passed through and the list is null.
        new TopShowSynthesisListHandler.Result(callbackTarget, false, errorCode, null).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        TopLog.logDebug("TopShowSynthesisListHandler onSuccess json:" + json);
        // The sex value is read when the reply is handled, not when the handler is built, so a
        // change in between affects this parse.
        List<TopShowSynthesis> topShowInfoList = ProductJsonConverter.parseTopShowSynthesisList(json, MeExtendHelper.getTopshowSex());
        new TopShowSynthesisListHandler.Result(callbackTarget, true, 0, topShowInfoList).post();
    }


}
