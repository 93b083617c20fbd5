/*
 * Holds a non-null mike seat plus silent and blockOpt flags.
 */
package com.game.voiceroom.model.event

import com.game.model.voiceroom.MikeSeatBean

class UserVoiceStateEvent(
    val silent: Boolean,
    val blockOpt: Boolean,
    val data: MikeSeatBean
)
