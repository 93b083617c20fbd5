/*
 * Holds a server response's error code, message and data text, and shows the data as a toast when
 * the error code is from 30000 to 39999.
 */
package com.lanvalix.bean

import com.lanvalix.md.dialog.ToastUtils

data class BaseResponseBean(
    var errorCode: Int = 0,
    val msg: String? = null,
    val data: String? = null,
) {
    companion object {
        private const val TOAST_ERROR_CODE_START: Int = 3_0000
        private const val TOAST_ERROR_CODE_END: Int = 4_0000

        @JvmStatic
        fun isBaseHandledError(code: Int): Boolean = code in TOAST_ERROR_CODE_START until TOAST_ERROR_CODE_END
    }

    fun checkErrorCode() {
        if (errorCode in TOAST_ERROR_CODE_START until TOAST_ERROR_CODE_END) {
            // The toast shows data rather than msg, and a null data shows nothing even when the
            // code is in range.
            data?.let {
                ToastUtils.showToast(it)
            }
        }
    }
}
