/*
 * Holds the room's chat message stream. resolveRoomMessages pushes lists into messageFlow for
 * collectors, and sendMessage hands single messages to the controller. The controller is detached
 * and nulled in onCleared, so later sendMessage calls do nothing.
 */
package com.game.voiceroom.ui.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import room.VoiceMsgEntity

class PTVMChat(savedStateHandle: SavedStateHandle): EventBusViewModel() {
    val messageFlow = MutableSharedFlow<PooledMessageList>()
    private val updateMsg by lazy { MutableLiveData<Boolean>() }

    private var messageController: IMessageController? = IMessageController(this)

    fun reset() {
    }

    fun sendMessage(msg: VoiceMsgEntity) {
        messageController?.addMsg(msg)
    }

    fun resolveRoomMessages(roomMessages: PooledMessageList) {
        viewModelScope.launch {
            // With no replay or buffer, emit waits for every current collector to take the list,
            // and a list emitted with no collectors is lost.
            messageFlow.emit(roomMessages)
        }
    }

    override fun onCleared() {
        super.onCleared()
        messageController?.detach()
        messageController = null
    }

    override fun isEventBusEnabled(): Boolean = true
}
