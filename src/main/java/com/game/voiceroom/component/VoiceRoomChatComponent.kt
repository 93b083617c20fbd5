/*
 * Hosts the voice room's text chat: showing it attaches one tagged chat fragment to the message
 * container, then after a short delay replays buffered messages into it and posts a room
 * announcement on the bus. While it is shown, a soft-keyboard listener tints the message area, and
 * hiding the component removes that listener.
 */
package com.game.voiceroom.component

import android.widget.FrameLayout
import app.binding.VoiceRoomLayoutBinding
import base.common.utils.CheckUtils
import base.common.utils.KeyboardUtils2
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.game.msg.model.voiceroom.ContentType
import com.game.msg.model.voiceroom.VoiceMsgType
import com.game.voiceroom.BaseVoiceRoomComponent
import com.game.voiceroom.VoiceMsgBuffer
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.ui.VoiceRoomActivity
import com.game.voiceroom.ui.chat.PTFragmentChat
import com.lanvalix.data.bus.BusUtils
import com.lanvalix.model.service.MeService
import room.VoiceMsgEntity
import room.RoomState

class VoiceRoomChatComponent(activity: VoiceRoomActivity, private val passport: VoiceRoomPassport, private val binding: VoiceRoomLayoutBinding) : BaseVoiceRoomComponent<FrameLayout>(activity, binding.idMessageContainer) {

    override fun onShow() {
        val fragmentTransaction = activity.supportFragmentManager.beginTransaction()

        // The lookup uses the same tag as the add below, so a second show reuses the fragment
        // already held by the manager; only a fragment that is not yet added gets added and
        // committed.
        val fragmentChat = activity.supportFragmentManager.findFragmentByTag("PTFragmentChat") as? PTFragmentChat
            ?: PTFragmentChat.newInstance(passport)
        if (!fragmentChat.isAdded) {
            fragmentTransaction.add(R.id.id_message_container, fragmentChat, "PTFragmentChat")
            fragmentTransaction.show(fragmentChat).commit()
        }

        // Replay is scheduled whether or not the fragment was just added. The 350 ms delay gives
        // the asynchronous commit above time to run, because replayMessages skips a fragment that
        // is not yet added.
        replayMessagesDelayed(fragmentChat, passport)

        KeyboardUtils2.registerActivitySoftInputListener(activity) { height -> updateBackground(this, height) }

        // This is posted after the replay with the same 350 ms delay, so on the same view queue
        // the announcement follows the replayed messages.
        binding.getValnoToLayout.postDelayed({ sendRoomAnnouncement() }, 350)

    }

    private fun replayMessagesDelayed(chatFragment: PTFragmentChat, passport: VoiceRoomPassport) {
        binding.getValnoToLayout.postDelayed({
            replayMessages(passport, chatFragment)
        }, 350)
    }

    // Feeds the buffered room messages into the chat fragment
    private fun replayMessages(passport: VoiceRoomPassport, chatFragment: PTFragmentChat) {
        // Only private rooms replay the buffer; other rooms return before reading it.
        if (!passport.privateRoom) {
            return
        }
        if (chatFragment.isAdded) {
            val msgs = VoiceMsgBuffer.getMsgs()
            if (!msgs.isEmpty()) {
                for (msg in msgs) {
                    chatFragment.onVoiceMsgEntity(msg)
                }
            }
        }
    }

    override fun onHide() {
        if (activity != null) {
            KeyboardUtils2.unregisterSoftInputListener(activity.window)
        }
    }

    private fun sendRoomAnnouncement() {
        // The announcement is marked muted exactly when the current user's uid equals
        // passport.userId.
        val isOwner = passport.userId == MeService.getMeUid()
        val entity = VoiceMsgEntity()
        entity.roomUid = passport.userId
        entity.roomId = passport.roomId
        entity.contentType = VoiceMsgType.PTNtyTypeOfficialText
        val state: RoomState? = RoomState().apply {
            muted = isOwner
            contentType = ContentType.ROOM_TIP_MSG_CAN_EDIT
            // A blank or missing billboard falls back to the default announcement string.
            if (CheckUtils.isNotBlank(passport.enterRsp?.voiceRoomMetaData?.billboard)) {
                content = passport.enterRsp?.voiceRoomMetaData?.billboard
            } else {
                content = ResourceUtils.getString2(R.string.string_pt_room_announcement_default)
            }
        }
        entity.content = state
        BusUtils.postEvent(entity)
    }

    private fun updateBackground(component: VoiceRoomChatComponent, height: Int) {
        // A height above 200 counts as the keyboard being open. For example, 600 applies black40,
        // while 0 or 150 restores the transparent colour.
        if (height > 200) {
            component.binding.llMessageContainer.setBackgroundResource(R.color.black40)
        } else {
            component.binding.llMessageContainer.setBackgroundResource(R.color.transparent_color)
        }
    }
}
