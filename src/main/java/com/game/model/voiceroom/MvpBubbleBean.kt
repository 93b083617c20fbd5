/*
 * An immutable value holding a shown flag for a given user id and room id.
 */
package com.game.model.voiceroom

data class MvpBubbleBean(val isShowed: Boolean, val uid: Long, val roomId: Long)
