/*
 * Listens on the Otto bus for voice-room messages and, for new-arrival notices, inflates a stub
 * view and passes the message to the enter-room animation view inside it. That view gets the room
 * layout binding, the passport and the activity before the message, so it already has its context
 * when it handles the entity.
 */
package com.game.voiceroom.component

import android.widget.FrameLayout
import app.binding.VoiceRoomLayoutBinding
import com.game.friends.android.R
import com.game.msg.model.voiceroom.VoiceMsgType
import com.game.ui.util.GameUiHelper
import com.game.voiceroom.BaseVoiceRoomComponent
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.ui.VoiceRoomActivity
import com.game.voiceroom.ui.widget.VoiceEnterRoomAnimView
import com.game.widget.GameViewStub
import com.squareup.otto.Subscribe
import room.VoiceMsgEntity

class EnterRoomAnimArea(
    activity: VoiceRoomActivity,
    container: GameViewStub,
    private var binding: VoiceRoomLayoutBinding,
    private val passport: VoiceRoomPassport
) : BaseVoiceRoomComponent<GameViewStub>(activity, container) {

    /**
     * Adds nothing to the base class, so registration is whatever the base class does.
     */
    override fun register() {
        super.register()
    }

    @Subscribe
    fun onReceiveMsg(entity: VoiceMsgEntity) {
        // Only PTNtyTypeNewComing messages are handled, and every other content type is ignored.
        if (entity.contentType == VoiceMsgType.PTNtyTypeNewComing) {
            val layout: FrameLayout? = GameUiHelper.inflateStubView(data, true)
            // When inflation returns null, the message is dropped with no animation.
            if (layout != null) {
                //设置新进房间播报动画
                val enterAnim =
                    layout.findViewById<VoiceEnterRoomAnimView>(R.id.enter_room_layout)
                // If enter_room_layout is not found, each of these safe calls does nothing.
                enterAnim?.contentBinding = binding
                enterAnim?.passport = passport
                enterAnim?.setExtraData(passport, activity)
                enterAnim?.handleVoiceMessage(entity)
            }
        }
    }
}
