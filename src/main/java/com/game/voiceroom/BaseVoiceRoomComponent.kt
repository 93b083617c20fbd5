package com.game.voiceroom

import app.core.Component
import com.game.voiceroom.ui.VoiceRoomActivity

/**
 * The activity and data are fixed at construction. getActivity is open, so subclasses may override
 * it.
 */
abstract class BaseVoiceRoomComponent<T>(private val activity: VoiceRoomActivity, private val data: T) : Component() {
    open fun getActivity(): VoiceRoomActivity {
        return activity
    }

    fun getData(): T {
        return data
    }

}
