/*
 * Loads one page of a room's member list through getChatRoomInfoPage, starting at startIndex with
 * pageSize entries. The parsed MemberProfileListBean is posted in a Result to callbackTarget.
 * onSuccess3 reads the totals and paging values, then maps each userList entry into a
 * VoiceUserInfo with its VIP level, nameplate styling, role and a blocked flag taken from
 * GameRoomService. Every Result, success or failure, carries the caller's loadMore flag, so a
 * receiver knows which kind of load it answers.
 */
package com.game.net.apihandler.voiceroom

import app.net.ApiClientFactory
import base.common.logger.TestLogger
import com.game.model.voiceroom.MemberProfileListBean
import com.game.model.voiceroom.VoiceUserInfo
import com.game.model.voiceroom.VoiceUserOperatorType
import com.game.ui.gameroom.service.GameRoomService
import com.lanvalix.model.vo.user.Gender
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import com.lanvalix.net.utils.BaseResult
import json.JsonReader2

/**
 * 接口：房主-管理-连麦用户列表
 */
class RoomMemberListHandler(
    sender: Any,
    private val roomId: Long,
    private val userId: Long,
    private val startIndex: Int,
    private val pageSize: Int,
    private val loadMore: Boolean
) : ApiAuthSecretBaseHandler(sender) {

    class Result(
        sender: Any?,
        isSuccess: Boolean,
        errorCode: Int,
        val loadMore: Boolean,
        val prompt: String,
        val data: MemberProfileListBean?
    ) : BaseResult(sender, isSuccess, errorCode)

    override fun onComplete() {
        /**
         * Only startIndex and pageSize vary between pages; the constant third argument is the same
         * on every call.
         */
        ApiClientFactory.createSecureApiService().getChatRoomInfoPage(
            roomId, userId, 2, startIndex, pageSize
        ).enqueue(this)
    }

    override fun onSuccess3(json: JsonReader2?) {
        TestLogger.debug(
            "RoomMemberListHandler",
            "json = $json"
        )
        // A null body posts failure with errorCode 0 and null data but still keeps loadMore.
        json ?: run {
            Result(callbackTarget, false, 0, loadMore, "", null).post()
            return
        }

        val data = MemberProfileListBean()
        val prompt = json.get("prompt")
        data.apply {
            userNum = json.getInt("userNums")
            // Inside apply, nextStartIndex and pageSize resolve to the bean's fields, so the
            // server's values are stored there and the constructor's pageSize is used only for the
            // request.
            nextStartIndex = json.getInt("nextStartIndex")
            pageSize = json.getInt("pageSize")
            instructionsPage = json.get("instructionsPage")
            // Only maxUserNums has an explicit fallback: an absent key gives 0.
            maxUserNums = json.optInt("maxUserNums", 0)

            val jsonArray = json.getJsonArray("userList")
            jsonArray?.let { array ->
                val userList = arrayListOf<VoiceUserInfo>()
                (0 until array.length()).forEach {
                    val userObj = array.optJSONObject(it)
                    val user = VoiceUserInfo().apply {
                        uid = userObj.optLong("uid")
                        userAvatar = userObj.optString("avatar")
                        headFrameFid = userObj.optString("headframeIcon")
                        roomOwner = userObj.optBoolean("roomOwnerFlag")
                        userName = userObj.optString("name")
                        // The VIP level is nested as userVip.userVipLevel in this reply; when the
                        // userVip object is missing, the level becomes 0.
                        val userVip = userObj.optJSONObject("userVip")
                        vipLevel = userVip?.optInt("userVipLevel") ?: 0
                        age = userObj.optInt("age")
                        gender = Gender.valueOf(userObj.optInt("gender"))

                        val nameplateRecordVo = userObj.optJSONObject("nameplateRecordVo")
                        // Nameplate fields are assigned only when nameplateRecordVo is present;
                        // otherwise VoiceUserInfo keeps its defaults. Inside this apply, this is
                        // the JSON object, while the unqualified assignments target the
                        // VoiceUserInfo.
                        nameplateRecordVo?.apply {
                            newBgNameplateIcon =
                                this.optString("newBgNameplateIcon", "")
                            newTopNameplateIcon =
                                this.optString("newTopNameplateIcon", "")
                            newLeftNameplateIcon =
                                this.optString("newLeftNameplateIcon", "")
                            newRightNameplateIcon =
                                this.optString("newRightNameplateIcon", "")
                            nameColor = this.optString("wordColor")
                            nameStreamerColor = this.optString("ray")
                        }

                        // The numeric pTOperatorType is mapped through VoiceUserOperatorType, and
                        // that type's value() is what userRole stores.
                        userRole = VoiceUserOperatorType.valueOf(userObj.optInt("pTOperatorType")).value()
                        isBlocked = GameRoomService.getInstance().containsUid(userObj.optLong("uid"))
                    }
                    userList.add(user)
                }
                this.userList = userList
            }
        }

        // The server's code fills errorCode, so isSuccess true can come with a non-zero errorCode.
        Result(
            callbackTarget,
            true,
            json.getInt("code"),
            loadMore,
            prompt,
            data
        ).post()
    }

    override fun onError(errorCode: Int, msg: String?) {
        TestLogger.debug(
            "RoomMemberListHandler",
            "errorCode = $errorCode"
        )
        // Errors post the handler's errorCode and null data, still echoing loadMore.
        Result(callbackTarget, false, errorCode, loadMore, "", null).post()
    }
}
