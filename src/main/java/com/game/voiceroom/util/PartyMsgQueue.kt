/*
 * Queues party bullet-screen messages so that acquire takes them from the head. release skips a
 * message already queued and puts one whose fromRoom.roomId passes MeService.isMe at the front
 * instead of the back.
 */
package com.game.voiceroom.util

import com.lanvalix.model.service.MeService
import java.util.LinkedList
import proto.party.PartyBulletScreen

internal object PartyMsgQueue : ObjectPool<PartyBulletScreen> {
    private val queue = LinkedList<PartyBulletScreen?>()
    override fun clear() {
        queue.clear()
    }

    override fun release(msgEntity: PartyBulletScreen): Boolean {
        if (queue.contains(msgEntity)) return false
        val uid = msgEntity.fromRoom.roomId
        return if (MeService.isMe(uid)) queue.offerFirst(msgEntity) else queue.offer(msgEntity)
    }

    override fun acquire(): PartyBulletScreen? = queue.poll()
}
