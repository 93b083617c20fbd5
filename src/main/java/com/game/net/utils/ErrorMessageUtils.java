/*
 * Turns server error codes into toast messages and tells callers which codes to treat as fatal.
 * showErrorWithMessage does the core work. A fixed set of codes replaces any caller message with a
 * string resource, and other codes keep the caller's message. If nothing is left, a generic error
 * toast appears unless the code is 3000. The check variants compute a boolean from a list of
 * codes, show the toast, then return that boolean.
 */
package com.game.net.utils;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import com.game.friends.android.R;
import com.lanvalix.md.dialog.ToastUtils;

public class ErrorMessageUtils {

    public static void showCommonError() {
        showToast(ResourceUtils.getString2(R.string.common_error));
    }

    /**
     * Null or blank text shows nothing.
     */
    public static void showToast(String msg){
        if(CheckUtils.isNotBlank(msg)){
            ToastUtils.showToast(msg);
        }
    }

    public static void showErrorCode(int errorCode) {
        showErrorWithMessage(errorCode, null);
    }

    /**
     * For a mapped code the passed message is overwritten; for example showErrorWithMessage(2010,
     * "x") shows the string_game_error_room_not_exist text, not "x". Unmapped codes keep the
     * caller's text.
     */
    public static void showErrorWithMessage(int errorCode, String message) {
        // 服务端错误码对应的提示文案
        if (2010 == errorCode) {
            message = ResourceUtils.getString2(R.string.string_game_error_room_not_exist);
        } else if (2015 == errorCode) {
            message = ResourceUtils.getString2(R.string.string_game_user_not_found);
        } else if (4102 == errorCode) {
            message = ResourceUtils.getString2(R.string.user_no_jurisdiction);
        } else if(8193 == errorCode){
            message = ResourceUtils.getString2(R.string.string_clone_lock);
        } else if (4110 == errorCode) {
            message = ResourceUtils.getString2(R.string.string_game_already_started);
        } else if (4111 == errorCode) {
            message = ResourceUtils.getString2(R.string.string_room_is_full);
        } else if (5 == errorCode) {
            message = ResourceUtils.getString2(R.string.string_user_reached_maximum_num_of_friends);
        } else if (4119 == errorCode) {
            message = ResourceUtils.getString2(R.string.string_please_open_mic);
        }
        else if (4118 == errorCode) {
            message = ResourceUtils.getString2(R.string.string_kill_in_other_room);
        }else if (4125 == errorCode
                ||4126 == errorCode) {
            message = ResourceUtils.getString2(R.string.string_room_code_invalid);
        } else if (4096 == errorCode) {
            message = ResourceUtils.getString2(R.string.string_game_room_is_full);
        } else if (4127 == errorCode) {
            message = ResourceUtils.getString2(R.string.string_game_already_begin);
        } else if (4120 == errorCode) {
            message = ResourceUtils.getString2(R.string.string_top_police_muted_connot_speak);
        } else if (4112 == errorCode) {
            message = ResourceUtils.getString2(R.string.string_coins_not_enough);
        } else if (21104 == errorCode) {
            message = ResourceUtils.getString2(R.string.string_seat_already_full_error);
        } else if (21131 == errorCode) {
            message = ResourceUtils.getString2(R.string.string_already_joined);
        } else if (21136 == errorCode) {
            message = ResourceUtils.getString2(R.string.string_room_member_is_full);
        } else if (21143 == errorCode) {
            message = ResourceUtils.getString2(R.string.voice_room_mike_seat_only_member);
        }
        // Example: code 4103 has no mapping, so with a null message it reaches the else branch and
        // shows common_error. Code 3000 with a null message shows nothing.
        if (CheckUtils.isNotBlank(message)) {
            ToastUtils.showToast(message);
        } else if(3000 != errorCode) {
            showToast(ResourceUtils.getString2(R.string.common_error));
        }
    }

    /**
     * This code list differs from isFatalErrorCode: it adds 4096 and 4127 and leaves out 3000. The
     * toast is shown whatever the result.
     */
    public static boolean showErrorCodeAndCheck(int message) {
        boolean ret = (2010 == message)
                || (2015 == message)
                || (4103 == message)
                || (4096 == message)
                || (4127 == message);

        showErrorCode(message);

        return ret;
    }

    public static boolean showErrorWithMessageAndCheck(int message, String describe) {
        boolean ret = isFatalErrorCode(message);
        showErrorWithMessage(message, describe);
        return ret;
    }

    /**
     * For 4103 the kicked-out tip is passed as the caller message; it is kept because 4103 has no
     * mapping in showErrorWithMessage. Other codes go through the normal mapping with no message.
     */
    public static boolean showKickedOrError(int message) {
        boolean ret = isFatalErrorCode(message);
        if (4103 == message) {
            showErrorWithMessage(message, ResourceUtils.getString2(R.string.string_be_kicked_out_tips));
        } else {
            showErrorCode(message);
        }
        return ret;
    }

    /**
     * Only checks the code and shows no toast. Note that 3000 counts as fatal here, yet
     * showErrorWithMessage stays silent for it when no message is given.
     */
    public static boolean isFatalErrorCode(int rspCode) {
        return (2010 == rspCode)
                || (2015 == rspCode)
                || (3000 == rspCode)
                || (4103 == rspCode);
    }
}
