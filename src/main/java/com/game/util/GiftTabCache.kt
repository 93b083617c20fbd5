/*
 * Stores three raw gift-tab JSON strings, one per room source, and turns the one chosen by room
 * type into a list of tab beans, each holding its parsed gifts. The setters only store text;
 * parseGiftTabs parses again on every call, so callers always get the JSON that was set last.
 * clear blanks all three strings together.
 */
package com.game.util

import base.common.utils.CheckUtils
import com.game.model.RoomFromType
import com.game.voiceroom.model.GiftType
import com.game.voiceroom.model.VoiceRoomGiftItemBean
import com.game.voiceroom.model.VoiceRoomGiftTypeBean
import com.lanvalix.model.service.MeService
import json.JsonReader2
import java.util.ArrayList

object GiftTabCache {
    /**
     * JSON used for every room type that has no slot of its own.
     */
    private var defaultGiftJson: String? = null
    private var voiceRoomGiftJson: String? = null
    private var imGiftJson: String? = null
    @JvmStatic
    fun getDefaultGiftJson() =defaultGiftJson
    @JvmStatic
    fun setDefaultGiftJson(json: String?) {
        defaultGiftJson = json
    }
    @JvmStatic
    fun setVoiceRoomGiftJson(json: String?) {
        voiceRoomGiftJson = json
    }
    @JvmStatic
    fun setImGiftJson(json: String?) {
        imGiftJson = json
    }
    @JvmStatic
    fun clear() {
        // Resets to empty strings, not null, so getDefaultGiftJson returns an empty string after
        // clear.
        defaultGiftJson = ""
        voiceRoomGiftJson = ""
        imGiftJson = ""
    }

    @JvmStatic
    fun parseGiftTabs(type: RoomFromType?): List<VoiceRoomGiftTypeBean>? {
        // A null type, or any type other than these two, falls to else and reads defaultGiftJson.
        val tempJson = when (type) {
            RoomFromType.VOICE_ROOM -> voiceRoomGiftJson
            RoomFromType.IM_MODULE -> imGiftJson
            else -> defaultGiftJson
        }
        // Returns null rather than an empty list here, so callers must handle both null and empty
        // results.
        if (!CheckUtils.isValidString(tempJson)) return null
        // Expected shape: a root object whose giftTabList array holds tabs, each with a tabName
        // and a giftList array of gift objects.
        val arrayNode = JsonReader2(tempJson).getNode("giftTabList")
        // A missing or non-array giftTabList also yields null.
        if (CheckUtils.isNotNull(arrayNode) && arrayNode.isArray()) {
            val tabList = ArrayList<VoiceRoomGiftTypeBean>()
            val count = arrayNode.size()
            for (i in 0 until count) {
                val tabObj = arrayNode.getArrayNode(i)
                val tabName = tabObj.getString("tabName")
                // Only the tab at index 0 counts as primary; it feeds the selection flag below.
                val primaryTab = i == 0
                val listNode = tabObj.getNode("giftList")
                val gifts = ArrayList<VoiceRoomGiftItemBean>()
                // A tab without a usable giftList is still added with an empty gift list, so the
                // tab count always matches the JSON array size.
                if (CheckUtils.isNotNull(listNode) && listNode.isArray()) {
                    val listCount = listNode.size()
                    for (i2 in 0 until listCount) {
                        // only the first gift of the first tab starts selected
                        val primaryGift = primaryTab && i2 == 0
                        val jsonReader = listNode.getArrayNode(i2)
                        val giftId = jsonReader.getInt("giftId")
                        // This per-gift count shadows the outer tab count inside the loop.
                        val count = jsonReader.getInt("count")
                        val giftType = jsonReader.getInt("giftType")
                        // Converts the numeric giftType into the enum passed as the send type.
                        val sendType = GiftType.valueOfType(giftType)
                        val giftTypeIcon = jsonReader.getString("giftTypeIcon")
                        val pic = jsonReader.getString("pic")
                        val ownerNums = jsonReader.getInt("ownerNums")
                        val topLeftCornerPic = jsonReader.getString("topLeftCornerPic")
                        val resourceType = jsonReader.getInt("resourceType")
                        // Several values keep names that differ from their JSON keys: zip becomes
                        // jsonUrl, activityLink becomes liveLinkUrl and interactGift becomes
                        // interactGiftId.
                        val jsonUrl = jsonReader.getString("zip")
                        val liveLinkUrl = jsonReader.getString("activityLink")
                        val banPic = jsonReader.getString("banPic")
                        val vipLevel = jsonReader.getInt("vipLevel")
                        val md5 = jsonReader.getString("md5")
                        val interactGiftId = jsonReader.getBoolean("interactGift")
                        val mp3Url = jsonReader.getString("mp3")
                        val webp1Url = jsonReader.getString("webp1")
                        val webp2Url = jsonReader.getString("webp2")
                        val webp3Url = jsonReader.getString("webp3")
                        val shortMp3 = jsonReader.getString("shortMp3")

                        val level = jsonReader.getInt("level")
                        val ruleLink = jsonReader.getString("ruleLink")
                        val flowersValue = jsonReader.getInt("flowersValue")
                        val desc = jsonReader.getString("desc")
                        // Sponsor avatar is empty when sponsors is absent or its uid is 0. If the
                        // uid is the current user's, e.g. uid 42 for a signed-in id of 42,
                        // MeService's avatar replaces the avatar field from the JSON.
                        val sponsorSys = jsonReader.getNode("sponsors")
                        val sponsorImageUrl = sponsorSys?.run {
                            val id = getLong("uid")

                            if (id != 0L) {
                                if (MeService.isMe(id)) MeService.getMeAvatar() else this.getString("avatar")
                            } else ""
                        } ?: ""

                        // Passes 0.0 as the fallback value to getDouble.
                        val divideProportion =
                            jsonReader.getDouble("divideProportion", 0.0)
                        val luckyBiggestDesc = jsonReader.getString("luckyGiftDesc")
                        // The arguments are positional, so their order must match the
                        // VoiceRoomGiftItemBean constructor exactly; the literals 0 and false sit
                        // between jsonUrl and md5.
                        gifts.add(
                            VoiceRoomGiftItemBean(
                                giftId,
                                count,
                                sendType,
                                giftTypeIcon,
                                pic,
                                ownerNums,
                                primaryGift,
                                banPic,
                                liveLinkUrl,
                                vipLevel,
                                resourceType,
                                jsonUrl,
                                0,
                                false,
                                md5,
                                interactGiftId,
                                mp3Url,
                                webp1Url,
                                webp2Url,
                                webp3Url,
                                shortMp3,
                                level,
                                topLeftCornerPic,
                                flowersValue,
                                desc,
                                ruleLink,
                                sponsorImageUrl,
                                luckyBiggestDesc,
                                divideProportion
                            )
                        )
                    }
                }
                // Tabs keep their JSON order, so the first tab added is the primary one.
                tabList.add(VoiceRoomGiftTypeBean(tabName, gifts))
            }
            return tabList
        }
        return null
    }
}
