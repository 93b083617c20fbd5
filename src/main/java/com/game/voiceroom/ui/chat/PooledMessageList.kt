/*
 * Collects voice messages into a reusable list that callers fill, read through a read-only view of
 * the same list, and then hand back to a pool.
 */
package com.game.voiceroom.ui.chat

import androidx.core.util.Pools.Pool
import room.VoiceMsgEntity

class PooledMessageList(private var recycler: Pool<PooledMessageList>?) {

    private val messages: ArrayList<VoiceMsgEntity> = ArrayList()
    private val readonlyMessages: List<VoiceMsgEntity>

    init {
        this.readonlyMessages = messages
    }
    fun addMessage(msg: VoiceMsgEntity) {
        messages.add(msg)
    }

    fun getMessages(): List<VoiceMsgEntity> {
        return readonlyMessages
    }

    /**
     * Dropping the pool reference after release keeps a second call from releasing this instance
     * again.
     */
    fun recycle() {
        messages.clear()
        recycler?.release(this)
        recycler = null
    }

    public fun setRecycler(recycler: Pool<PooledMessageList>?) {
        this.recycler = recycler
    }

}
