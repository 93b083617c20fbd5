/*
 * Plays gift animations for gift notifications in the room, one at a time. The animation view is
 * inflated from a stub on first use, a gift that arrives while it is visible waits in a queue, and
 * each finished animation starts the next queued gift. Voice state events decide whether sound and
 * effects are on. Open-gift events show the gift dialog, and failed send results become a toast.
 */
package com.game.voiceroom.component

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import base.common.utils.CheckUtils
import com.game.friends.android.R
import com.game.model.RoomFromType
import com.game.msg.model.voiceroom.VoiceSendGiftNty
import com.game.net.apihandler.VoiceRoomSendGiftHandler
import com.game.ui.util.GameUiHelper
import com.game.voiceroom.BaseVoiceRoomComponent
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.model.event.OpenGiftDialogEvent
import com.game.voiceroom.model.event.VoiceStateEvent
import com.game.voiceroom.ui.NewRoomGiftDialog
import com.game.voiceroom.ui.VoiceRoomActivity
import com.game.voiceroom.ui.widget.VoiceGiftAnimView
import com.game.widget.GameViewStub
import com.lanvalix.md.dialog.ToastUtils
import com.lanvalix.model.vo.newmsg.GiftResourceType
import com.lanvalix.net.utils.ErrorTipUtils
import com.squareup.otto.Subscribe
import room.VoiceMsgEntity

/**
 * @Description 礼物
 */
class VoiceGiftArea(
    activity: VoiceRoomActivity,
    container: GameViewStub,
    private val fragmentManager: FragmentManager,
    private val voiceRoomPassport: VoiceRoomPassport
) : BaseVoiceRoomComponent<GameViewStub>(activity, container) {

    /**
     * First-in, first-out queue of gifts waiting while the animation view is busy. It is emptied
     * only from the finish callback.
     */
    private val giftList = arrayListOf<VoiceSendGiftNty>()
    /**
     * Last state from VoiceStateEvent, handed to each gift as it starts.
     */
    private var openVoice = true
    private val giftAnimListener = object : VoiceGiftAnimView.GiftAnimListener {
        override fun onGiftAnimFinished(voiceGiftAnimView: VoiceGiftAnimView) {
            if (CheckUtils.isNotEmptyCollection(giftList)) {
                val msgEntity = giftList[0]
                // The same listener is passed on, so each finish pulls the next gift until the
                // queue is empty.
                voiceGiftAnimView.showGift(msgEntity,openVoice,this)
                giftList.removeAt(0)
            }
        }
    }

    override fun onAttach() {
        super.onAttach()
        try {
            //礼物区高度与 view_clc 保持一致
            activity.window.decorView.post {
                val targetView = activity.findViewById<View>(R.id.view_clc)!!
                if (targetView.height > 0) {
                    val layoutParams = data.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.height = targetView.height
                    data.layoutParams = layoutParams
                }
            }
        } catch (e: Exception) {
        }
    }

    @Subscribe
    fun onOpenGiftDialogEvent(event: OpenGiftDialogEvent) {
        NewRoomGiftDialog.create(
            activity.supportFragmentManager,
            event.giftId,
            false,
            RoomFromType.VOICE_ROOM.value,
            voiceRoomPassport.roomId,
            voiceRoomPassport.userId,
            5,
            voiceRoomPassport.otherUsers
        )
    }

    @Subscribe
    fun onReceiveMsg(msgEntity: VoiceMsgEntity) {
        if (msgEntity.content is VoiceSendGiftNty) {
            val nty = msgEntity.content as VoiceSendGiftNty
            // Falling-resource gifts are not played here; every other gift goes to the animation
            // view.
            if (nty.giftInfo.resourceType != GiftResourceType.FALLING_RESOURCE_TYPE.value) {
                val view = GameUiHelper.inflateStubView(data, true) as FrameLayout?
                val giftAnim = view?.findViewById<VoiceGiftAnimView>(R.id.id_gift_anim_view)
                giftAnim?.let { ga ->
                    if (ga.visibility != View.VISIBLE) {
                        ga.showGift(nty,openVoice,giftAnimListener)
                    } else {
                        giftList.add(nty)
                    }
                }
            }
        }
    }

    @Subscribe
    fun onVoiceRoomSendGiftHandlerResult(result: VoiceRoomSendGiftHandler.Result) {
        if (!result.flag) {
            // Server error text is preferred; an empty message falls back to a generic tip for the
            // error code.
            if (result.errorMsg.length > 0) {
                ToastUtils.showToast(result.errorMsg)
            } else {
                ErrorTipUtils.showUnhandledError(result.errorCode)
            }
        }
    }

    @Subscribe
    fun onVoiceStateEvent(event: VoiceStateEvent) {
        this.openVoice = event.openVoice
        //控制是否播放特效
        (GameUiHelper.inflateStubView(data, true) as FrameLayout?)?.apply {
            val giftAnim = this.findViewById<VoiceGiftAnimView>(R.id.id_gift_anim_view)
            giftAnim?.setEffectEnabled(openVoice)
        }
    }
}
