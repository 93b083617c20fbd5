/*
 * Builds a new VoiceMsgEntity that takes roomId, roomUid, ptid, seq and timestamp from an existing
 * one and carries new content. copyWithType also sets a new content type, while copyWithContent
 * keeps the old one. Any other field stays at the new instance's default, and the old entity is
 * not modified.
 */
package com.game.voiceroom.util

import com.game.msg.model.voiceroom.VoiceMsgType
import room.VoiceMsgEntity

object VoiceMsgCopier {
    fun copyWithType(oldVoiceMsgEntity: VoiceMsgEntity, type: VoiceMsgType, content: Any): VoiceMsgEntity {
        val voiceMsgEntity = VoiceMsgEntity()
        voiceMsgEntity.roomId = oldVoiceMsgEntity.roomId
        voiceMsgEntity.roomUid = oldVoiceMsgEntity.roomUid
        voiceMsgEntity.ptid = oldVoiceMsgEntity.ptid
        voiceMsgEntity.seq = oldVoiceMsgEntity.seq
        voiceMsgEntity.timestamp = oldVoiceMsgEntity.timestamp
        voiceMsgEntity.contentType = type
        voiceMsgEntity.content = content
        return voiceMsgEntity
    }

    fun copyWithContent(oldVoiceMsgEntity: VoiceMsgEntity, content: Any): VoiceMsgEntity {
        val voiceMsgEntity = VoiceMsgEntity()
        voiceMsgEntity.roomId = oldVoiceMsgEntity.roomId
        voiceMsgEntity.roomUid = oldVoiceMsgEntity.roomUid
        voiceMsgEntity.ptid = oldVoiceMsgEntity.ptid
        voiceMsgEntity.seq = oldVoiceMsgEntity.seq
        voiceMsgEntity.timestamp = oldVoiceMsgEntity.timestamp
        voiceMsgEntity.contentType = oldVoiceMsgEntity.contentType
        voiceMsgEntity.content = content
        return voiceMsgEntity
    }
}
