/*
 * Carries a kick-out notice from a closing voice room to whichever activity resumes next. kickOut
 * finishes the room activity and stores a shared flag and message. The lifecycle callback
 * installed by registerKickListener checks the flag on every resume. When the flag is set, it
 * shows a dialog with the stored message and then clears the flag, so the dialog appears only
 * once.
 */
package com.game.voiceroom

import android.app.Activity
import app.dialog2.CommonDialog
import base.common.utils.EmptyActivityLifecycleCallbacks
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.game.voiceroom.ui.VoiceRoomActivity
import com.lanvalix.MimiApplication

// 踢出房间工具类
object RoomKickHelper {
    private var kicked = false
    private var kickMsg = ""

    @JvmStatic
    fun kickOut(activity: VoiceRoomActivity, msg: String) {
        activity.finish()
        kicked = true
        kickMsg = msg
    }

    // 注册监听器
    @JvmStatic
    fun registerKickListener() {
        // Clears any leftover flag before registering, so a kick recorded earlier does not pop a
        // dialog on the first resume.
        kicked = false
        MimiApplication.getInstance().registerActivityLifecycleCallbacks(KickDialogCallback())
    }

    @JvmStatic
    fun isKicked(): Boolean = kicked
    @JvmStatic
    fun getKickMsg(): String = kickMsg


    @JvmStatic
    fun setKicked(kicked: Boolean) {
        this.kicked = kicked
    }

    class KickDialogCallback : EmptyActivityLifecycleCallbacks() {
        override fun onActivityResumed(activity: Activity) {
            if (isKicked()) {
                val dialog =
                    CommonDialog.Builder(activity)
                        .setTitle(ResourceUtils.getString(R.string.string_remove_voice_room)).setMessage(kickMsg).setNegativeButtonWithListener(ResourceUtils.getString(R.string.string_ok), object : CommonDialog.ButtonClickListener {
                            override fun onClick(dialog: CommonDialog) {

                            }

                        }).build()
                dialog.show()
                setKicked(false)
            }
        }
    }
}
