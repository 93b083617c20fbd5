/*
 * Turns a numeric error code into a toast. The code is mapped to a RestApiError, and two specific
 * errors replace the caller's text with a localized string. Any other code shows the given text
 * unchanged, and a blank result shows nothing.
 */
package com.lanvalix.net.utils;

import com.game.friends.android.R;
import com.lanvalix.common.net.RestApiError;
import com.lanvalix.md.dialog.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

public class ApiErrorHandler {

    private static String resolveMessage(RestApiError apiError, String rawMessage) {
        String message = rawMessage;
        if (RestApiError.USER_LIMITED == apiError) {
            message = ResourceUtils.getString2(R.string.user_limited_tip);
        } else if (RestApiError.UID_SINGLE_POINT == apiError) {
            // For the single-point sign-in error, the message template is filled with the current
            // local time as year-month-day hours:minutes:seconds.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long currentTime = new Date().getTime();
            message = String.format(ResourceUtils.getString2(R.string.signin_single_point), simpleDateFormat.format(currentTime));
        }
        return message;
    }

    public static void showError(int errorCode) {
        // The generic common_error string is the raw text, so a code with no special handling
        // still shows a message.
        showErrorMessage(errorCode, ResourceUtils.getString2(R.string.common_error));
    }

    public static void showErrorMessage(int errorCode, String rawMessage) {
        RestApiError apiError = RestApiError.valueOf(errorCode);
        String message = resolveMessage(apiError, rawMessage);
        if (!CheckUtils.isBlank(message)) {
            ToastUtils.showToast(message);
        }
    }
}
