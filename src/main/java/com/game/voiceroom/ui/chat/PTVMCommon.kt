/*
 * View model shared by the activity's screens. chattingOffsetLiveData receives the input panel's
 * first offset per showing, and -1 when the panel is hidden.
 */
package com.game.voiceroom.ui.chat

import androidx.lifecycle.SavedStateHandle

class PTVMCommon(savedStateHandle: SavedStateHandle): EventBusViewModel() {
    private val tag = "PTVMCommon"

    private val emojiPanelActingLiveData by lazy {
        MainThreadLiveData<Boolean>()
    }

    private val inputPanelActingLiveData by lazy {
        MainThreadLiveData<Any?>()
    }

    val chattingOffsetLiveData by lazy {
        MainThreadLiveData<Int>()
    }
}
