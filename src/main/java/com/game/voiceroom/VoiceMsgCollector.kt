/*
 * Queues selected voice message types while collection is switched on, then hands them out in one
 * batch. enqueue accepts any message in any state, so the type and state check lives only in
 * isCollectable. drainMsgs copies the queue and then resets, which turns collection off and
 * empties the queue.
 */
package com.game.voiceroom

import com.game.msg.model.voiceroom.VoiceMsgType
import room.VoiceMsgEntity

object VoiceMsgCollector {
    private val pendingMsgs = ArrayList<VoiceMsgEntity>()
    private var collecting = false
    /**
     * Returns false whenever collecting is off. Otherwise it returns true only for the six listed
     * types, which are compared by their value().
     */
    @JvmStatic
    fun isCollectable(voiceMsgType: VoiceMsgType): Boolean {
        return collecting
                && (voiceMsgType.value() == VoiceMsgType.PTNtyTypeOfficialText.value()
                || voiceMsgType.value() == VoiceMsgType.PTNtyTypePlainText.value()
                || voiceMsgType.value() == VoiceMsgType.PTNtyTypeNewComing.value()
                || voiceMsgType.value() == VoiceMsgType.PTNtyTypeWorldBulletScreen.value()
                || voiceMsgType.value() == VoiceMsgType.PTNtyTypeRichMsg.value()
                || voiceMsgType.value() == VoiceMsgType.PTNtyTypeModulePkChange.value())

    }

    @JvmStatic
    fun enqueue(voiceMsgEntity: VoiceMsgEntity) {
        pendingMsgs.add(voiceMsgEntity)
    }

    @JvmStatic
    fun startCollecting() {
        collecting = true
    }

    @JvmStatic
    fun resetCollecting() {
        collecting = false
        pendingMsgs.clear()
    }

    @JvmStatic
    fun drainMsgs(): ArrayList<VoiceMsgEntity> {
        val copy = ArrayList<VoiceMsgEntity>()
        copy.addAll(pendingMsgs)
        resetCollecting()
        return copy
    }

}
