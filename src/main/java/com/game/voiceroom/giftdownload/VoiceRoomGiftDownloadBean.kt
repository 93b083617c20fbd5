/*
 * Describes one downloadable gift effect and finds its unpacked files in a folder named by a hash
 * of the zip URL, under the gift or interactive-gift directory. Existence, the parsed animation
 * JSON, the mp4 path and the duration are cached in fields after the first successful lookup. Once
 * a folder has been seen to exist, it is not checked again. The mp4 path and the duration both
 * come from animation_android.json in that folder.
 */
package com.game.voiceroom.giftdownload

import base.common.code.UrlHashUtils
import base.common.utils.CheckUtils
import com.lanvalix.common.util.FileUtils
import files.AssetPathChecker
import storage.GiftStorage
import json.JsonReader2
import java.io.File
import java.io.Serializable

open class VoiceRoomGiftDownloadBean(
    val giftId: Int,
    var updateDownloadUI: Boolean,
    /*
     * 礼物资源
     */
    val resourceZipPath: String,
    val md5: String,
    val interactGift: Boolean,
) : Serializable {

    /**
     * Parsed once and then reused. It stays null while the file is missing or empty, so later
     * calls try the read again.
     */
    private var currentJson: JsonReader2? = null
    private var currentMp4Path: String = ""
    private var currentMp4Time: Long = 0
    private var fileExist: Boolean = false

    val effectFileDir: String
        get() = if (CheckUtils.isBlank(resourceZipPath)) {
            ""
        } else {
            UrlHashUtils.hash(resourceZipPath)
        }

    private fun parseAnimationJson(path: String): JsonReader2? {
        if (currentJson == null) {
            if (CheckUtils.isNull(AssetPathChecker.findFile(path))) {
                return null
            }
            val animJsonStr = FileUtils.readTextFromFile(path)
            if (animJsonStr != null && animJsonStr.isNotEmpty()) {
                val json = animJsonStr.trim()
                currentJson = JsonReader2(json)
            }
        }
        return currentJson
    }

    /**
     * Takes the name of the first entry in animation_list. It returns an empty string when the
     * JSON is null or the node is not an array.
     */
    private fun readAnimationName(json: JsonReader2?): String {
        if (null != json) {
            json.getNode("animation_list")?.run {
                if (isArray()) {
                    val animationObj = this.getItem(0)
                    return animationObj.getString("name")
                }
            }
        }
        return ""
    }

    val giftFilePath
        get() = if (interactGift) {
            GiftStorage.getInteractGiftDir() + UrlHashUtils.hash(resourceZipPath)
        } else {
            GiftStorage.getGiftDir() + UrlHashUtils.hash(resourceZipPath)
        }


    /**
     * An empty result means the gift folder is missing. Otherwise the animation name is joined to
     * the folder and the result is cached. If the name is empty, the cached path ends in the
     * separator.
     */
    fun getMp4Path(): String =
        if (!isFileExist()) {
            ""
        } else if (CheckUtils.isNotBlank(currentMp4Path)) {
            currentMp4Path
        } else {
            val giftFilePath = giftFilePath
            currentMp4Path =
                giftFilePath +
                        File.separator +
                        readAnimationName(parseAnimationJson(giftFilePath + File.separator + "animation_android.json"))
            currentMp4Path
        }

    /**
     * The duration value is multiplied by 1000, so 3 gives 3000. A result of 0 is not treated as
     * cached, so it is read again on every call.
     */
    fun getMp4Time(): Long =
        if (!isFileExist()) {
            0
        } else if (currentMp4Time != 0L) {
            currentMp4Time
        } else {
            val json = parseAnimationJson(giftFilePath + File.separator + "animation_android.json")
            currentMp4Time = (json?.getLong("duration") ?: 0L) * 1000L
            currentMp4Time
        }

    /**
     * Only a true result is cached. Any exception during the check gives false, and nothing is
     * stored.
     */
    fun isFileExist(): Boolean {
        return try {
            if (!fileExist) {
                val file = if (interactGift) {
                    File(GiftStorage.getInteractGiftDir(), effectFileDir)
                } else {
                    File(GiftStorage.getGiftDir(), effectFileDir)
                }
                fileExist = CheckUtils.isNotNull(file) && file.exists()
            }
            fileExist
        } catch (e: Exception) {
            false
        }
    }
}
