/*
 * Describes one voice-room gift: fixed fields for price, type, pictures and resource archive, plus
 * mutable fields for selection and download progress. Serializable like its list container.
 */
package com.game.voiceroom.model

import java.io.Serializable

data class VoiceRoomGiftItemBean(
    val giftId: Int,
    val payCoinCount: Int,
    val giftType: GiftType,
    val giftTypeIcon: String,
    val giftPic: String,
    val ownerNum: Int,
    var selected: Boolean,
    val giftActivityPic: String,
    val giftActivityLink: String,
    val vipLevel: Int,
    val resourceType: Int,
    val resourceZipPath: String,
    var downloadProcess: Int,
    var isStartDownload: Boolean,
    val md5: String,
    val interactGift: Boolean,
    var mp3: String,
    var webp1: String,
    var webp2: String,
    var webp3: String,
    var shortMp3: String,
    var level: Int,
    var topLeftCornerPic: String,
    var flowersValue: Int,
    var desc: String,
    var ruleLink: String,
    var sponsorAvatar: String,
    var luckyGiftDesc: String? = "",
    var divideProportion: Double? = 0.0
) : Serializable {
    /**
     * Declared in the body, so copy(), equals(), hashCode() and toString() ignore it, and every
     * instance starts with this file name.
     */
    var animJson = "animation_android.json"
}
