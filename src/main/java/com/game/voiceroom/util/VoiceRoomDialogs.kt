/*
 * Shows the voice room's user-facing dialogs. These are plain AlertDialogs for too many wrong
 * passwords, the entry limit, being kicked out, being banned and an owner invite, plus a
 * ConfirmDialog for leaving the room. Each dialog is built and shown at once on the given context.
 * Only the leave dialog checks that the context is alive, and only the invite dialog starts
 * further work by sending a join request.
 */
package com.game.voiceroom.util

import android.app.AlertDialog
import android.content.Context
import android.view.View
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import base.sys.activity.BaseActivity
import com.game.friends.android.R
import com.game.net.sockethandler.voiceroom.VoiceRoomEnterHandler
import com.game.voiceroom.VoiceMsgBuffer
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.component.toppanel.ConfirmDialog
import com.game.voiceroom.floatwindow.TFloatWindowManager
import com.game.voiceroom.ui.VoiceRoomActivity
import cz.msebera.android.httpclient.util.TextUtils
import app.game.VoiceRoomRequest
import app.util.isContextAlive

object VoiceRoomDialogs {
    /**
     * 系统提示对话框
     *
     * @param context
     * @param titleShow
     */
    @JvmStatic
    fun showPasswordWrongTooManyDialog(context: Context, titleShow: String?) {
        // An empty or null caller title falls back to the default string resource.
        var titleShow = titleShow
        if (TextUtils.isEmpty(titleShow)) {
            titleShow = ResourceUtils.resourceString(R.string.voice_room_locked_enter_password_wrong_too_many_title)
        }

        val dialog = AlertDialog.Builder(context)
            .setTitle(titleShow)
            .setMessage(ResourceUtils.resourceString(R.string.voice_room_locked_enter_password_wrong_too_many_content))
            .setPositiveButton(ResourceUtils.resourceString(R.string.string_confirm)) { di, i -> di.dismiss() }
            .create()
        dialog.show()
    }

    /**
     * 返回上一页的对话框提示
     *
     */
    @JvmStatic
    fun setupTopPanel(activity: VoiceRoomActivity, passport: VoiceRoomPassport?) {
        // Without this check the dialog could be attached to a finishing activity.
        if (isContextAlive(activity)) {
            ConfirmDialog.show(activity, object : ConfirmDialog.ConfirmListener {
                // Clears buffered room messages before finishing. Liveness is checked again
                // because the click can come long after the dialog opened.
                override fun onPrimaryClick(view: View) {
                    VoiceMsgBuffer.clear()
                    if (isContextAlive(activity)) {
                        activity.finish()
                    }
                }

                // Leaves the room view by shrinking to the floating window instead of finishing;
                // the message buffer is kept in this path.
                override fun onSecondaryClick(view: View) {
                    TFloatWindowManager.showFloat(passport, false)
                    activity.resetHelper()
                }
            })
        }

    }

    /**
     * 显示进语音聊天室提示对话框
     *
     * @param context
     * @param title
     */
    @JvmStatic
    fun showEnterLimitDialog(context: Context, title: String?) {
        // Same fallback as the password dialog: a blank title uses the default entry-limit title.
        val titleShow = if (TextUtils.isEmpty(title)) ResourceUtils.resourceString(R.string.voice_room_enter_limit_title) else title
        AlertDialog.Builder(context)
            .setTitle(titleShow)
            .setMessage(R.string.voice_room_enter_limit_message)
            .setPositiveButton(ResourceUtils.resourceString(R.string.voice_room_enter_limit_ok)) { dialog, which -> dialog.dismiss() }
            .create().show()
    }

    @JvmStatic
    fun showKickedOutDialog(context: Context) {
        AlertDialog.Builder(context)
            .setTitle(R.string.voice_room_enter_have_been_kicked_out_title)
            .setMessage(R.string.voice_room_enter_has_been_kicked_out_hint)
            .setPositiveButton(ResourceUtils.resourceString(R.string.voice_room_enter_limit_ok)) { dialog, which -> dialog.dismiss() }
            .create()
            .show()
    }

    @JvmStatic
    fun showInviteDialog(activity: BaseActivity, result: VoiceRoomEnterHandler.Result) {
        AlertDialog.Builder(activity)
            .setTitle(ResourceUtils.resourceString(R.string.string_owner_invite_you_enter_room))
            .setMessage(R.string.string_enter_room_become_member)
            .setPositiveButton(ResourceUtils.resourceString(R.string.voice_room_enter_room_become_member_ok)) { dialog, which ->
                if (CheckUtils.isNotBlank(result.roomPwd)) {
                    VoiceRoomRequest.joinRoomWithRoomPwd(
                        activity.pageName,
                        result.roomId,
                        result.roomUid,
                        result.roomPwd,
                        result.comeFrom
                    )
                } else {
                    VoiceRoomRequest.joinRoomAndNotify(
                        activity.pageName,
                        result.roomId,
                        result.roomUid, result.comeFrom
                    )
                }
                dialog.dismiss()

            }
            .setNegativeButton(ResourceUtils.resourceString(R.string.string_cancel), null)
            .create()
            .show()
    }

    @JvmStatic
    fun showBannedDialog(context: Context) {
        // This dialog has a message and a confirm button only, with no title.
        AlertDialog.Builder(context)
            .setMessage(R.string.voice_room_banned_hint)
            .setPositiveButton(ResourceUtils.resourceString(R.string.string_confirm)) { dialog, which -> dialog.dismiss() }
            .create().show()
    }

}
