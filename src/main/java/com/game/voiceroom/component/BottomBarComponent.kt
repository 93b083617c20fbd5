/*
 * Drives the voice room's bottom bar. onCreate wires each button to its action and sets the
 * starting speaker state. Local speaker and microphone state is tracked as 1/0 flags that are kept
 * in step with the icons. micOn only matters while currentMikeSeat is set, and onMikeStateChanged
 * maintains that by calling updateMikeSeat or resetMikeSeat. Microphone taps send self mute or
 * unmute requests for the passport's room and user, while the speaker toggle only posts a
 * VoiceStateEvent for other listeners. refreshBottomBarVisibility is public so the red dot can be
 * recomputed after creation.
 */
package com.game.voiceroom.component

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.binding.RoomChatItemBinding
import app.binding.VoiceRoomLayoutBinding
import app.analytics.EventReporter
import app.game.VoiceRoomRequest
import app.game.pref.GamePref
import app.game.pref.TopTopAppPref as AppPref
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import com.facebook.drawee.backends.pipeline.Fresco
import com.game.friends.android.R
import com.game.model.RoomFromType
import com.game.model.voiceroom.MikeSeatBean
import com.game.settings.EffectSettingsManager
import com.game.voiceroom.BaseVoiceRoomComponent
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.expression.ExpressionDialog
import com.game.voiceroom.model.event.ClickSingleChatBtnEvent
import com.game.voiceroom.model.event.MikeStateEvent
import com.game.voiceroom.model.event.SingleChatNumUpdateEvent
import com.game.voiceroom.model.event.VoiceStateEvent
import com.game.voiceroom.tools.VoiceRoomToolsLauncher
import com.game.voiceroom.ui.NewRoomGiftDialog
import com.game.voiceroom.ui.VoiceRoomActivity
import com.game.voiceroom.ui.chat.PTRoomInputPanel
import com.game.voiceroom.util.VoiceRoomTracker
import com.lanvalix.data.bus.BusUtils
import com.lanvalix.md.dialog.ToastUtils
import com.squareup.otto.Subscribe
import proto.party.PartySeat
import widget.ui.view.utils.ViewVisibleUtils

/**
 * 语音房底部栏Component
 * - 管理麦克风状态和控制
 * - 处理语音、礼物、表情、聊天输入等按钮逻辑
 * - 管理输入面板
 */
class BottomBarComponent(
        activity: VoiceRoomActivity,
        private val bottomBarBinding: RoomChatItemBinding,
        private val contentLayoutBinding: VoiceRoomLayoutBinding,
        val passport: VoiceRoomPassport,
        container: LinearLayout
) : BaseVoiceRoomComponent<LinearLayout>(activity, container) {

    /**
     * Passed as the first argument of every selfControlSeat request sent from this component.
     */
    private val className: String = BottomBarComponent::class.java.name
    
    /**
     * 1 means the speaker is on and 0 means off. onVoiceToggleClick flips it, and onCreate forces
     * it to 0 when passport.ready is set.
     */
    private var voiceOn: Int = 1
    /**
     * 1 means the own microphone is open and 0 means muted. Each seat update sets it from
     * micOffSelf, and onMicClick flips it locally before the request is answered.
     */
    private var micOn: Int = 1
    /**
     * Lets updateMikeSeat call trackMicOpen only the first time a seat arrives unmuted. Taps in
     * onMicClick track every open regardless of this flag.
     */
    private var firstMikeOn: Boolean = true
    /**
     * Created lazily on the first tap of the chat layout, then reused for later taps.
     */
    private var inputPanel: PTRoomInputPanel? = null
    /**
     * Non-null only while a seat is assigned. onMicClick ignores taps while it is null.
     */
    private var currentMikeSeat: MikeSeatBean? = null

    /**
     * Runs in onCreate and whenever a MikeStateEvent has no data. It hides the mic and expression
     * buttons and restores micOn to 1 with the "on" icon, so the next seat starts from the default
     * state.
     */
    private fun resetMikeSeat() {
        currentMikeSeat = null
        micOn = 1
        bottomBarBinding.mikeImage.setImageResource(R.drawable.ic_voice_room_bottom_mike_on)
        bottomBarBinding.mikeImage.setVisibility(View.GONE)
        bottomBarBinding.expressionImage.setVisibility(View.GONE)
    }

    /**
     * Shows the mic and expression buttons and takes the mute state from bean.micOffSelf. On the
     * unmuted path the mic open is reported on every update, but it is tracked only once. For
     * example, a first unmuted update reports, tracks and clears firstMikeOn, and a second unmuted
     * update only reports.
     */
    private fun updateMikeSeat(bean: MikeSeatBean) {
        currentMikeSeat = bean
        bottomBarBinding.mikeImage.setVisibility(View.VISIBLE)
        if (bean.micOffSelf) {
            micOn = 0
            bottomBarBinding.mikeImage.setImageResource(R.drawable.ic_voice_room_bottom_mike_off)
        } else {
            micOn = 1
            EventReporter.reportChatroomMicOpen()
            bottomBarBinding.mikeImage.setImageResource(R.drawable.ic_voice_room_bottom_mike_on)
            if (firstMikeOn) {
                VoiceRoomTracker.trackMicOpen(passport)
                firstMikeOn = false
            }
        }
        bottomBarBinding.expressionImage.setVisibility(View.VISIBLE)
    }

    /**
     * The null check just above guarantees the panel exists before the !! dereference.
     */
    private fun showInputPanel() {
        if (CheckUtils.isNull(inputPanel)) {
            inputPanel = PTRoomInputPanel()
        }
        inputPanel!!.showWithAction(activity, true)
    }

    /**
     * Differs from sendSelfMute only in the command it sends.
     */
    private fun sendSelfUnmute() {
        VoiceRoomRequest.selfControlSeat(
                className,
                passport.roomId,
                passport.userId,
                PartySeat.PTSelfControlCmd.kPTControlSelfUnmute
        )
    }

    private fun sendSelfMute() {
        VoiceRoomRequest.selfControlSeat(
                className,
                passport.roomId,
                passport.userId,
                PartySeat.PTSelfControlCmd.kPTControlSelfMute
        )
    }

    /**
     * Resetting first keeps the mic and expression buttons hidden until a seat event arrives. The
     * red dot is then computed from the current preferences.
     */
    override fun onCreate() {
        resetMikeSeat()
        refreshBottomBarVisibility()
        
        // Loads the gift icon through a Fresco controller with auto-play, so an animated resource
        // starts playing without a tap.
        bottomBarBinding.giftImage.setController(
                Fresco.newDraweeControllerBuilder()
                        .setUri(Uri.parse("res:///2131232932"))
                        .setAutoPlayAnimations(true)
                        .build()
        )
        
        // When passport.ready is set, the room starts with the speaker off and listeners are told
        // via VoiceStateEvent(false). Otherwise voiceOn stays 1 and the icon from the layout is
        // kept.
        if (passport.ready) {
            bottomBarBinding.voiceImage.setImageResource(R.drawable.ic_voice_room_bottom_voice_off)
            voiceOn = 0
            BusUtils.postEvent(VoiceStateEvent(false))
        }
        
        bottomBarBinding.voiceImage.setOnClickListener { v -> 
            onVoiceToggleClick(v) 
        }
        bottomBarBinding.giftImage.setOnClickListener { v -> 
            onGiftClick(v) 
        }
        bottomBarBinding.privateChatLayout.setOnClickListener { v -> 
            onSingleChatClick(v) 
        }
        bottomBarBinding.chatLayout.setOnClickListener { v -> 
            onInputPanelClick(v) 
        }
        bottomBarBinding.mikeImage.setOnClickListener { v -> 
            onMicClick(v) 
        }
        bottomBarBinding.expressionImage.setOnClickListener { v -> 
            onExpressionClick(v) 
        }
        bottomBarBinding.playToolsImage.setOnClickListener { v -> 
            onToolsClick(v) 
        }
    }

    /**
     * 语音开关
     */
    private fun onVoiceToggleClick(v: View?) {
        // The cast relies on this listener being attached only to voiceImage.
        if (voiceOn == 1) {
            voiceOn = 0
            val imageView = v as ImageView
            imageView.setImageResource(R.drawable.ic_voice_room_bottom_voice_off)
            BusUtils.postEvent(VoiceStateEvent(false))
            VoiceRoomTracker.trackMuteClick(passport)
        } else {
            voiceOn = 1
            val imageView = v as ImageView
            imageView.setImageResource(R.drawable.ic_voice_room_bottom_voice_on)
            BusUtils.postEvent(VoiceStateEvent(true))
            VoiceRoomTracker.trackCancelMuteClick(passport)
        }
    }

    /**
     * 礼物按钮
     */
    private fun onGiftClick(v: View?) {
        // Drops rapid repeated taps so the gift dialog is not opened twice.
        if (CheckUtils.isFastClick()) return
        NewRoomGiftDialog.create(
                activity.supportFragmentManager,
                -1L,
                false,
                RoomFromType.VOICE_ROOM.value,
                passport.roomId,
                passport.userId,
                2,
                passport.otherUsers
        )
    }

    /**
     * 私聊按钮
     */
    private fun onSingleChatClick(v: View?) {
        // Only posts the event; opening the private chat is left to whoever subscribes.
        ClickSingleChatBtnEvent.post()
    }

    /**
     * 输入框点击
     */
    private fun onInputPanelClick(v: View?) {
        showInputPanel()
    }

    /**
     * 麦克风控制
     */
    private fun onMicClick(v: View?) {
        if (CheckUtils.isFastClick()) return
        // Without a seat the tap does nothing.
        if (currentMikeSeat != null) {
            // While the seat's micOff flag is set, the tap only shows a toast and leaves micOn and
            // the icon unchanged.
            if (currentMikeSeat!!.micOff) {
                ToastUtils.showToast(ResourceUtils.getString2(R.string.voice_room_mike_off_by_master))
            } else if (micOn == 1) {
                // The flag and icon change before the request is sent; a later seat update
                // overwrites them from micOffSelf.
                micOn = 0
                val imageView = v as ImageView
                imageView.setImageResource(R.drawable.ic_voice_room_bottom_mike_off)
                VoiceRoomTracker.trackMicClose(passport)
                sendSelfMute()
            } else {
                micOn = 1
                val imageView = v as ImageView
                imageView.setImageResource(R.drawable.ic_voice_room_bottom_mike_on)
                VoiceRoomTracker.trackMicOpen(passport)
                sendSelfUnmute()
                EventReporter.reportChatroomMicOpen()
            }
        }
    }

    /**
     * 表情按钮
     */
    private fun onExpressionClick(v: View?) {
        if (CheckUtils.isFastClick()) return
        ExpressionDialog.show(activity, passport)
    }

    /**
     * 玩法工具
     */
    private fun onToolsClick(v: View?) {
        // Hides the PK entrance guide first, then opens the play tools with this component passed
        // to the launcher.
        ViewVisibleUtils.setVisibleGone(contentLayoutBinding.pkEntranceGuide.root, false)
        VoiceRoomToolsLauncher.showPlayTools(activity, passport, this)
    }

    
    @Subscribe
    fun onChatCountChanged(event: SingleChatNumUpdateEvent) {
        // The badge is hidden for zero or negative counts. Large counts are capped: 150 shows
        // "99+", and 99 shows "99".
        ViewVisibleUtils.setVisibleGone(bottomBarBinding.chatCount, event.num > 0)
        val text = if (event.num > 99) "99+" else event.num.toString()
        bottomBarBinding.chatCount.setText(text)
    }

    @Subscribe
    fun onMikeStateChanged(event: MikeStateEvent) {
        // Null data means no seat is held, so the mic controls are reset and hidden.
        if (event.data == null) {
            resetMikeSeat()
        } else {
            updateMikeSeat(event.data!!)
        }
    }

    fun refreshBottomBarVisibility() {
        // The PK guide counts only when the mic is enabled, the PK switch is on and the play-tools
        // red point preference is set, all three together.
        val showPkGuide = passport.mikeEnabled && 
                          GamePref.isPkSwitchOn() && 
                          AppPref.isPlayToolsRedPointShown()
        
        // The red dot is visible if any one of the three conditions holds, and gone otherwise.
        bottomBarBinding.redPoint.setVisibility(
                if (EffectSettingsManager.shouldShowEffectRedDot() || 
                    GamePref.isLuckyNumRedPoint() || 
                    showPkGuide) 
                    View.VISIBLE 
                else 
                    View.GONE
        )
    }

    companion object
}
