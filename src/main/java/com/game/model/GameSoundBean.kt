/*
 * Immutable triple of a sound's loadId, volume and loop flag.
 */
package com.game.model

data class GameSoundBean(val loadId: Int, val volume: Float, val isLoop: Boolean)
