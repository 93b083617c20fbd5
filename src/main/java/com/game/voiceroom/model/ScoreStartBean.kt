/*
 * Carries only the text of a score-start event.
 */
package com.game.voiceroom.model

data class ScoreStartBean(
    val text: String,
)
