/*
 * Shows error feedback for server error codes as toasts. showErrorWithMessage handles the
 * sensitive-content codes itself and sends the rest to showUnhandledError. That skips the codes
 * ResponseChecker reports as handled by the base layer and otherwise calls showErrorDialog.
 * showErrorDialog maps known RestApiError values to string resources and falls back to a supplied
 * message or the common error text. showErrorMessage and showErrorOrMessage show text from the
 * caller instead, and resolveErrorMessage overrides that text for two codes.
 */
package com.lanvalix.net.utils;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import com.lanvalix.common.net.RestApiError;
import com.lanvalix.md.dialog.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import lib.basement.R;

/**
 * 通常进行基础错误的默认处理
 */
public class ErrorTipUtils  {

    /**
     * Same as showErrorWithMessage with an empty msg, so the caller adds no text of its own.
     */
    public static boolean showErrorCode(int errorCode) {
        return showErrorWithMessage(errorCode, "");
    }

    /**
     * 默认统一处理通用错误信息
     * @param errorCode
     */
    public static boolean showErrorWithMessage(int errorCode, final String msg) {
        // Returns true only for the three sensitive-content codes. Every other code goes through
        // showUnhandledError, with msg in place of the generic text, and returns false, whether or
        // not anything was shown.
        boolean showed = true;
        if (errorCode == RestApiError.CONTENT_SENSITIVE.getErrorCode()) {
            ToastUtils.showToastRes(R.string.string_content_sensitive_tips);
        } else if (errorCode == RestApiError.PIC_CONTAIN_SENSITIVE_INFO.getErrorCode()) {
            ToastUtils.showToastRes(R.string.avatar_error_tip);
        } else if (errorCode == RestApiError.NAME_CONTAIN_SENSITIVE_INFO.getErrorCode()) {
            ToastUtils.showToastRes(R.string.name_error_tip);
        }
        else {
            showUnhandledError(errorCode, msg);
            showed = false;
        }

        return showed;
    }
    /**
     * The sign-up text is only a fallback. Sensitive and mapped codes show their own text and
     * base-handled codes show nothing, so only unmapped codes show the sign-up failure message.
     */
    public static void showSignUpError(int errorCode) {
        showErrorWithMessage(errorCode, ResourceUtils.getString(R.string.game_app_sign_up_failed));
    }

    /**
     * Only USER_LIMITED and UID_SINGLE_POINT replace the caller's text; every other code keeps
     * errorMsg, even when it is blank.
     */
    private static String resolveErrorMessage(RestApiError apiError, String errorMsg) {
        String errorContent = errorMsg;
        if (RestApiError.USER_LIMITED == apiError) {
            errorContent = ResourceUtils.getString(R.string.user_limited_tip);
        } else if (RestApiError.UID_SINGLE_POINT == apiError) {
            // The time shown is the device's current time when the message is built, formatted as
            // yyyy-MM-dd HH:mm:ss.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long timestamp = new Date().getTime();
            errorContent = String.format(ResourceUtils.getString(R.string.signin_single_point), sdf.format(timestamp));
        }

        return errorContent;
    }
    /**
     * Passes the common error text as the message, so every code except the two that
     * resolveErrorMessage replaces toasts that text.
     */
    public static void showCommonError(int errorCode) {
        showErrorMessage(errorCode, ResourceUtils.getString(R.string.common_error));
    }

    public static void showErrorMessage(int errorCode, String message) {

        RestApiError apiError = RestApiError.valueOf(errorCode);
        message = resolveErrorMessage(apiError, message);
        // A blank result shows nothing; for example, showErrorMessage(code, "") is silent for any
        // code other than the two resolved ones. Unlike the other entry points, base-handled codes
        // are not filtered out here.
        if (CheckUtils.isBlank(message)) {
            return;
        }

        ToastUtils.showToast(message);
    }
    public static void showUnhandledError(int errorCode) {
        // A null fallback means unmapped codes show the common error text with no code suffix.
        showUnhandledError(errorCode, null);
    }

    private static void showUnhandledError(int errorCode, String msg) {
        if(ResponseChecker.isBaseHandledError(errorCode)){
            return;
        }
        showErrorDialog(errorCode,false, msg);
    }


    public static void showErrorOrMessage(int errorCode, String message) {

        // Base-handled codes are dropped before either the caller's message or the mapped text is
        // considered.
        if (ResponseChecker.isBaseHandledError(errorCode)) {
            return;
        }

        // A valid caller message wins over the mapped text; otherwise the mapped or common text is
        // shown without the code.
        if (CheckUtils.isValidString(message)) {
            ToastUtils.showToast(message);
        } else {
            showErrorDialog(errorCode, false);
        }
    }

    /**
     * Despite the name, this shows a toast, and public callers cannot supply fallback text.
     */
    public static void showErrorDialog(int errorCode, boolean isShowCode) {
        showErrorDialog(errorCode, isShowCode, null);
    }

    /**
     * A valid fallbackMsg replaces the generic fallback text; mapped codes keep their own text.
     */
    private static void showErrorDialog(int errorCode, boolean isShowCode, String fallbackMsg) {
        String message = null;
        RestApiError apiError = RestApiError.valueOf(errorCode);
        // Several codes share one string; for example, PASSWORD_WRONG, PHONE_LOGIN_PASSWORD_ERROR
        // and ERROR_PASSWORD all show signin_password_wrong.
        if (RestApiError.USER_NOT_EXSIT == apiError||
                RestApiError.ID_NOT_EXSIT == apiError) {
            message = ResourceUtils.getString(R.string.signin_account_invalid);
        } else if (RestApiError.USER_ALREADY_EXSIT == apiError) {
            message = ResourceUtils.getString(R.string.signup_name_exist);
        } else if (RestApiError.PASSWORD_WRONG == apiError) {
            message = ResourceUtils.getString(R.string.signin_password_wrong);
        } else if (RestApiError.USER_LIMITED == apiError) {
            message = ResourceUtils.getString(R.string.user_limited_tip);
        } else if (RestApiError.USER_UNBIND == apiError) {
            message = ResourceUtils.getString(R.string.account_unbind_error);
        } else if (RestApiError.USER_DELETE == apiError) {
            message = ResourceUtils.getString(R.string.account_deleted);
        } else if (RestApiError.EMAIL_EXSIT == apiError) {
            message = ResourceUtils.getString(R.string.signin_account_exist);
        } else if (RestApiError.INVALID_EMAIL == apiError) {
            message = ResourceUtils.getString(R.string.signin_email_verify_wrong);
        } else if (RestApiError.UID_SINGLE_POINT == apiError) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long timestamp = new Date().getTime();
            message = String.format(ResourceUtils.getString(R.string.signin_single_point), sdf.format(timestamp));
        }else if (RestApiError.TEL_VERIFIED_TEL_IN_EFFECTIVE_TIME == apiError) {
            message = ResourceUtils.getString(R.string.phone_error_tip_code_in_effective_time);
        }else if (RestApiError.TEL_VERIFIED_TEL_ERROR == apiError) {
            message = ResourceUtils.getString(R.string.phone_error_tip_phone_format_error);
        }else if (RestApiError.PHONE_LOGIN_CODE_SEND_FAILED == apiError) {
            message = ResourceUtils.getString(R.string.phone_error_tip_code_send_failed);
        }else if (RestApiError.PHONE_LOGIN_CODE_OUT_TIME == apiError) {
            message = ResourceUtils.getString(R.string.phone_error_tip_code_out_time);
        }else if (RestApiError.PHONE_LOGIN_CODE_ERROR == apiError) {
            message = ResourceUtils.getString(R.string.phone_error_tip_code_error);
        } else if (RestApiError.PHONE_LOGIN_PASSWORD_ERROR == apiError) {
            message = ResourceUtils.getString(R.string.signin_password_wrong);
        } else if(RestApiError.ONLY_REGISTER_THREE_TOPID_ACCOUNT == apiError){
            message =  ResourceUtils.getString(R.string.string_exceed_register_limit_tips);
        } else if (RestApiError.ERROR_PASSWORD == apiError) {
            message = ResourceUtils.getString(R.string.signin_password_wrong);
        } else if (RestApiError.GIFT_HAS_BEEN_CAPPED.getErrorCode() == errorCode) {
            message = ResourceUtils.getString(R.string.string_gift_has_been_capped);
        } else if (RestApiError.NO_FRIEND.getErrorCode() == errorCode) {
            message = ResourceUtils.getString(R.string.string_no_friends);
        } else if (RestApiError.TRY_AGAIN_AFTER_48H.getErrorCode() == errorCode) {
            message = ResourceUtils.getString(R.string.string_clone_lock);
        }else if (RestApiError.WEALTH_CLUB_JOINED.getErrorCode() == errorCode) {
            message = ResourceUtils.getString(R.string.string_game_wealth_msg_tip_in);
        }else if (RestApiError.WEALTH_CLUB_LIMIT.getErrorCode() == errorCode) {
            message = ResourceUtils.getString(R.string.string_game_wealth_msg_tip_limit);
        }else if (RestApiError.WEALTH_CLUB_OUT.getErrorCode() == errorCode) {
            message = ResourceUtils.getString(R.string.string_game_wealth_msg_tip_out);
        }else if (RestApiError.ACTIVITY_HAS_ENDED.getErrorCode() == errorCode) {
            message = ResourceUtils.getString(R.string.string_game_wealth_msg_tip_end);
        }else if (RestApiError.LIMIT_COUNT_LOGIN == apiError || RestApiError.LIMIT_DEVICE_BANNED == apiError||RestApiError.VERIFT_FAILED == apiError) {
            message = ResourceUtils.getString(R.string.string_account_limit_tip);
        } else if(RestApiError.NAME_UPDATE_LIMIT == apiError || RestApiError.AVATAR_UPDATE_LIMIT == apiError){
            message = ResourceUtils.getString(R.string.string_user_info_update_limit);
        } else if (RestApiError.GET_SALARY_OVERDUE == apiError) {
            message = ResourceUtils.getString(R.string.string_get_salary_overdue);
        } else if (RestApiError.GIFT_RESOURCE_INVALID == apiError) {
            message = ResourceUtils.getString(R.string.string_gift_is_unavailable);
        } else if (RestApiError.PASSWORD_LIMIT_6 == apiError || RestApiError.PASSWORD_LIMIT_30 == apiError) {
            message = ResourceUtils.getString(R.string.string_password_has_been_incorrect_too_many_times);
        } else if (RestApiError.ACCOUNT_NO_PWD == apiError) {
            message = ResourceUtils.getString(R.string.string_account_no_pwd);
        } else if (RestApiError.NOT_ENOUGH_COINS == apiError) {
            message = ResourceUtils.getString(R.string.string_coins_not_enough);
        }

        if (CheckUtils.isBlank(message)) {
                // Example: for an unmapped code 12345 with isShowCode true and no valid fallback,
                // the common error text is shown followed by "(code:12345)". With a valid
                // fallbackMsg, the fallback is shown and no code is appended.
                message = CheckUtils.isValidString(fallbackMsg) ? fallbackMsg : ResourceUtils.getString(R.string.common_error) + (isShowCode?"(code:" + errorCode + ")" : "");
        }

        ToastUtils.showToast(message);
    }

    /**
     * True only for USER_UGLY_NEW_REASON, the code the dispatcher treats as a ban.
     */
    public static boolean isUserUglyError(int code){
        return RestApiError.USER_UGLY_NEW_REASON.getErrorCode() == code;
    }
}
