/*
 * Fetches the country list and posts it together with the entry that matches the user's stored
 * country code. onSuccess3 builds one CountryInfo per array element, picks the Arabic or English
 * title by the current language, and marks the entries whose code matches.
 */
package com.game.net.apihandler;

import base.sys.utils.BaseLanguageUtils;

import app.net.ApiClientFactory;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import com.game.model.user.CountryInfo;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler;
import com.lanvalix.net.utils.BaseResult;

import java.util.ArrayList;
import java.util.List;

import json.JsonReader2;

public class CountryListHandler extends ApiAuthSecretBaseHandler {

    public CountryListHandler(Object object) {
        super(object);
    }

    @Override
    public void onComplete() {
        ApiClientFactory.createSecureApiService().getCountryList().enqueue(this);
    }

    @Override
    public void onError(int errorCode, String requestID) {
        TopLog.logDebug("CountryListHandler onFailure errorCode:" + errorCode);
        new Result(callbackTarget, false, errorCode, null, null).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        TopLog.logDebug("CountryListHandler onSuccess json:" + json);
        // The list and current entry are posted even if parsing throws midway, so the receiver
        // gets the entries read before the failure.
        List<CountryInfo> countryInfoList = new ArrayList<>();
        String countryCode = MeExtendPref.getCountryCode();
        CountryInfo currentCountryInfo = null;
        try {
            // A reply that is not an array yields an empty list and no current entry, and these
            // are still posted with a true flag.
            if (json.isArray()) {
                CountryInfo countryInfo;
                int length = json.length();
                boolean isAr=BaseLanguageUtils.isArabic();
                JsonReader2 jsonMap;
                for (int i = 0; i < length; i++) {
                    jsonMap = json.getJsonObjectAt(i);
                    countryInfo = new CountryInfo();
                    countryInfo.countryCode=jsonMap.getString("code");
                    countryInfo.countryFlag=jsonMap.getString("nationalFlag");
                    countryInfo.countryName=isAr?jsonMap.getString("titleAr"):jsonMap.getString("titleEn");

                    countryInfoList.add(countryInfo);

                    // Codes are compared ignoring case, so a stored "sa" selects an entry coded
                    // "SA". If several entries match, all are flagged and the last one becomes
                    // currentCountryInfo. A blank code never matches.
                    if (CheckUtils.isNotBlank(countryInfo.countryCode) && countryInfo.countryCode.equalsIgnoreCase(countryCode)) {
                        countryInfo.isSelected = true;
                        currentCountryInfo = countryInfo;
                    }
                }
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        // The flag is true on every path through onSuccess3. Only onError posts false, with a null
        // list.
        new Result(callbackTarget, true, 0, countryInfoList, currentCountryInfo).post();
    }

    public static class Result extends BaseResult {
        public List<CountryInfo> countryInfoList = null;
        public CountryInfo currentCountryInfo = null;

        public Result(Object tg, boolean flag, int errorCode, List<CountryInfo> countryInfoList, CountryInfo currentCountryInfo) {
            super(tg, flag, errorCode);
            this.countryInfoList = countryInfoList;
            this.currentCountryInfo = currentCountryInfo;
        }
    }
}
