/*
 * Shows a queued banner when someone enters the voice room, one banner at a time, with slide-in
 * and slide-out animations. handleVoiceMessage sets the banner position and hands each new-coming
 * entry to the shared pool. showEnterRoom takes the next entry only while the banner is GONE, so
 * that visibility doubles as the idle flag. When the enter animation ends, a main-thread message
 * is posted 3.5 s later to start the exit. When the exit ends, the banner goes GONE and
 * showEnterRoom runs again, which chains through the queue until acquire returns null.
 */
package com.game.voiceroom.ui.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import app.binding.VoiceRoomEnterAnimViewBinding
import app.binding.VoiceRoomLayoutBinding
import app.util.floatToInt
import app.vip.badge.VoiceRoomEventTracker
import base.common.logger.TestLogger
import com.game.friends.android.R
import com.game.model.UserInfoFromLocation
import com.game.model.user.GameUserInfo
import com.game.msg.model.voiceroom.VoiceMsgType
import com.game.ui.profile.UserInfoBottomDialog
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.ui.VoiceRoomActivity
import com.game.voiceroom.util.ObjectPool
import com.game.voiceroom.util.VoiceMsgQueue
import com.lanvalix.md.base.ui.ActivityUiHelper
import room.VoiceMsgEntity
import room.VoiceNewComingMsgEntity

class VoiceEnterRoomAnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), Handler.Callback {

    private var enterAnimation: Animation? = null
    private var exitAnimation: Animation? = null
    var passport: VoiceRoomPassport? = null
    var contentBinding: VoiceRoomLayoutBinding? = null
    private var extraPassport: VoiceRoomPassport? = null
    private var activity: VoiceRoomActivity? = null

    /**
     * Entries go in through release and come out through acquire; a true result from release is
     * what starts a display attempt.
     */
    private val mEnterRoomManager: ObjectPool<VoiceNewComingMsgEntity> by lazy { VoiceMsgQueue }
    /**
     * Bound to the main looper with this view as callback, so the delayed hide runs on the UI
     * thread in handleMessage.
     */
    private val handler = Handler(Looper.getMainLooper(), this)
    val binding: VoiceRoomEnterAnimViewBinding = VoiceRoomEnterAnimViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Cancelling, removing pending messages, clearing the pool and forcing GONE stop a posted hide
     * or an animation end from chaining into showEnterRoom after detach, and leave the view idle
     * if it is attached again.
     */
    override fun onDetachedFromWindow() {
        enterAnimation?.cancel()
        exitAnimation?.cancel()
        handler.removeCallbacksAndMessages(null)
        mEnterRoomManager.clear()
        binding.enterTipLayout.visibility = GONE
        super.onDetachedFromWindow()
    }

    /**
     * Until this is called, the profile dialog opened by a banner tap gets null for both the
     * fragment manager and the passport.
     */
    fun setExtraData(voiceRoomPassport: VoiceRoomPassport, activity: VoiceRoomActivity) {
        this.extraPassport = voiceRoomPassport
        this.activity = activity
    }

    fun handleVoiceMessage(entity: VoiceMsgEntity) {
        entity.content?.let { content ->
            when (entity.contentType) {
                // Only new-coming entries with non-empty rich text are queued; every other type is
                // ignored.
                VoiceMsgType.PTNtyTypeNewComing -> {
                    (content as VoiceNewComingMsgEntity).let {
                        it.richText?.let { richTxt ->
                            if (richTxt.hasText()) {
                                // 调整进房提示的位置
                                val layoutParams = (binding.enterTipLayout.layoutParams as FrameLayout.LayoutParams)
                                val hasPkLayout = contentBinding?.pkProgressContainer?.progressContainer?.visibility == VISIBLE
                                // The 62 offset is added only when the PK progress container
                                // exists and is VISIBLE, so the margin is floatToInt(250F) +
                                // floatToInt(62F) during a PK and floatToInt(250F) otherwise.
                                val topMargin = if (contentBinding != null && contentBinding?.pkProgressContainer != null && hasPkLayout) floatToInt(62F) else 0
                                layoutParams.topMargin = floatToInt(250F) + topMargin
                                binding.enterTipLayout.layoutParams = layoutParams

                                if (mEnterRoomManager.release(it)) showEnterRoom(richTxt.isVisible)
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }

    private fun showEnterRoom(visible: Boolean) {
        // A banner already on screen blocks this call; the queued entry is picked up later from
        // the exit animation's end.
        if (binding.enterTipLayout.visibility == View.GONE) {
            mEnterRoomManager.acquire()?.let {
                setEnterTipOnclickListener(it)
                binding.enterTipLayout.bindData(it, LoggingEnterRoomCallback())
                // The entry's own richText flag wins, and the passed value is only a fallback when
                // richText is null.
                startEnterAnimation(it.richText?.isVisible ?: visible)
            }
        }
    }

    private fun startEnterAnimation(visible: Boolean) {
        binding.enterTipLayout.visibility = VISIBLE
        val isRtl = ActivityUiHelper.isRtl(context)
        val enterAnimationId = if (isRtl) R.anim.enter_room_in_ar else R.anim.enter_room_in
        enterAnimation = AnimationUtils.loadAnimation(context, enterAnimationId)
        enterAnimation?.let {
            // The listener carries the shimmer flag forward so it can ride in the hide message to
            // the exit step.
            it.setAnimationListener(DelayedHideListener(visible, this))
            binding.enterTipLayout.startAnimation(it)
        }
        if (visible) {
            val viewBinding = binding.enterTipLayout.viewBinding
            viewBinding.shimmerView.showAtAnchor(viewBinding.content)
        }

        // Banner-show reporting happens only when passport has been set.
        passport?.let { VoiceRoomEventTracker.reportBannerShow(it) }
    }

    private fun startExitAnimation(visible: Boolean) {
        val isRtl = ActivityUiHelper.isRtl(context)
        val exitAnimationId = if (isRtl) R.anim.enter_room_out_ar else R.anim.enter_room_out
        exitAnimation = AnimationUtils.loadAnimation(context, exitAnimationId)
        exitAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.enterTipLayout.visibility = GONE
                // show the next queued entry, if any
                showEnterRoom(visible)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        binding.enterTipLayout.startAnimation(exitAnimation)
        binding.enterTipLayout.viewBinding.shimmerView.hideShimmer()
    }

    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == 1) {
            // The visible flag travels through the message to the exit step; the next banner
            // takes its shimmer setting from its own entry.
            val visible = msg.obj as? Boolean ?: false
            startExitAnimation(visible)
        }
        // Returning false lets the Handler's own handleMessage run too, which does nothing for a
        // plain Handler.
        return false
    }

    private fun setEnterTipOnclickListener(voiceNewComingMsgEntity: VoiceNewComingMsgEntity) {
        binding.enterTipLayout.setOnClickListener {
            val userInfo = GameUserInfo().apply {
                // A missing user yields uid 0 and null name and avatar in the dialog.
                uid = voiceNewComingMsgEntity.user?.uid ?: 0
                userName = voiceNewComingMsgEntity.user?.userName
                userAvatar = voiceNewComingMsgEntity.user?.userAvatar
            }
            UserInfoBottomDialog.newVoiceRoomInstance(
                    activity?.supportFragmentManager,
                    userInfo,
                    extraPassport,
                    null,
                    UserInfoFromLocation.ENTER_EFFECT,
                    activity
            )
        }
    }

    private class DelayedHideListener(private val visible: Boolean, private val view: VoiceEnterRoomAnimView) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}
        override fun onAnimationEnd(animation: Animation) {
            // Message.obtain reuses a pooled message; what = 1 is the only code handleMessage acts
            // on.
            val message = Message.obtain()
            message.what = 1
            message.obj = visible
            // The 3500 ms delay starts after the enter animation ends, not when it starts.
            view.handler.sendMessageDelayed(message, 3500) // 延时一段时间之后开始收起
        }
        override fun onAnimationRepeat(animation: Animation) {}
    }

    interface EnterRoomCallback {
        fun onSuccess(view: View)
        fun onFail(view: View)
    }

    private class LoggingEnterRoomCallback : EnterRoomCallback {
        override fun onSuccess(view: View) {
            TestLogger.logDebug("haha onSuccess()")
        }

        override fun onFail(view: View) {
            TestLogger.logDebug("haha onFail()")
        }
    }

}
