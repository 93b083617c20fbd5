/*
 * Batches incoming room messages. The first message after a flush starts a 150 ms timer and later
 * ones join the same list. When the timer ends, the list goes to chat on the main thread. Lists
 * come from a pool of capacity two, or are created when the pool is empty.
 */
package com.game.voiceroom.ui.chat

import androidx.lifecycle.viewModelScope
import androidx.core.util.Pools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import room.VoiceMsgEntity

class IMessageController(private var chat: PTVMChat?) {

    private fun releasePending() {
        pendingMsg?.apply {
            chat?.resolveRoomMessages(this)
        }
        pendingMsg = null
    }

    private var pendingMsg : PooledMessageList? = null
    private var flushJob : Job? = null
    private val msgPool : Pools.SimplePool<PooledMessageList> = Pools.SimplePool(2)

    fun addMsg(msg : VoiceMsgEntity) {
        // Without a chat the message is dropped.
        val scope = chat?.viewModelScope ?: return
        val pending = pendingMsg
        val list = pending
            ?: msgPool.acquire()?.also { it.setRecycler(msgPool) }
            ?: PooledMessageList(msgPool)
        list.addMessage(msg)
        // Only the message that opened the list schedules a flush.
        if (pending == null) {
            pendingMsg = list
            // messages added within the delay are delivered together on the main thread
            flushJob = scope.launch(context = Dispatchers.Default) {
                delay(150)
                withContext(Dispatchers.Main) {
                    flushJob = null
                    releasePending()
                }
            }
        }
    }

    fun detach() {
        // After detach, a pending flush clears the list without delivering it.
        chat = null
    }
}
