/*
 * Shows world bullet-screen messages in a broadcast layout inflated from a stub, after logging
 * each one as JSON.
 */
package com.game.voiceroom.component

import base.common.logger.TestLogger
import com.game.msg.model.voiceroom.VoiceMsgType
import com.game.ui.util.GameUiHelper
import com.game.voiceroom.BaseVoiceRoomComponent
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.ui.VoiceRoomActivity
import com.game.voiceroom.ui.widget.VoiceRoomStationBroadcastLayout
import com.game.widget.GameViewStub
import com.lanvalix.util.GsonManager
import com.squareup.otto.Subscribe
import proto.party.PartyBulletScreen
import room.VoiceMsgEntity

class StationBroadcastArea(
        activity: VoiceRoomActivity,
        container: GameViewStub,
       private val passport: VoiceRoomPassport
) : BaseVoiceRoomComponent<GameViewStub>(activity, container) {
    @Subscribe
    fun onReceiveMsg(entity: VoiceMsgEntity) {
        if (entity.contentType == VoiceMsgType.PTNtyTypeWorldBulletScreen) {
            TestLogger.debug("VoiceRoomStationBroadcastArea", "onReceiveMsg() entity = ${GsonManager.toJson(entity)}")
            // A bullet screen from the current room is only shown when it asks for it
            (entity.content as? PartyBulletScreen)?.run {
                // Example: if fromRoom.roomId equals passport.roomId and isShowCurRoom is false,
                // the method returns early. If the flag is true or the room differs, the message
                // falls through to display. Content that is not a PartyBulletScreen skips this
                // check entirely.
                if (!isShowCurRoom && fromRoom.roomId == passport.roomId) {
                    return
                }
            }
            // The layout gets the passport and activity before onVoiceMsg. A null layout skips
            // both calls.
            val layout: VoiceRoomStationBroadcastLayout? = GameUiHelper.inflateStubView(data, true)
            layout?.setExtraData(passport, activity)
            layout?.onVoiceMsg(entity)
        }
    }
}
