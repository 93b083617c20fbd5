/*
 * Carries a mike seat that may be null, so subscribers must handle null.
 */
package com.game.voiceroom.model.event

import com.game.model.voiceroom.MikeSeatBean

data class MikeStateEvent(val data: MikeSeatBean?)
