/*
 * Requests a verification code for a phone number, either as a text message or as a voice call
 * depending on the voice flag. It posts a Result that echoes prefix and number. A successful
 * request is also recorded in DeviceInfoPref for that number.
 */
package com.lanvalix.net.handler.account;

import app.net.ApiClientFactory;
import base.common.app.AppInfoUtils;

import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.ApiCompletionCallback;
import com.lanvalix.net.utils.BaseResult;
import json.JsonReader2;

/**
 * 手机号获取验证码
 *
 */
public class PhoneVcodeGetHandler extends ApiBaseHandler implements ApiCompletionCallback {
    private String prefix;
    private String number;
    /**
     * Java's default false is kept by the three-argument constructor, so only the four-argument
     * constructor can select the voice route.
     */
    private boolean voice;

    public PhoneVcodeGetHandler(Object callbackTag, String prefix, String number) {
        super(callbackTag);
        this.prefix = prefix;
        this.number = number;
    }

    @Override
    public void onComplete() {
        // The voice route calls getPhoneVoiceCode with an extra true argument, and the text route
        // calls sendVerifyCode; both send the application id.
        if (voice) {
            ApiClientFactory.createSecureApiService().getPhoneVoiceCode(prefix, number, AppInfoUtils.INSTANCE.getApplicationId(),
                    true).enqueue(this);
        } else {
            ApiClientFactory.createSecureApiService().sendVerifyCode(prefix, number, AppInfoUtils.INSTANCE.getApplicationId()).enqueue(this);
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        new PhoneVcodeGetHandler.Result(callbackTarget, false, errorCode, prefix, number).post();
    }

    @Override
    public void onSuccess3(JsonReader2 result) {
        // Recorded only on success, keyed by prefix and number, before the Result is posted;
        // onError leaves the stored value untouched.
        DeviceInfoPref.saveMobileLoginLastRequestCodeTime(prefix, number);
        new PhoneVcodeGetHandler.Result(callbackTarget, true, 0, prefix, number).post();
    }

    /**
     * Same as the three-argument constructor, plus the voice choice read by onComplete.
     */
    public PhoneVcodeGetHandler(Object callbackTag, String prefix, String number, boolean voice) {
        super(callbackTag);
        this.prefix = prefix;
        this.number = number;
        this.voice = voice;
    }

    public class Result extends BaseResult {
        public String prefix;
        public String number;

        protected Result(Object tag, boolean flag, int errorCode, String prefix, String number) {
            super(tag, flag, errorCode);
            this.prefix = prefix;
            this.number = number;
        }
    }
}
