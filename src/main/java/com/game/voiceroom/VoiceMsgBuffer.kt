/*
 * Keeps one shared, unbounded list of voice messages. getMsgs hands out that same list, so callers
 * read and change it directly.
 */
package com.game.voiceroom

import room.VoiceMsgEntity

object VoiceMsgBuffer {
    private val msgs = ArrayList<VoiceMsgEntity>()

    @JvmStatic
    fun add(voiceMsgEntity: VoiceMsgEntity) {
        msgs.add(voiceMsgEntity)
    }

    @JvmStatic
    fun clear() {
        msgs.clear()
    }

    @JvmStatic
    fun getMsgs(): ArrayList<VoiceMsgEntity> {
        return msgs
    }
}
