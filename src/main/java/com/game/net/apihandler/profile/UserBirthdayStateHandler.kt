/*
 * Asks the server to hide or show the user's birthday. Only when the body's result flag is true
 * does it store the new state in MeExtendPref. It then posts a Result whose success is that flag.
 * Every Result carries the requested hidden value, whatever the outcome.
 */
package com.game.net.apihandler.profile

import app.net.ApiClientFactory
import base.common.logger.TestLogger
import com.lanvalix.model.pref.extend.MeExtendPref
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import com.lanvalix.net.utils.BaseResult
import com.lanvalix.util.GsonManager
import json.JsonReader2

/**
 *
 * 用户生日隐藏状态更新
 */
class UserBirthdayStateHandler(private val sender: Any, private val hidden: Boolean) : ApiAuthSecretBaseHandler(sender) {
    override fun onComplete() {
        ApiClientFactory.createSecureApiService().hideBirthday(hidden).enqueue(this)
    }

    override fun onSuccess3(json: JsonReader2?) {
        TestLogger.debug("UserBirthdayStateHandler", "onSuccess() json = ${GsonManager.toJson(json)}")
        if (null == json) {
            // A null body posts failure with code 0 and leaves the stored preference untouched.
            Result(sender, false, 0, hidden).post()
            return
        }

        // Example: hidden = true with result false leaves MeExtendPref unchanged and posts
        // success=false with hiddenBirthday=true, so check success before trusting hiddenBirthday.
        val result = json.getBoolean("result")
        if (result) {
            MeExtendPref.saveUserBirthdayState(hidden)
        }
        Result(sender, result, 0, hidden).post()
    }

    override fun onError(code: Int, msg: String?) {
        TestLogger.debug("UserBirthdayStateHandler", "onSuccess() errorMsg = $msg")
        // Server errors carry their code; msg appears only in the log.
        Result(sender, false, code, hidden).post()
    }

    class Result(sender: Any?, success: Boolean, code: Int, val hiddenBirthday: Boolean) : BaseResult(sender, success, code)
}
