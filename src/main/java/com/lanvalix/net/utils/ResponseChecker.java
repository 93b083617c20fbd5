/*
 * Runs the shared error-code check of BaseResponseBean on raw response text, and says whether the
 * base layer already handles a given code.
 */
package com.lanvalix.net.utils;

import com.google.gson.reflect.TypeToken;
import com.lanvalix.bean.BaseResponseBean;
import com.lanvalix.util.GsonManager;

public final class ResponseChecker {

    public static final ResponseChecker instance = new ResponseChecker();

    private ResponseChecker(){

    }

    public static final void parseAndCheck(String responseStr){
        BaseResponseBean responseBean = null;
        try {
            // A Gson parse failure is only printed, and a null bean, for example from empty text,
            // skips the check, so callers carry on either way.
            responseBean = GsonManager.getGson().fromJson(responseStr, new TypeToken<BaseResponseBean>() {
            }.getType());
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        if(responseBean != null){
            responseBean.checkErrorCode();
        }
    }

    public static final boolean isBaseHandledError(int errorCode){
        return BaseResponseBean.Companion.isBaseHandledError(errorCode);
    }
}
