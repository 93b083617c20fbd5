/*
 * Groups gift items under one tab name, serializable with its items.
 */
package com.game.voiceroom.model

import java.io.Serializable
import java.util.ArrayList

data class VoiceRoomGiftTypeBean(
    val tabName: String,
    val giftList: ArrayList<VoiceRoomGiftItemBean>
) : Serializable
