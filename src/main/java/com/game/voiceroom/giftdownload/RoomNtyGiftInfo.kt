/*
 * Gift data from a room notification, built on the download bean as a non-interactive gift with
 * updateDownloadUI off. Its zip path and resourceZipPathMD5 drive the download and the MD5 check,
 * and toString leaves out type, sponsor and coin fields.
 */
package com.game.voiceroom.giftdownload

import com.game.msg.model.voiceroom.RoomGiftCoinInfoEntity

class RoomNtyGiftInfo(
    giftId: Int,
    val giftType: Int,
    resourceZipPath: String,
    val giftImgPath: String,
    val resourceType: Int,
    val resourceZipPathMD5: String,
    val titleSponsor: String,
    val giftCoinInfo: RoomGiftCoinInfoEntity?,
) : VoiceRoomGiftDownloadBean(giftId, false, resourceZipPath, resourceZipPathMD5, false) {


    override fun toString(): String {
        return "VoiceRoomNtyGiftInfo(giftId='$giftId'," +
                "resourceZipPath='$resourceZipPath'," +
                "giftImgPath='$giftImgPath'," +
                " resourceType=$resourceType, resourceZipPathMD5='$resourceZipPathMD5')"
    }
}
