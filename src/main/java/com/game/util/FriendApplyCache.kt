/*
 * Keeps a list of pending friend-apply entries as one JSON string in GamePref. The string is an
 * object whose "data" key holds an array of entry objects. Every method that changes the list
 * reads the whole string, rebuilds the array with JsonBuilder and saves it back, so the stored
 * value is replaced only after a full rebuild succeeds; failures are caught and leave it
 * untouched. getApplyUsers turns the entries into ApplyUser objects, getApplyCount reports how
 * many there are, and notifyRedPoint is the separate step that tells the UI and the badge to
 * refresh after a change.
 */
package com.game.util

import base.common.app.AppInfoUtils
import base.common.logger.TestLogger
import base.common.utils.CheckUtils
import com.game.model.RedPointFromEnum
import com.game.model.event.MainFriendRedPointUpdateEvent
import com.game.model.user.ApplyUser
import com.game.sys.notify.BadgeHelper
import com.lanvalix.data.model.HeadFrameInfo
import com.lanvalix.md.base.ui.ActivityUiHelper
import com.lanvalix.model.protobuf.PbGameBuddy
import com.lanvalix.model.vo.user.NameplateInfo
import com.lanvalix.model.vo.user.UserInfo
import json.JsonBuilder
import json.JsonReader2
import app.game.pref.GamePref

/**
 * Holds no state; every member is a companion function over the single preference value.
 */
class FriendApplyCache {

    companion object {

        @JvmStatic
        fun cacheApplyJson(dataJsonStr: String) {
            try {
                val config = GamePref.getMainFriendRedPointData()

                val builders = mutableListOf<JsonBuilder>()
                // Added before the stored entries are read, which puts the newest entry at index
                // 0. For example, two stored entries plus this one give three, with this one
                // first.
                builders.add(JsonBuilder(dataJsonStr, true))
                if (CheckUtils.isValidString(config)) {
                    val reader = JsonReader2(config)
                    if (CheckUtils.isNotNull(reader)) {
                        val apply = reader.getJsonNode("data")
                        if (CheckUtils.isNotNull(apply) && apply.isArray()) {
                            val size = apply.size()
                            for (i in 0 until size) {
                                // Stored entries are read back as raw JSON strings and wrapped
                                // unchanged, so their fields are carried over as they were.
                                val jsonStr = apply.getArrayString(i)
                                builders.add(JsonBuilder(jsonStr, true))
                            }
                        }
                    }
                }

                val builder = JsonBuilder()
                builder.appendList("data", builders)
                builder.finish()
                // Saving last means that an exception while parsing or building skips this write,
                // and the old list stays as it was.
                GamePref.saveMainFriendRedPointData(builder.toString())

            } catch (thr: Throwable) {
                // Errors are only logged; the caller gets no signal that the entry was not cached.
                TestLogger.d("xq_dadasdasd", "thr: $thr")
            }
        }

        /**
         * Builds one ApplyUser for each non-null entry, in stored order. Each one combines a
         * protobuf apply record with a UserInfo that holds the VIP level, head frame and nameplate
         * fields.
         */
        fun getApplyUsers(): MutableList<ApplyUser> {
            val applyUsers = mutableListOf<ApplyUser>()

            // An exception part way through is swallowed and the users built so far are returned,
            // so the result can be shorter than getApplyCount.
            try {
                val config = GamePref.getMainFriendRedPointData()
                if (CheckUtils.isValidString(config)) {
                    val reader = JsonReader2(config)
                    if (CheckUtils.isNotNull(reader)) {
                        val apply = reader.getJsonNode("data")
                        if (CheckUtils.isNotNull(apply) && apply.isArray()) {
                            val size = apply.size()
                            for (i in 0 until size) {
                                val jasonReader = apply.getArrayNode(i)
                                if (CheckUtils.isNotNull(jasonReader)) {
                                    val uid = jasonReader.getLong("uid")
                                    val name = jasonReader.get("name")
                                    val fid = jasonReader.get("fid")
                                    val source = jasonReader.getInt("gameBuddySourceValue")
                                    val status = jasonReader.getInt("gameBuddyApplyStatusValue")
                                    val sourceInfoBuilder = PbGameBuddy.GameBuddySourceInfo.newBuilder()
                                    // forNumber gives null for numbers the enum does not define.
                                    // In that case the source is left unset and the protobuf
                                    // default applies.
                                    PbGameBuddy.GameBuddySource.forNumber(source)?.let { sourceInfoBuilder.setSource(it) }
                                    val sourceInfo = sourceInfoBuilder.build()
                                    val applyInfoBuilder = PbGameBuddy.GameBuddyApplyInfo.newBuilder()
                                        .setAvatar(fid)
                                        .setNickname(name)
                                        .setUin(uid)
                                        .setBuddySource(sourceInfo)
                                    // The same rule holds for the status: an unknown number leaves
                                    // the builder's default status in place.
                                    PbGameBuddy.GameBuddyApplyStatus.forNumber(status)?.let { applyInfoBuilder.setStatus(it) }
                                    val applyInfo = applyInfoBuilder.build()
                                    // RTL layouts use the RTL source text when it is present
                                    var sourceExtra = jasonReader.get("gameBuddySourceExtraAr")
                                    // In a left-to-right layout the plain text is always used. In
                                    // RTL the plain text is used only when the Ar field is not a
                                    // valid string.
                                    if(!ActivityUiHelper.isRtl(AppInfoUtils.getAppContext()) || !CheckUtils.isValidString(sourceExtra)) {
                                        sourceExtra = jasonReader.get("gameBuddySourceExtra")
                                    }
                                    val applyUser = ApplyUser(applyInfo, sourceExtra)
                                    val userInfo = UserInfo()
                                    // A missing VIP level reads as 0 instead of failing the entry.
                                    userInfo.setVipLevel(jasonReader.optInt("quarterVipLevel",0))
                                    val headFrameInfo = HeadFrameInfo()
                                    headFrameInfo.setFid(jasonReader.get("headFrame"))
                                    userInfo.setWearHeadFrame(headFrameInfo)
                                    val nameplateInfo = NameplateInfo()
                                    nameplateInfo.setBgNameplateStr(jasonReader.get("newBgNameplateIcon"))
                                    nameplateInfo.setLeftNameplateStr(jasonReader.get("newLeftNameplateIcon"))
                                    nameplateInfo.setTopNameplateStr(jasonReader.get("newTopNameplateIcon"))
                                    nameplateInfo.setRightNameplateStr(jasonReader.get("newRightNameplateIcon"))
                                    nameplateInfo.setNameColor(jasonReader.get("NickColor"))
                                    nameplateInfo.setNameStreamerColor(jasonReader.get("FlowlightColor"))

                                    userInfo.setNameplate(nameplateInfo)
                                    // The display name comes from the same "name" key that is used
                                    // for the protobuf nickname.
                                    userInfo.setDisplayName(jasonReader.get("name"))
                                    applyUser.userInfo = userInfo
                                    applyUsers.add(applyUser)
                                }
                            }

                        }
                    }
                }
            } catch (ignore: Throwable) {
            }
            return applyUsers
        }

        @JvmStatic
        fun getApplyCount(): Int {
            try {
                val config = GamePref.getMainFriendRedPointData()
                if (CheckUtils.isValidString(config)) {
                    val reader = JsonReader2(config)
                    if (CheckUtils.isNotNull(reader)) {
                        val apply = reader.getJsonNode("data")
                        if (CheckUtils.isNotNull(apply) && apply.isArray()) {
                            return apply.size()
                        }
                    }
                }
            } catch (thr: Throwable) {
            }
            return 0
        }

        @JvmStatic
        fun notifyRedPoint() {
            MainFriendRedPointUpdateEvent.post()
            BadgeHelper.updateBadgeCount(RedPointFromEnum.UPDATE_FRIENDS)
        }

        @JvmStatic
        fun clearApplyCache() {
            GamePref.saveMainFriendRedPointData("")
        }

        @JvmStatic
        fun removeApplyUser(uid: Long) {
            try {
                val config = GamePref.getMainFriendRedPointData()
                if (CheckUtils.isValidString(config)) {
                    val reader = JsonReader2(config)
                    if (CheckUtils.isNotNull(reader)) {
                        val apply = reader.getJsonNode("data")
                        if (CheckUtils.isNotNull(apply) && apply.isArray()) {
                            val mutableListOf = mutableListOf<JsonBuilder>()
                            val size = apply.size()
                            for (i in 0 until size) {
                                val jasonReader = apply.getArrayNode(i)
                                if (CheckUtils.isNotNull(jasonReader) ) {
                                    if(jasonReader.getLong("uid") != uid){
                                        // Kept entries are copied through their serialized text,
                                        // so their fields stay unchanged.
                                        val json = jasonReader.toString()
                                        mutableListOf.add(JsonBuilder(json, true))
                                    }
                                }
                            }

                            val builder = JsonBuilder()
                            builder.appendList("data", mutableListOf)
                            builder.finish()
                            GamePref.saveMainFriendRedPointData(builder.toString())
                        }
                    }
                }
            } catch (ignore: Throwable) {
            }
        }

        @JvmStatic
        fun updateApplyUser(uid: Long) {
            try {
                val config = GamePref.getMainFriendRedPointData()
                if (CheckUtils.isValidString(config)) {
                    val reader = JsonReader2(config)
                    if (CheckUtils.isNotNull(reader)) {
                        val apply = reader.getJsonNode("data")
                        if (CheckUtils.isNotNull(apply) && apply.isArray()) {
                            val mutableListOf = mutableListOf<JsonBuilder>()
                            val size = apply.size()
                            for (i in 0 until size) {
                                val jasonReader = apply.getArrayNode(i)
                                if (CheckUtils.isNotNull(jasonReader) ) {
                                    // uid1 is the stored value. It is kept separate from the
                                    // parameter uid, although the two are equal inside the branch.
                                    val uid1 = jasonReader.getLong("uid")
                                    if(uid1 == uid){
                                        // The matching entry is rebuilt field by field rather than
                                        // copied. Only the keys appended below end up in the saved
                                        // entry: the ones getApplyUsers reads, plus "type".
                                        val jsonBuilder = JsonBuilder()
                                        val tips = jasonReader.get("gameBuddySourceExtra")
                                        val tipsAr = jasonReader.get("gameBuddySourceExtraAr")
                                        val gameBuddySourceValue = jasonReader.getInt("gameBuddySourceValue")
                                        val name = jasonReader.get("name")
                                        val type = jasonReader.getInt("type")
                                        val fid = jasonReader.get("fid")
                                        jsonBuilder.appendLong("uid", uid1)
                                        jsonBuilder.appendString("gameBuddySourceExtra", tips)
                                        jsonBuilder.appendString("gameBuddySourceExtraAr", tipsAr)
                                        jsonBuilder.appendInt("gameBuddySourceValue", gameBuddySourceValue)
                                        jsonBuilder.appendString("name", name)
                                        jsonBuilder.appendInt("type", type)
                                        jsonBuilder.appendString("fid", fid)
                                        // Only this value differs from the stored entry; every
                                        // other key is written back as it was read.
                                        jsonBuilder.appendInt("gameBuddyApplyStatusValue",1)

                                        val quarterVipLevel = jasonReader.optInt("quarterVipLevel", 0)
                                        val headFrame = jasonReader.get("headFrame")
                                        val newBgNameplateIcon = jasonReader.get("newBgNameplateIcon")
                                        val newLeftNameplateIcon = jasonReader.get("newLeftNameplateIcon")
                                        val newTopNameplateIcon = jasonReader.get("newTopNameplateIcon")
                                        val newRightNameplateIcon = jasonReader.get("newRightNameplateIcon")
                                        val nickColor = jasonReader.get("NickColor")
                                        val flowlightColor = jasonReader.get("FlowlightColor")
                                        jsonBuilder.appendInt("quarterVipLevel",quarterVipLevel)
                                        jsonBuilder.appendString("headFrame",headFrame)
                                        jsonBuilder.appendString("newBgNameplateIcon",newBgNameplateIcon)
                                        jsonBuilder.appendString("newLeftNameplateIcon",newLeftNameplateIcon)
                                        jsonBuilder.appendString("newTopNameplateIcon",newTopNameplateIcon)
                                        jsonBuilder.appendString("newRightNameplateIcon",newRightNameplateIcon)
                                        jsonBuilder.appendString("NickColor",nickColor)
                                        jsonBuilder.appendString("FlowlightColor",flowlightColor)
                                        jsonBuilder.finish()
                                        mutableListOf.add(jsonBuilder)
                                    } else{
                                        val json = jasonReader.toString()
                                        mutableListOf.add(JsonBuilder(json, true))
                                    }
                                }
                            }

                            val builder = JsonBuilder()
                            builder.appendList("data", mutableListOf)
                            builder.finish()
                            // As in the other writers, the save runs only after the whole array is
                            // rebuilt, and no notifyRedPoint call follows here.
                            GamePref.saveMainFriendRedPointData(builder.toString())
                        }
                    }
                }
            } catch (ignore: Throwable) {
            }
        }
    }

}
