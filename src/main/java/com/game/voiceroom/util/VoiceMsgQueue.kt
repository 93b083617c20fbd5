/*
 * Queues incoming-user messages so that acquire takes them from the head. release skips a message
 * already queued and puts the current user's own message at the front.
 */
package com.game.voiceroom.util

import com.lanvalix.model.service.MeService
import room.VoiceNewComingMsgEntity
import java.util.LinkedList

internal object VoiceMsgQueue : ObjectPool<VoiceNewComingMsgEntity> {
    private val queue = LinkedList<VoiceNewComingMsgEntity?>()

    override fun clear() {
        queue.clear()
    }

    override fun release(msgEntity: VoiceNewComingMsgEntity): Boolean {
        if (queue.contains(msgEntity)) return false
        // A message without a user falls back to uid 0 for the isMe check.
        val uid = msgEntity.user?.uid ?: 0L
        return if (MeService.isMe(uid)) queue.offerFirst(msgEntity) else queue.offer(msgEntity)
    }

    override fun acquire(): VoiceNewComingMsgEntity? {
        return queue.poll()
    }
}
