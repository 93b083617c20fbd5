/*
 * Carries only the display text of a PK result.
 */
package com.game.voiceroom.model

data class PkResultBean(
    val text: String,
)
