/*
 * Base for seat-tap roles: holds the activity, passport and mikeArea subclasses use, with empty
 * init and release defaults.
 */
package com.game.voiceroom.component.mike

import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.ui.VoiceRoomActivity

/**
 * Mike Seat Area Role
 */
abstract class AbstractMikeRole(
        val activity: VoiceRoomActivity,
        val passport: VoiceRoomPassport,
        val mikeArea: MikeArea): MikeSeatListener {
    override fun init(){}
    override fun release(){}
}
