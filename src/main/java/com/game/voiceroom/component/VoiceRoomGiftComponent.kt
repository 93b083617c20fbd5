/*
 * Ties gift visuals and the gift dialog to the voice room lifecycle. Showing the component passes
 * the base component's data to FallingEffectManager, creates a loading dialog and subscribes to
 * the socket enter-room event. Hiding releases the effects and unsubscribes, and pause and resume
 * are forwarded to the effects. Bus messages feed the falling effects, while each enter-room event
 * opens a gift dialog aimed at the entering user.
 */
package com.game.voiceroom.component

import androidx.fragment.app.FragmentManager
import com.game.model.RoomFromType
import com.game.model.UserInfoInRoomBean
import com.game.voiceroom.BaseVoiceRoomComponent
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.model.VoiceRoomUser
import com.game.voiceroom.ui.NewRoomGiftDialog
import com.game.voiceroom.ui.VoiceRoomActivity
import com.game.voiceroom.util.FallingEffectManager
import com.game.widget.GameViewStub
import com.lanvalix.md.dialog.LoadingDialog
import com.lanvalix.micosocket.SocketManager
import com.squareup.otto.Subscribe
import room.VoiceMsgEntity

class VoiceRoomGiftComponent(
    activity: VoiceRoomActivity,
    container: GameViewStub,
    private val fragmentManager: FragmentManager,
    private val passport: VoiceRoomPassport
) : BaseVoiceRoomComponent<GameViewStub>(activity, container), SocketManager.SocketListener {

    private var giftDialog: LoadingDialog? = null

    override fun onShow() {
        super.onShow()
        FallingEffectManager.setContainer(data)
        giftDialog = LoadingDialog.createLoadingDialog(activity)
        SocketManager.getInstance().register(this, SocketManager.ENTER_ROOM_EVENT)
    }

    override fun onHide() {
        FallingEffectManager.release()
        super.onHide()
        SocketManager.getInstance().unregister(this, SocketManager.ENTER_ROOM_EVENT)
    }

    override fun onPause() {
        super.onPause()
        FallingEffectManager.pause()
    }

    override fun onResume() {
        super.onResume()
        FallingEffectManager.resume()
    }

    /**
     * Every VoiceMsgEntity received on the Otto bus is forwarded to the falling-effect manager and
     * tagged as coming from a voice room.
     */
    @Subscribe
    fun onReceiveMsg(entity: VoiceMsgEntity) {
        FallingEffectManager.onReceiveMsg2(entity, RoomFromType.VOICE_ROOM)
    }

    override fun onEvent(type: Int, vararg args: Any?) {
        when (type) {
            SocketManager.ENTER_ROOM_EVENT  -> {

                // The event must carry at least three arguments, with a Long first and an Int
                // second, or these hard casts throw. A third argument of another type simply
                // becomes null.
                val userId = args[0] as Long
                val enterType = args[1] as Int
                val extend = args[2] as? UserInfoInRoomBean
                val userIds = ArrayList<VoiceRoomUser>()
                // Without user info, the avatar and name default to empty strings and the flower
                // gift id below defaults to -1.
                val avatar = extend?.user?.avatar ?: ""
                val name = extend?.user?.name ?: ""
                val isSelf = userId == passport.userId
                userIds.add(VoiceRoomUser(userId, avatar, name, -1, isSelf))
                NewRoomGiftDialog.create(
                    activity.supportFragmentManager, extend?.flowerGiftId ?: -1,
                    true, RoomFromType.VOICE_ROOM.value,
                    passport.roomId, passport.userId, 1, userIds
                )
            }
        }
    }


}
