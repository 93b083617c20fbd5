package com.game.voiceroom.model.event

/**
 * 语音开关状态
 */
data class VoiceStateEvent(val openVoice: Boolean)
