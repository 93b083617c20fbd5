/*
 * Reacts to the outcome of a room-enter request: on success it opens the room, and on failure it
 * picks a dialog, a lock-password prompt or a toast from the server error code. The server's
 * prompt text feeds the toast and several of the dialogs. Any unlisted code falls back to that
 * prompt or, when the prompt is empty, to a generic error tip for the code.
 */
package com.game.voiceroom.ui.util

import base.sys.activity.BaseActivity
import com.game.net.sockethandler.voiceroom.VoiceRoomEnterHandler
import com.game.voiceroom.VoiceRoomLauncher
import com.game.voiceroom.floatwindow.TFloatWindowManager
import com.game.voiceroom.util.LockPasswordDialog
import com.game.voiceroom.util.VoiceRoomDialogs
import com.lanvalix.md.dialog.ToastUtils
import com.lanvalix.net.utils.ErrorTipUtils
import cz.msebera.android.httpclient.util.TextUtils

object VoiceRoomEnterResultHandler {
    @JvmStatic
    fun handleEnterResult(
        activity: BaseActivity,
        pageTag: Any,
        result: VoiceRoomEnterHandler.Result
    ) {
        // Any showing float window is released first, on success and on failure alike.
        TFloatWindowManager.releaseIfShowing()
        // On success the enter response supplies both the room id and the launch data.
        if (result.flag) {
            VoiceRoomLauncher.Builder(activity)
                .setRoomId(result.voiceRoomEnterRsp.roomId)
                .setEnterRsp(result.voiceRoomEnterRsp).build().launch()
        } else {
            // Each step may be null, so the prompt is null when the response or its head is
            // missing.
            val prompt = result.voiceRoomEnterRsp?.rspHeadEntity?.prompt
            // server error codes returned when entering a room
            when (result.errorCode) {
                21105 -> {
                    VoiceRoomDialogs.showKickedOutDialog(activity)
                }

                21118 -> {
                    VoiceRoomDialogs.showBannedDialog(activity)
                }

                21170 -> {
                    VoiceRoomDialogs.showInviteDialog(activity, result)
                }

                // The lock dialog gets the room id, room uid and origin from the result, plus the
                // page tag.
                21145 -> {
                    LockPasswordDialog(
                        activity, pageTag,
                        result.roomId,
                        result.roomUid,
                        result.comeFrom
                    ).show()
                }

                21146 -> {
                    ToastUtils.showToast(prompt)
                }

                21148 -> {
                    VoiceRoomDialogs.showEnterLimitDialog(activity, prompt)
                }

                21149 -> {
                    VoiceRoomDialogs.showPasswordWrongTooManyDialog(activity, prompt)
                }

                else -> {
                    if (!TextUtils.isEmpty(prompt)) {
                        ToastUtils.showToast(prompt)
                    } else {
                        ErrorTipUtils.showUnhandledError(result.errorCode)
                    }
                }
            }
        }
    }
}
