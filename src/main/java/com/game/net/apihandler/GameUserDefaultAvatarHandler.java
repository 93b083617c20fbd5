/*
 * Turns the default avatar reply into three name lists, mixed, male and female, via
 * ProductJsonConverter and posts them in a Result. Success depends only on the mixed list being
 * non-empty.
 */
package com.game.net.apihandler;

import base.common.utils.CheckUtils;
import com.game.net.convert.ProductJsonConverter;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import json.JsonReader2;
import logging2.GameLog;

import java.util.List;

public class GameUserDefaultAvatarHandler extends ApiBaseHandler {

    public GameUserDefaultAvatarHandler(Object callbackTarget) {
        super(callbackTarget);
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        GameLog.logDebug("GameUserDefaultAvatarHandler json:" + json);
        List<String> mixList = ProductJsonConverter.mixGenderNames(json);
        List<String> maleList = ProductJsonConverter.getMaleNames(json);
        List<String> femaleList = ProductJsonConverter.getFemaleNames(json);
        // The male and female lists are not checked; the flag is true only for a non-empty mixed
        // list.
        new Result(callbackTarget, CheckUtils.isNotEmptyCollection(mixList), 0, mixList, maleList, femaleList).post();
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // On error all three lists are null, so subscribers must check the flag before reading
        // them.
        new Result(callbackTarget, false, errorCode, null, null, null).post();
    }

    public static class Result extends BaseResult {

        public List<String> userDefaultAvatars;
        public List<String> maleDefaultAvatars;
        public List<String> femaleDefaultAvatars;

        protected Result(Object callbackTarget, boolean flag, int errorCode,
                         List<String> userDefaultAvatars,
                         List<String> maleDefaultAvatars,
                         List<String> femaleDefaultAvatars) {
            super(callbackTarget, flag, errorCode);

            this.userDefaultAvatars = userDefaultAvatars;
            this.maleDefaultAvatars = maleDefaultAvatars;
            this.femaleDefaultAvatars = femaleDefaultAvatars;
        }
    }
}
