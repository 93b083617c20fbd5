package com.game.voiceroom

import app.core.Component
import com.game.voiceroom.ui.VoiceRoomActivity

/**
 * The activity and data are fixed at construction. activity is open, so subclasses may override
 * it.
 */
abstract class BaseVoiceRoomComponent<T>(activity: VoiceRoomActivity, val data: T) : Component() {
    open val activity: VoiceRoomActivity = activity
}
