package com.game.model.voiceroom

//PK的时间
data class PkDurationBean(val duration: Int, var selected: Boolean = false)
