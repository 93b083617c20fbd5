/*
 * Keeps the voice room's floating window in step with the app's activities and the room session
 * held in RoomSessionHolder. initFloatWindow hooks activity lifecycle events so that a live
 * session reappears as a minimized float on newly created screens and is hidden while the room
 * screen is resumed. showFloat shows the window, binds its cover, animation, mute and close views
 * and, when not minimized, registers a VoiceRoomMessageHandler for room events. Closing either
 * only hides the window (minimized) or runs releaseFloatWindow, which tears down listeners, the
 * stream, the heartbeat and the session. currentPassport, minimized and passportService are the
 * shared state these paths read and reset.
 */
package com.game.voiceroom.floatwindow

import android.app.Activity
import android.os.Bundle
import android.view.View
import base.auth.model.BigDataPoint
import base.common.app.AppInfoUtils
import base.common.utils.EmptyActivityLifecycleCallbacks
import base.sys.web.HalfWebViewActivity
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GameAvatarLoader
import com.game.image.loader.GamePictureLoader
import com.game.voiceroom.RoomSessionHolder
import com.game.voiceroom.VoiceMsgBuffer
import com.game.voiceroom.VoiceRoomLauncher
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.VoiceStreamWrapper
import com.game.voiceroom.ui.VoiceRoomActivity
import com.game.voiceroom.ui.util.VoiceRoomHeartService
import com.lanvalix.MimiApplication
import com.lanvalix.image.widget.MicoImageView
import com.petterp.floatingx.assist.FxGravity
import com.petterp.floatingx.view.FxManagerView
import floating.FloatController
import pref.FloatGuidePref
import app.game.VoiceRoomRequest
import app.util.isContextAlive
import app.util.scaleFloat

/**
 * 语音房相关的悬浮窗管理器
 */
object TFloatWindowManager {
    /**
     * One handler for the whole process, created on first use and switched on and off through
     * register and unregister.
     */
    private val passportService by lazy { VoiceRoomMessageHandler() }
    /**
     * Same object as the passport handed to showFloat; cleared only by releaseFloatWindow, so it
     * stays set after a plain cancel.
     */
    private var currentPassport: VoiceRoomPassport? = null

    /**
     * True while the float is shown in minimized mode; cancelFloat sets it back to false.
     */
    private var minimized = false

    /**
     * 悬浮窗是否最小化了
     */
    fun isMinimized() = minimized

    //是否是当前房间
    fun isCurrentRoom(roomId: Long): Boolean {
        val currentRoomId = currentPassport?.roomId ?: 0L
        // Zero counts as no room, so a roomId of 0 never matches, even when no passport is held.
        return roomId != 0L && currentRoomId != 0L && roomId == currentRoomId
    }

    /**
     * 仅语音房悬浮窗显示时释放悬浮窗
     */
    @JvmStatic
    fun releaseIfShowing() {
        if (isFloatShowing) {
            releaseFloatWindow()
        }
    }

    /**
     * 释放悬浮窗
     */
    private fun releaseFloatWindow() {
        // Unregistering first stops bus and socket events from touching the passport while the
        // rest is torn down.
        passportService.unregister()
        VoiceMsgBuffer.clear()
        cancelFloat()
        currentPassport?.apply {
            // Must run before currentPassport is cleared below; the duration is integer seconds,
            // e.g. 90500 ms since roomSwitchTime gives 90.
            VoiceRoomRequest.requestRoomDetail(
                TFloatWindowManager::class.java.name,
                roomId,
                (System.currentTimeMillis() - VoiceStreamWrapper.roomSwitchTime) / 1000
            )
        }
        currentPassport = null
        VoiceStreamWrapper.stopListening()
        //语音心跳停止
        VoiceRoomHeartService.stop()
        //房间的状态信息清除
        RoomSessionHolder.reset()
    }


    /**
     * 初始化悬浮窗一些配置
     */
    @JvmStatic
    fun initFloatWindow() {
        val appContext = AppInfoUtils.getAppContext()
        FloatController.initialize(appContext)
        val application = MimiApplication.getInstance()
        application.registerActivityLifecycleCallbacks(object : EmptyActivityLifecycleCallbacks() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                //房间仍在且打开的不是语音房或半屏Web页面时，以最小化方式显示悬浮窗
                if (!isFloatShowing
                    && RoomSessionHolder.getPassport() != null
                    && activity !is HalfWebViewActivity
                    && activity !is VoiceRoomActivity) {
                    // Shown minimized, so no message handler is registered and its close button
                    // only hides it.
                    showFloat(RoomSessionHolder.getPassport(), true)
                }
            }

            override fun onActivityResumed(activity: Activity) {
                super.onActivityResumed(activity)
                //当前在听房页面时，不需要悬浮窗显示，提前关闭
                if (activity is VoiceRoomActivity
                    || (activity is HalfWebViewActivity && isFloatShowing)) {
                    // A cancel, not a release: the session survives, and because only
                    // onActivityCreated shows the float, it comes back only when a new activity is
                    // created.
                    cancelFloat()
                }
            }
        })
    }

    @JvmStatic
    fun configureFloatX() {
        FloatController.initWithConfig {
            layout(R.layout.layout_float_window)
            activity(AppInfoUtils.getAppContext())
            gravity(FxGravity.RIGHT_OR_BOTTOM)
            // h is passed as the second and fourth arguments of offsetBy below.
            val h = scaleFloat(8F)
            setLocation(0F, scaleFloat(60F), 0F, 0F)
            enableSaveLocation(true)
            offsetBy(0F, h, 0F, h)
            fullscreenStickMode(true)
            slideByTouch(true)
            enableSingleTapCompat(true)
            fullscreenAllShowing(true)
        }
    }

    @JvmStatic
    val isFloatShowing: Boolean
        get() = FloatController.control().isShowing()

    private fun cancelFloat() {
        minimized = false
        FloatController.control().cancel()
    }


    /**
     * @param minimin 是否仅最小化显示：为true时不注册房间消息监听，关闭时只隐藏悬浮窗
     */
    @JvmStatic
    fun showFloat(passport: VoiceRoomPassport?, minimin: Boolean) {
        // A call while shown does nothing, even with another passport or mode, so a minimized
        // float is not turned into a listening one.
        if (isFloatShowing) {
            return
        }

        if (!minimin) {
            passportService.also {
                it.passport = passport
            }.register()
        }

        minimized = minimin
        FloatController.control().show()
        passport?.let {
            BigDataPoint.reportFloatWindowShow(RoomSessionHolder.getRoleOf(it), it.roomId)
        }
        // apply marks the caller's passport itself as private before storing it.
        currentPassport = passport?.apply {
            privateRoom = true
        }
        // Each view lookup goes through null-safe calls, so a missing view only skips that
        // binding.
        val containerView = FloatController.control().getView()
        val ivCover = containerView?.findViewById<MicoImageView>(R.id.ivCover)
        val coverUrl = passport?.enterRsp?.voiceRoomMetaData?.coverFid
        GameAvatarLoader.loadSource(coverUrl, GameImageSource.LARGE, ivCover)

        val animationView = FloatController.control().getView()
        val animation = animationView?.findViewById<MicoImageView>(R.id.ivAnimation)
        GamePictureLoader.loadResImageD(R.drawable.playing, animation)

        val containerView1 = FloatController.control().getView()
        //麦克风控制按钮
        val flMute = containerView1?.findViewById<View>(R.id.flMute)
        if (passport != null && flMute != null) {
            // Mute control is visible only when the passport is ready; with a null passport its
            // visibility is left unchanged.
            flMute.visibility = if (passport.ready) View.VISIBLE else View.GONE
        }

        FloatController.control().getView()?.apply {
            val ivClose = findViewById<View>(R.id.ivClose)
            // The listener keeps this call's minimin, so its close behaviour is fixed until the
            // float is shown again.
            ivClose?.setOnClickListener { v -> onCloseClicked(minimin, v) }
        }
        ivCover?.setOnClickListener { v -> onFloatClicked(v) }

        showPopupDelayed()
    }

    private fun onCloseClicked(minimin: Boolean, v: View) {
        if (minimin) {
            cancelFloat()
        } else {
            releaseFloatWindow()
        }
    }

    private fun onFloatClicked(v: View) {
        enterRoomFromFloat()
    }

    private fun showPopupDelayed() {
        if (FloatGuidePref.isWelcomeGuideSeen()) return
        val containerView: FxManagerView? = FloatController.control().getView()
        containerView?.run {
            postDelayed({ showPopup(this) }, 300)
        }
    }

    private fun showPopup(containerView: FxManagerView) {
        // Uses the controller's current activity, not the float view's context; with no live
        // activity no popup is shown.
        val context = FloatController.control().getActivity()
        context?.takeIf { isContextAlive(it) }?.run {
            FloatWindowPopup(this).showAtAnchor(containerView)
        }

        // Marked as seen even when no popup could be shown, so the guide is attempted only once.
        FloatGuidePref.markWelcomeGuideSeen()
    }


    /**
     * 从悬浮窗进入语音房
     */
    fun enterRoomFromFloat() {
        // Does nothing without a passport; with no activity or enterRsp nothing launches, yet the
        // handler is still unregistered and the float cancelled.
        currentPassport?.let { reportPassport ->
            val context = FloatController.control().getActivity()
            context?.let { reportContext ->
                reportPassport.enterRsp?.let {
                    VoiceRoomLauncher.Builder(reportContext)
                        .setRoomId(reportPassport.roomId)
                        .setEnterRsp(it)
                        .setAutoJoinMic(true)
                        .setSilentEnter(reportPassport.ready)
                        .build()
                        .launch()
                }
            }
            // The room listens again itself: the float's handler stops, or a reconnect enters twice.
            passportService.unregister()
            // Only hides the window; the session in RoomSessionHolder is kept for the room screen.
            cancelFloat()
        }
    }
}
