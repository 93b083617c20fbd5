/*
 * Turns a finished HTTP exchange into a callback outcome or a broadcast, and logs failed requests
 * through EventReporter. On a 200 reply, JSON with no non-blank errorCode goes to onSuccess3. A
 * present errorCode is mapped with RestApiError, and the single-point login, banned-user and
 * force-update codes get extra handling before onError or in place of it. Non-200 codes report
 * 1001, while empty or unparseable bodies and any exception report 1000. Each logged failure
 * carries a numbered label from 100 to 104, so the event log shows which path failed.
 */
package com.lanvalix.net.utils;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.sys.utils.MeExtendHelper;

import com.lanvalix.common.logger.HttpLog;
import com.lanvalix.common.net.RestApiError;
import com.lanvalix.md.sso.SinglePointReceiver;
import com.lanvalix.model.vo.user.UserStatus;
import com.lanvalix.net.handler.account.AuthAuthSecretInPwPhoneHandler;
import com.lanvalix.net.handler.account.AuthFacebookHandler;
import com.lanvalix.net.handler.account.AuthLoginOrRegisterWithPhoneHandler;
import com.lanvalix.net.handler.account.AuthSecretInVcodePhone2Handler;
import com.lanvalix.net.handler.account.GoogleAuthHandler;
import com.lanvalix.net.handler.account.HuaweiAuthHandler;
import com.lanvalix.net.handler.account.PhoneCheckHandler;
import com.lanvalix.net.handler.account.SnapChatAuthHandler;
import com.lanvalix.net.handler.auth.LoginWithTopidHandler;

import json.JsonReader2;

import okhttp3.Request;
import okhttp3.ResponseBody;

import app.analytics.EventReporter;

public class ApiResponseDispatcher {
    /**
     * Used by handlers for transport failures: logs the throwable and reports 1001 with an empty
     * message.
     */
    public static void reportNetworkError(Throwable e, final ApiCallback callback) {
        HttpLog.httpE(e);
        callback.onError(1001, "");
    }

    public static void dispatchResponse(final Request request, int code, final String responseString, final ResponseBody errorBody, final String url, final ApiCallback callback) {
        try {
            if (code == 200) {
                // A blank body on a 200 reply reports 1000 and is logged as "error 103".
                if (CheckUtils.isBlank(responseString)) {
                    HttpLog.httpD("onSuccess onResponse but body is empty");
                    callback.onError(1000, "");
                    EventReporter.reportRequestError(request, url, "error 103 response is null");
                } else {
                    JsonReader2 reader2 = new JsonReader2(responseString);
                    // Runs the Gson-based check on the raw text before errorCode is read here; its
                    // own parse errors are swallowed, but anything checkErrorCode throws lands in
                    // the catch below.
                    ResponseChecker.parseAndCheck(responseString);
                    if (!reader2.isEmpty()) {
                        String errorCode = reader2.optString("errorCode");
                        String changeErrorMsg = reader2.optString("msg");

                        // Only a missing or blank errorCode means success; any present value, even
                        // "0", takes the error branch.
                        if (!CheckUtils.isBlank(errorCode)) {
                            HttpLog.httpD("onSuccess onResponse responseContent:" + responseString);
                            // A non-numeric errorCode throws NumberFormatException here, which the
                            // outer catch reports as 1000 with the label "error 100".
                            int errorCodeInt = Integer.valueOf(errorCode);
                            RestApiError apiError = RestApiError.valueOf(errorCodeInt);
                            EventReporter.reportRequestError(request, url, responseString);
                            if (RestApiError.UID_SINGLE_POINT == apiError) {
                                TopLog.logDebug("onSuccess SinglePointReceiver");
                                // The server's timestamp travels with the single-point broadcast;
                                // afterwards this case still falls through to callback.onError.
                                long timestamp = reader2.getLong("timestamp");
                                SinglePointReceiver singlePointReceiver = new SinglePointReceiver();
                                singlePointReceiver.sendSinglePoint(AppInfoUtils.getAppContext(), timestamp);
                            } else if (RestApiError.USER_UGLY_NEW_REASON == apiError) {
                                TopLog.logDebug("update userstatus RestApiError:" + errorCodeInt);
                                // The status is set to banned for every callback. Only the login
                                // handlers checked below take the reader themselves and skip
                                // onError; any other callback falls through to it.
                                MeExtendHelper.setStatus(UserStatus.BANNED.value());
                                // 针对三方登录/账号登录的用户封号特殊处理
                                if (callback instanceof AuthFacebookHandler) {
                                    ((AuthFacebookHandler)callback).handleError(errorCodeInt, reader2);
                                    return;
                                } else if (callback instanceof PhoneCheckHandler) {
                                    ((PhoneCheckHandler)callback).handleErrorResponse(errorCodeInt, reader2);
                                    return;
                                } else if (callback instanceof LoginWithTopidHandler) {
                                    ((LoginWithTopidHandler)callback).handleResponse(errorCodeInt, reader2);
                                    return;
                                } else if (callback instanceof SnapChatAuthHandler) {
                                    ((SnapChatAuthHandler)callback).handleErrorResponse(errorCodeInt, reader2);
                                    return;
                                } else if (callback instanceof AuthAuthSecretInPwPhoneHandler) {
                                    ((AuthAuthSecretInPwPhoneHandler)callback).handleError(errorCodeInt, reader2);
                                    return;
                                } else if (callback instanceof AuthSecretInVcodePhone2Handler) {
                                    ((AuthSecretInVcodePhone2Handler)callback).handleError(errorCodeInt, reader2);
                                    return;
                                } else if (callback instanceof AuthLoginOrRegisterWithPhoneHandler) {
                                    ((AuthLoginOrRegisterWithPhoneHandler)callback).handleError(errorCodeInt, reader2);
                                    return;
                                } else if (callback instanceof GoogleAuthHandler) {
                                    ((GoogleAuthHandler)callback).handleErrorResponse(errorCodeInt, reader2);
                                    return;
                                } else if (callback instanceof HuaweiAuthHandler) {
                                    ((HuaweiAuthHandler)callback).handleErrorResponse(errorCodeInt, reader2);
                                    return;
                                }
                            } else if (RestApiError.NEED_FORCE_UPDATE == apiError) {
                                SinglePointReceiver singlePointReceiver = new SinglePointReceiver();
                                singlePointReceiver.sendForceUpdate(AppInfoUtils.getAppContext());
                                // Force update sends a broadcast and returns, so the callback
                                // receives neither onError nor onSuccess3.
                                return;
                            }
                            // Reached for all other codes, for single-point login and for bans on
                            // non-login callbacks, carrying the server's msg.
                            callback.onError(errorCodeInt, changeErrorMsg);
                        } else {
                            callback.onSuccess3(reader2);
                        }
                    } else {
                        // Text that parses to an empty reader reports 1000 and is logged as "error
                        // 104".
                        HttpLog.httpD("onSuccess onResponse parse json is empty");
                        callback.onError(1000, "");
                        EventReporter.reportRequestError(request, url, "error 104 response:" + responseString);
                    }
                }
            } else {
                if (CheckUtils.isNotNull(errorBody)) {
                    // Reading the error body can throw; that goes to the catch and reports 1000
                    // instead of 1001.
                    String errorBodyStr = errorBody.string();
                    HttpLog.httpD("onSuccess onResponse error code:" + errorBodyStr);
                    EventReporter.reportRequestError(request, url, "error 102 response:" + responseString + ",errorBody:" + errorBodyStr + ",code:" + code);
                } else {
                    // OkHttp handlers pass a null errorBody, so their non-200 replies are logged
                    // as "error 101".
                    EventReporter.reportRequestError(request, url, "error 101 response:" + responseString + ",code:" + code);
                }
                callback.onError(1001, "");
            }
        } catch (Throwable e) {
            EventReporter.reportRequestError(request, url, "error 100 response:" + responseString + ",code:" + code);
            HttpLog.httpE(e);
            callback.onError(1000, "");
        }
    }

}
