/*
 * Loads one page of recommended rooms for tabId starting at startIndex and posts it with paging
 * values, the user's own room and the tab list. onSuccess3 reads three independent parts of the
 * reply: chatRoomInfoPage for the room list and paging, myChatRoomInfo (which is also saved to
 * GamePref), and tabList, which is mapped with Gson. A missing page node leaves the list null and
 * both paging values 0, while the Result still reports success.
 */
package com.game.net.apihandler.voiceroom

import app.net.ApiClientFactory
import base.common.logger.TestLogger
import base.common.utils.CheckUtils
import com.game.model.voiceroom.RecommendRoomTagListBean
import com.game.model.voiceroom.TagBean
import com.game.model.voiceroom.VoiceRoomInfo
import com.game.net.convert.ProductJsonConverter
import com.google.gson.reflect.TypeToken
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import com.lanvalix.net.utils.BaseResult
import com.lanvalix.util.GsonManager
import json.JsonReader2
import app.game.pref.GamePref

/**
 * Description 推荐房间列表获取
 */
class RecommendRoomListHandler(sender: Any?,
                               private val tabId: String,
                               private val startIndex: Int,
                               private val isHome: Int) : ApiAuthSecretBaseHandler(sender) {

    override fun onComplete() {
        // The page size is fixed at 20 per request, and isHome is passed through unchanged.
        ApiClientFactory.createSecureApiService().getRoomRecommend(tabId, startIndex, 20, isHome).enqueue(this)
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        TestLogger.debug("HTTPMICO", "RecommendRoomListHandler errorCode: $errorCode")
        // startIndex is echoed back even on failure, so the receiver knows which page the failure
        // belongs to.
        Result(callbackTarget, false, errorCode, startIndex, 0, 0, null, null).post()
    }

    override fun onSuccess3(json: JsonReader2) {
        TestLogger.debug("RecommendRoomListHandler","onSuccess() startIndex = $startIndex, isHome = $isHome")
        TestLogger.debug("RecommendRoomListHandler","onSuccess() json: $json")
        // These keep their defaults when the page node or its list is absent: a null list and 0
        // for both paging values.
        var voiceRoomInfos: MutableList<VoiceRoomInfo>? = null
        var nextStartIndex = 0
        var pageSize = 0

        if (CheckUtils.isNotNull(json)) {
            val room = json.getNode("chatRoomInfoPage")
            var count: Int
            if (CheckUtils.isNotNull(room)) {
                nextStartIndex = room.getInt("nextStartIndex")
                pageSize = room.getInt("pageSize")
                val fieldRoomArr = room.getNode("chatRoomInfoList")
                // An empty array is treated like a missing one and leaves voiceRoomInfos null
                // rather than empty. For example, 0 items give null, and 3 items give a list of 3
                // in reply order.
                if (CheckUtils.isNotNull(fieldRoomArr) && fieldRoomArr.size() > 0) {
                    count = fieldRoomArr.size()
                    voiceRoomInfos = ArrayList()
                    for (i in 0 until count) {
                        voiceRoomInfos.add(ProductJsonConverter.parseVoiceRoomInfo(fieldRoomArr.getItem(i)))
                    }
                }
            }

            // The user's own room is parsed independently of the page node. Its raw JSON is saved
            // only when parsing produced a room, so the stored string matches the room that is
            // posted.
            var mineVoiceRoomInfo: VoiceRoomInfo? = null
            val myChatRoomInfo = json.getNode("myChatRoomInfo")
            mineVoiceRoomInfo = ProductJsonConverter.parseVoiceRoomInfo(myChatRoomInfo)
            if (CheckUtils.isNotNull(mineVoiceRoomInfo)) {
                GamePref.saveMainVoiceRoomInfo(myChatRoomInfo.toString())
            }

            val tabList: JsonReader2? = json.getNode("tabList")
            val tabListStr = tabList?.toString()
            var tagList : MutableList<TagBean>? = null
            // A missing tabList gives a null string, which Gson maps to null. A malformed one
            // throws, and the catch prints it so the page still posts. In both cases the bean is
            // built around a null tagList.
            try {
                tagList = GsonManager.getGson().fromJson(
                    tabListStr,
                    object : TypeToken<MutableList<TagBean>>() {}.type
                )
            } catch (t: Throwable) {
                t.printStackTrace()
            }
            val tagListBean = RecommendRoomTagListBean(tagList)
            TestLogger.debug("RecommendRoomListHandler","RecommendRoomListHandler tagListBean = ${GsonManager.toJson(tagListBean)}")
            // startIndex is the one this request used, while nextStartIndex and pageSize are taken
            // as the server sent them. For example, a request at 0 posts startIndex 0 alongside
            // the server's next index.
            Result(callbackTarget, true, 0, startIndex, nextStartIndex, pageSize, voiceRoomInfos, mineVoiceRoomInfo, tagListBean).post()
        } else {
            Result(callbackTarget, false, 0, startIndex, 0, 0, null, null).post()
        }
    }

    /**
     * The fields are var, so a receiver can change them after posting. tagListBean defaults to
     * null, which is what the failure paths get.
     */
    class Result(sender: Any?, success: Boolean, errorCode: Int,
                 var startIndex: Int,var nextStartIndex: Int,
                 var pageSize: Int,var voiceRoomInfos: MutableList<VoiceRoomInfo>?,
                 var mineVoiceRoomInfo: VoiceRoomInfo?,
                 val tagListBean: RecommendRoomTagListBean? = null) : BaseResult(sender, success, errorCode)
}
