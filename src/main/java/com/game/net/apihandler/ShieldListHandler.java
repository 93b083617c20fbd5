/*
 * Fetches the shield goods list. The raw response text is cached before parsing, and the parsed
 * weapon categories are posted with onOff true. Errors post a failure with no list.
 */
package com.game.net.apihandler;

import app.game.pref.GoodsCache;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import com.game.model.goods.WeaponClassificationBean;
import com.game.net.convert.ProductJsonConverter;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import json.JsonReader2;

import java.util.List;

/**
 * 盾立列表
 */
public class ShieldListHandler extends ApiBaseHandler {

    public ShieldListHandler(Object callbackTarget) {
        super(callbackTarget);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        TopLog.logDebug("ShieldListHandler onFailure errorCode:" + errorCode);
        new Result(callbackTarget, false, errorCode, null).post();
    }

    @Override
    public void onSuccess3(JsonReader2 reader) {
        TopLog.logDebug("ShieldListHandler onSuccess json:" + reader);
        if(CheckUtils.isNotNull(reader)) {
            // The whole response is cached as text, not just one node of it.
            GoodsCache.saveWeaponGoodsListJsonCache(reader.toString());
        }
        // Parsing works on the full response, the same content that was just cached.
        List<WeaponClassificationBean> mWeaponClassificationBeans = ProductJsonConverter.parseWeaponClassifications(reader);
        // Success is posted whatever parseWeaponClassifications returns.
        new Result(callbackTarget, true, 0, mWeaponClassificationBeans).post();
    }


    public static class Result extends BaseResult {

        public List<WeaponClassificationBean> weaponClassificationBeanList;

        protected Result(Object callbackTarget, boolean onOff, int errorCode, List<WeaponClassificationBean> weaponClassificationBeanList) {
            super(callbackTarget, onOff, errorCode);
            this.weaponClassificationBeanList = weaponClassificationBeanList;
        }
    }
}
