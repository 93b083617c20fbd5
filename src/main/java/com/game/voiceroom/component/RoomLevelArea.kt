/*
 * Keeps the room level in the passport's enter response in step with room-level update messages
 * from the bus. It then posts RoomLevelUpdateEvent so other listeners can reread the level.
 */
package com.game.voiceroom.component

import android.view.View
import com.game.model.voiceroom.RoomLevelBean
import com.game.msg.model.voiceroom.VoiceMsgType
import com.game.voiceroom.BaseVoiceRoomComponent
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.model.event.RoomLevelUpdateEvent
import com.game.voiceroom.ui.VoiceRoomActivity
import com.squareup.otto.Subscribe
import proto.party.LevelInfo
import room.VoiceMsgEntity

class RoomLevelArea(activity: VoiceRoomActivity, private val passport: VoiceRoomPassport, container: View) : BaseVoiceRoomComponent<View>(activity, container) {

    @Subscribe
    fun onVoiceMsgEntityReceived(voiceMsgEntity: VoiceMsgEntity) {
        if (voiceMsgEntity.contentType == VoiceMsgType.PTNtyRoomLevelUpdate) {
            val content = voiceMsgEntity.content
            if (content is LevelInfo) {
                // A missing level gets a new RoomLevelBean, and an existing one is changed in
                // place. With no enterRsp, nothing is stored, but the event below is still posted.
                if (null == passport.enterRsp?.roomLevel) {
                    passport.enterRsp?.roomLevel = RoomLevelBean(content.level, content.levelFid)
                } else {
                    passport.enterRsp?.roomLevel?.levelFid = content.levelFid
                    passport.enterRsp?.roomLevel?.level = content.level
                }

                // Posted after the write, so subscribers read the new level and fid.
                RoomLevelUpdateEvent.post()
            }
        }
    }
}
