/*
 * Sends a setGameTop request for enterId and type along with the supported game id string. The
 * games array in the reply is spliced into the home config JSON stored in GamePref, which is saved
 * back and reparsed into the HomeConfigBean that is posted. enterId, type and showGuide are echoed
 * in every Result so receivers can match a reply to its request.
 */
package com.game.net.apihandler

import app.game.pref.GamePref
import app.net.ApiClientFactory
import base.common.logger.TestLogger
import com.game.model.HomeConfigBean
import com.game.util.HomeConfigParser
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import com.lanvalix.net.utils.BaseResult
import gameinfo.GameInfoUtils
import org.json.JSONObject
import json.JsonReader2

class GameToppingHandler(private val sender: Any, private val enterId: Int, private val type: Int, private val showGuide:Boolean) : ApiAuthSecretBaseHandler(sender) {
    class Result(
        sender: Any?,
        success: Boolean,
        errorCode: Int,
        val errorMsg: String?,
        val enterId: Int,
        val type: Int,
        val isShowGuide:Boolean,
        val homeConfigBean: HomeConfigBean?
    ) : BaseResult(sender, success, errorCode)

    override fun onComplete() {
        var supportGameIdStr = GameInfoUtils.getSupportGameIdStr();
        TestLogger.debug("GameToppingHandler", "enterId = $enterId ,type=$type ,supportGameIdStr=$supportGameIdStr")
        ApiClientFactory.createSecureApiService().setGameTop(enterId, type, supportGameIdStr).enqueue(this)
    }

    override fun onError(errorCode: Int, message: String?) {
        TestLogger.debug("GameToppingHandler", "onFailure() errorCode = $errorCode")
        Result(sender, false, errorCode, message, enterId, type,showGuide, null).post()
    }

    override fun onSuccess3(json: JsonReader2?) {
        TestLogger.debug("GameToppingHandler", "onSuccess() json = $json")
        val localHomeConfigJson = GamePref.getMainConfigData();
        // With no stored config there is nothing to merge into, so a failure with errorCode 0 and
        // an empty message is posted even though the server call succeeded.
        if (localHomeConfigJson.isNullOrEmpty()) {
            Result(sender, false, 0, "", enterId, type,showGuide, null).post()
            return
        }
        // getJSONArray and getJSONObject throw JSONException if the "games", "result" or parse
        // input is missing or malformed.
        val jsonObject = JSONObject(json.toString())
        val gameJsonArray = jsonObject.getJSONArray("games")
        val rootJsonObject = JSONObject(localHomeConfigJson);
        val resultJsonObject = rootJsonObject.getJSONObject("result");
        // The reply's "games" array replaces the "game" key under "result"; every other key of the
        // stored config is kept.
        resultJsonObject.put("game",gameJsonArray);

        val homeConfigJson = rootJsonObject.toString();
        // The merged config is saved before parsing, so the stored JSON is updated even if parsing
        // the bean fails.
        GamePref.saveMainConfigData(homeConfigJson)

        val homeConfigBean = HomeConfigParser.parseHomeConfig(homeConfigJson)
        Result(sender, true, 0, "",enterId, type,showGuide, homeConfigBean).post()
    }
}
