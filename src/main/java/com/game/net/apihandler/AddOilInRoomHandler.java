/*
 * API callback that parses a list of in-room add-oil entries into AddOilMsgBean objects and posts
 * them in a Result. A result node that is an array gives a successful Result with one bean per
 * element, in server order. A missing or non-array node, or any exception while parsing, falls
 * through to a failed Result with error code 0. onError posts a failed Result with a null list.
 */
package com.game.net.apihandler;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.game.model.goods.AddOilMsgBean;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;

import logging2.GameLog;
import json.JsonReader2;

import java.util.ArrayList;
import java.util.List;

public class AddOilInRoomHandler extends ApiBaseHandler {

    public AddOilInRoomHandler(Object sender) {
        super(sender);
    }

    @Override
    public void onError(int errorCode, String errorMsg){
        GameLog.logMessage("AddOilInRoomHandler, errorCode:" + errorCode);
        new Result(callbackTarget, false, errorCode, null).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        GameLog.logDebug("AddOilInRoomHandler, json:" + json.toString());

        // Created before the try so the failure path can post it as well. After an exception
        // partway through the loop, it holds the beans parsed up to that point.
        List<AddOilMsgBean> addOilMsgBeanList = new ArrayList<>();
        try {
            JsonReader2 resultJson = json.getNode("result");
            // An empty array still counts as success and yields an empty list.
            if (CheckUtils.isNotNull(resultJson) && resultJson.isArray()){
                for (int i = 0; i < resultJson.size(); i++) {
                    JsonReader2 multiOilGift = resultJson.getNodeAt(i);
                    AddOilMsgBean addOilMsgBean=new AddOilMsgBean();
                    addOilMsgBean.carId = multiOilGift.getLong("carId");
                    addOilMsgBean.addOilCount = multiOilGift.getInt("oilCount");
                    addOilMsgBean.carImg = multiOilGift.getString("carImg");
                    addOilMsgBean.originalCarOil = multiOilGift.getInt("originalCarOil");
                    addOilMsgBean.carMaxOil = multiOilGift.getInt("carMaxOil");
                    addOilMsgBeanList.add(addOilMsgBean);
                }
                // The return skips the failure post below.
                new Result(callbackTarget, true, 0, addOilMsgBeanList).post();
                return;
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        // Reached on a non-array result or after an exception. Error code 0 here, unlike in
        // onError, carries no server code.
        new Result(callbackTarget, false, 0, addOilMsgBeanList).post();
    }

    public static class Result extends BaseResult {

        public List<AddOilMsgBean> addOilMsgBeanList;

        protected Result(Object sender, boolean result, int errorCode, List<AddOilMsgBean> addOilMsgBeanList) {
            super(sender, result, errorCode);
            this.addOilMsgBeanList = addOilMsgBeanList;
        }
    }
}
