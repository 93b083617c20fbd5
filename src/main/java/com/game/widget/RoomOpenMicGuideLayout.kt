/*
 * Shows a one-time prompt to open the microphone in a room, governed by two stored flags under the
 * same key: a tip flag from GameTipPointPref and an APK-level flag from GameTipPointApkPref. The
 * guide can appear only for an unseated user while both flags are set, and clearing the APK flag
 * stops it from showing again.
 */
package com.game.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.game.pref.GameTipPointApkPref
import app.game.pref.GameTipPointPref
import com.game.friends.android.R
import widget.ui.view.utils.ViewVisibleUtils

class RoomOpenMicGuideLayout : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    /**
     * Leaving the seat hides the guide without consuming it.
     */
    private var isSeated = false

    private fun initView(context: Context) {
        LayoutInflater.from(context)
            .inflate(R.layout.include_room_open_mic_guide, this)

    }

    // 将房间的麦位状态传递过来
    fun setIsSeated(isSeat: Boolean) {
        isSeated = isSeat
        if (!isSeated){
            hideMicTipView(false)
        }
    }

    // 显示麦克风引导
    fun showMicTipView(realSeated: Boolean) {
        if (!realSeated) {
            // When the tip flag is off but the APK flag is on, the APK flag is cleared without
            // showing anything; when both are on the guide appears; any other pair of values does
            // nothing.
            if (!GameTipPointPref.getTipFlag("GAME_GUIDE_TIP_ROOM_MIC_UP") && GameTipPointApkPref.getApkTipFlag(
                    "GAME_GUIDE_TIP_ROOM_MIC_UP"
                )
            ) {
                GameTipPointApkPref.disableApkTip("GAME_GUIDE_TIP_ROOM_MIC_UP")
            } else if (GameTipPointPref.getTipFlag("GAME_GUIDE_TIP_ROOM_MIC_UP") && GameTipPointApkPref.getApkTipFlag(
                    "GAME_GUIDE_TIP_ROOM_MIC_UP"
                )
            ) {
                ViewVisibleUtils.setVisibleGone(this, true)
            }
        }
    }

    // 隐藏麦克风引导
    fun hideMicTipView(needRecord: Boolean) {
        if (needRecord) {
            // The APK flag is cleared only if the guide was actually on screen, so hiding an
            // unseen guide does not use it up.
            if (visibility == VISIBLE) {
                GameTipPointApkPref.disableApkTip("GAME_GUIDE_TIP_ROOM_MIC_UP")
            }
        }
        ViewVisibleUtils.setVisibleGone(this, false)
    }

    // 处理上麦事件
    fun setMicUp(bySelf: Boolean) {
        // Only a mic-up by the user themself hides the guide, and it does so without clearing the
        // APK flag.
        if (bySelf) {
            ViewVisibleUtils.setVisibleGone(this, false)
        }
    }
}
