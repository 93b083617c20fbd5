/*
 * Fetches the roomIn and roomRank display settings (show flag, url, rank text and picture list),
 * either without a room or for one room. It posts them as a VoiceRoomRankListBean, together with
 * the caller's tagListBean unchanged. onComplete picks the endpoint from tagId. onSuccess3 fills
 * RoomIn and RoomRank only for the nodes present in the reply.
 */
package com.game.net.apihandler.voiceroom

import app.net.ApiClientFactory
import base.common.logger.TestLogger
import com.game.model.voiceroom.RecommendRoomTagListBean
import com.game.voiceroom.model.RoomIn
import com.game.voiceroom.model.RoomRank
import com.game.voiceroom.model.VoiceRoomRankListBean
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import com.lanvalix.net.utils.BaseResult
import json.JsonReader2

/**
 * tagListBean is never sent in a request; it only travels into the success Result.
 */
class VoiceRoomRankListHandler(
    private val sender: Any,
    private val tagId: Long,
    private val tagListBean: RecommendRoomTagListBean?
) : ApiAuthSecretBaseHandler(sender) {
    override fun onComplete() {
        // tagId 0 (the voice room list) asks without a room; inside a room (RankArea) tagId is
        // the room id. The type argument is 1 in both.
        if (tagId == 0L) {
            ApiClientFactory.createSecureApiService()
                .getShowFlag(1)
                .enqueue(this)
        } else {
            ApiClientFactory.createSecureApiService()
                .getRoomShowFlag(1, tagId)
                .enqueue(this)
        }
    }

    /**
     * tagListBean defaults to null, which is what the error path posts.
     */
    class Result(
        sender: Any?,
        isSuccess: Boolean,
        errorCode: Int,
        var voiceRoomRankListBean: VoiceRoomRankListBean?,
        val tagListBean: RecommendRoomTagListBean? = null,
    ) : BaseResult(sender, isSuccess, errorCode)

    /**
     * Success is posted even when json is null: both nodes are then skipped, and an empty
     * VoiceRoomRankListBean arrives with isSuccess true.
     */
    override fun onSuccess3(json: JsonReader2?) {
        TestLogger.logDebug("VoiceRoomRankListHandler success json: $json")
        val voiceRoomRankListBean = VoiceRoomRankListBean()
        val roomInJson = json?.getNode("roomIn")
        if (roomInJson != null) {
            val roomIn = RoomIn()
            roomIn.showFlag = roomInJson.getBoolean("showFlag")
            roomIn.url = roomInJson.get("url")
            voiceRoomRankListBean.setRoomIn(roomIn)
        }
        val roomRankJson = json?.getNode("roomRank")
        if (roomRankJson != null) {
            val roomRank = RoomRank()
            roomRank.setShowFlag(roomRankJson.getBoolean("showFlag"))
            roomRank.setUrl(roomRankJson.get("url"))
            roomRank.setRankStr(roomRankJson.get("rankStr"))
            // A missing or non-array threePicList yields an empty list, not null. An array of
            // three strings fills indices 0, 1 and 2 in order.
            val threePicJson = roomRankJson.getNode("threePicList")
            val threePicList = arrayListOf<String>()
            if (threePicJson != null && threePicJson.isArray()) {
                for (i in 0 until threePicJson.size()) {
                    threePicList.add(threePicJson.getStringAt(i))
                }
            }
            roomRank.setThreePicList(threePicList)
            voiceRoomRankListBean.setRoomRank(roomRank)
        }

        /**
         * errorCode is always 0 here, and the reply's code field is never read.
         */
        Result(
            sender,
            true,
            0,
            voiceRoomRankListBean,
            tagListBean
        ).post()
    }

    override fun onError(errorCode: Int, msg: String?) {
        TestLogger.logDebug("VoiceRoomRankListHandler errror errorCode: $errorCode")
        // Errors post null data and the default null tagListBean, so the caller's tag bean is not
        // echoed on failure.
        Result(sender, false, errorCode, null).post()
    }
}
