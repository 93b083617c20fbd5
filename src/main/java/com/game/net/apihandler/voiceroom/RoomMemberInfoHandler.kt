/*
 * Fetches one room member's profile through getChatRoomInfo and posts it to callbackTarget as a
 * MemberProfileBean inside a Result. onComplete enqueues the request. onSuccess3 copies the member
 * counts, follow and member state and paging fields, then builds one MemberUserBean per userList
 * entry. Each entry is marked blocked when GameRoomService already contains its uid. Failures and
 * null bodies post a Result with null data and an empty prompt.
 */
package com.game.net.apihandler.voiceroom

import app.net.ApiClientFactory
import base.common.logger.TestLogger
import com.game.model.voiceroom.MemberProfileBean
import com.game.model.voiceroom.MemberUserBean
import com.game.ui.gameroom.service.GameRoomService
import com.lanvalix.model.vo.user.Gender
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import com.lanvalix.net.utils.BaseResult
import json.JsonReader2

/**
 * 接口：房主-管理-连麦用户信息
 */
class RoomMemberInfoHandler(
    sender: Any,
    private val roomId: Long,
    private val memberUid: Long
) : ApiAuthSecretBaseHandler(sender) {

    class Result(
        sender: Any?,
        isSuccess: Boolean,
        errorCode: Int,
        val prompt: String,
        val data: MemberProfileBean?
    ) : BaseResult(sender, isSuccess, errorCode)

    override fun onComplete() {
        ApiClientFactory.createSecureApiService().getChatRoomInfo(roomId, memberUid).enqueue(this)
    }

    override fun onSuccess3(json: JsonReader2?) {
        TestLogger.debug(
            "RoomMemberInfoHandler",
            "json = $json"
        )
        // A null body counts as failure with errorCode 0 and no data, so receivers must test
        // isSuccess rather than errorCode.
        json ?: run {
            Result(callbackTarget, false, 0, "", null).post()
            return
        }

        val data = MemberProfileBean()
        val prompt = json.get("prompt")
        data.apply {
            userNum = json.getInt("userNums")
            followState = json.getInt("attentionState")
            memberState = json.getInt("memberState")
            nextStartIndex = json.getInt("nextStartIndex")
            pageSize = json.getInt("pageSize")

            // userList is optional: when the key is absent, the bean's userList is never assigned
            // and keeps whatever MemberProfileBean starts with.
            val jsonArray = json.getJsonArray("userList")
            jsonArray?.let { array ->
                val userList = arrayListOf<MemberUserBean>()
                (0 until array.length()).forEach {
                    val userObj = array.optJSONObject(it)
                    // Missing keys fall back to the opt defaults (0, false or an empty string).
                    // isBlocked reflects GameRoomService's state at parse time, so later changes
                    // there do not update this bean.
                    val user = MemberUserBean(
                        uid = userObj.optLong("uid"),
                        avatar = userObj.optString("avatar"),
                        headFrameIcon = userObj.optString("headframeIcon"),
                        roomOwner = userObj.optBoolean("roomOwnerFlag"),
                        name = userObj.optString("name"),
                        vipLevel = userObj.optInt("vipLevel"),
                        age = userObj.optInt("age"),
                        gender = Gender.valueOf(userObj.optInt("gender")),
                        pTOperatorType = userObj.optInt("pTOperatorType"),
                        isBlocked = GameRoomService.getInstance().containsUid(userObj.optLong("uid"))
                    )
                    userList.add(user)
                }
                this.userList = userList
            }
        }

        // The server's code goes into the errorCode slot, so a successful Result can still carry a
        // non-zero errorCode.
        Result(
            callbackTarget,
            true,
            json.getInt("code"),
            prompt,
            data
        ).post()
    }

    override fun onError(errorCode: Int, msg: String?) {
        TestLogger.debug(
            "RoomMemberInfoHandler",
            "errorCode = $errorCode"
        )
        // Errors post the handler's errorCode with an empty prompt and null data.
        Result(callbackTarget, false, errorCode, "", null).post()
    }
}
