/*
 * Loads the relation choices for a build popup or an exchange popup for another user and posts
 * them as a Result, together with a prompt text. isBuild picks which endpoint is called, and both
 * endpoints share the same response handling. onSuccess3 reads prompt and relationList and parses
 * the list leniently. It posts success even when the list is missing or cannot be parsed, and the
 * list is then null.
 */
package com.game.net.apihandler.intimacy

import app.net.ApiClientFactory
import base.common.logger.TestLogger
import com.google.gson.reflect.TypeToken
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import com.lanvalix.net.utils.BaseResult
import com.lanvalix.util.GsonManager
import json.JsonReader2

/**
 *  亲密关系创建列表
 */
class IntimateBuildListHandler(private val sender: Any, private val toUid: Long, private val isBuild: Boolean) : ApiAuthSecretBaseHandler(sender) {

    override fun onComplete() {
        if (isBuild) {
            val api = ApiClientFactory.createSecureApiService()
            val call = api.getIntimacyBuildPopup(toUid)
            call.enqueue(this)
        } else {
            val api = ApiClientFactory.createSecureApiService()
            val call = api.getIntimacyExchangePopup(toUid)
            call.enqueue(this)
        }
    }

    override fun onError(errorCode:Int, msg: String?) {
        TestLogger.debug("IntimateBuildListHandler", "errorCode = $errorCode")
        // A failure posts no list, an empty prompt and the server's errorCode.
        Result(sender, false, errorCode, null,"").post()
    }

    override fun onSuccess3(json: JsonReader2?) {
        TestLogger.debug("IntimateBuildListHandler", "json = $json")

        if (json == null){
            // A null body is posted as a failure with errorCode 0, unlike onError, which carries
            // the server's code.
            Result(sender, false, 0, null,"").post()
            return
        }

        json.getInt("code")
        val prompt = json.getString("prompt")
        val relationJsonArray = json.getJsonNode("relationList")

        // A missing relationList becomes a null string. Gson's fromJson returns null for null
        // input, so list stays null without throwing.
        val jsonStr = if (relationJsonArray == null) null else relationJsonArray.toString()

        var list: List<com.game.model.intimacy.RelationshipBean>? = null
        try {
            val type = object : TypeToken<List<com.game.model.intimacy.RelationshipBean>>() {}.type
            list = GsonManager.getGson().fromJson<List<com.game.model.intimacy.RelationshipBean>>(jsonStr, type)

        } catch (throwable: Throwable) {
            // A parse error is only printed. list stays null and the Result below still reports
            // success.
            throwable.printStackTrace()
        }

        Result(sender, true, 0, list,prompt).post()
    }

    /**
     * list is null when relations are absent or fail to parse.
     */
    class Result(sender: Any?, success: Boolean, errorCode: Int, val list: List<com.game.model.intimacy.RelationshipBean>?, val prompt: String?) : BaseResult(sender, success, errorCode)
}
