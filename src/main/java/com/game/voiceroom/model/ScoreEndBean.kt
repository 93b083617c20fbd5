/*
 * Carries only the text of a score-end event.
 */
package com.game.voiceroom.model

data class ScoreEndBean(
    val text: String,
)
