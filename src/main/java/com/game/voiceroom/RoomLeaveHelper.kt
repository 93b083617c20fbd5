/*
 * Follows the same pattern as the kick flow, for leaving a room. leaveRoom finishes the room
 * activity and raises a flag. The callback installed by registerResumeHandler shows the banned
 * dialog on the next resumed activity, then lowers the flag so the dialog is shown only once.
 */
package com.game.voiceroom

import android.app.Activity
import base.common.utils.EmptyActivityLifecycleCallbacks
import com.game.voiceroom.ui.VoiceRoomActivity
import com.game.voiceroom.util.VoiceRoomDialogs
import com.lanvalix.MimiApplication

// 离开房间相关工具类
object RoomLeaveHelper {
    private var leaving = false

    // 离开房间
    @JvmStatic
    fun leaveRoom(activity: VoiceRoomActivity) {
        activity.finish()
        leaving = true
    }

    // 注册监听器
    @JvmStatic
    fun registerResumeHandler() {
        leaving = false
        MimiApplication.getInstance().registerActivityLifecycleCallbacks(ResumeListener())
    }

    @JvmStatic
    fun isLeaving(): Boolean = leaving
    @JvmStatic
    fun setLeaving(leaving: Boolean) {
        this.leaving = leaving
    }

    class ResumeListener : EmptyActivityLifecycleCallbacks() {
        override fun onActivityResumed(activity: Activity) {
            if (isLeaving()) {
                VoiceRoomDialogs.showBannedDialog(activity)
                setLeaving(false)
            }
        }
    }
}
