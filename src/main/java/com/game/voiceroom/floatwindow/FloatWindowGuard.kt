/*
 * Decides what happens before a room is entered while a floating room window may be open. If the
 * float window is showing, it is released before the callback runs; otherwise the shared room
 * session is reset first. The room-id variant instead reopens the room from the float when the ids
 * match, and then skips the callback.
 */
package com.game.voiceroom.floatwindow

import android.app.Activity
import com.game.voiceroom.RoomSessionHolder

/**
 * <p>
 * 小窗口交互守卫类
 */
object FloatWindowGuard {

    /**
     * 小窗口拦截器
     *
     * @param activity     页面
     */
    fun requireFloatWindow(
        activity: Activity,
        confirmClick: () -> Unit
    ) {
        if (TFloatWindowManager.isFloatShowing) {
            TFloatWindowManager.releaseIfShowing()
            confirmClick.invoke()
        } else {
            RoomSessionHolder.reset()
            confirmClick.invoke()
        }
    }

    fun requireFloatWindowFor(activity: Activity?, roomId: Long, confirmClick: () -> Unit) {
        if (TFloatWindowManager.isFloatShowing) {
            if (TFloatWindowManager.isCurrentRoom(roomId)) {
                TFloatWindowManager.enterRoomFromFloat()
            } else {
                TFloatWindowManager.releaseIfShowing()
                confirmClick.invoke()
            }
        } else {
            RoomSessionHolder.reset()
            confirmClick.invoke()
        }
    }
}
