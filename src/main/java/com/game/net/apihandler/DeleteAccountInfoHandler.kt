/*
 * Fetches the account deletion confirmation details and maps the JSON reply onto a
 * DeleteAccountInfoBean with Gson. onComplete starts the request with this handler as its
 * callback; onError posts a failed Result with a null bean, and onSuccess3 posts a successful one
 * carrying the parsed bean.
 */
package com.game.net.apihandler

import app.net.ApiClientFactory
import com.game.model.DeleteAccountInfoBean
import com.google.gson.reflect.TypeToken
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import com.lanvalix.net.utils.BaseResult
import com.lanvalix.util.GsonManager
import logging2.GameLog
import json.JsonReader2

class DeleteAccountInfoHandler(sender: Any?) : ApiAuthSecretBaseHandler(sender) {
    class Result(
        sender: Any?,
        success: Boolean,
        errorCode: Int,
        val deleteAccountInfoBean: DeleteAccountInfoBean?
    ) : BaseResult(sender, success, errorCode)

    /**
     * Subclassing TypeToken keeps the target type available at runtime for Gson.
     */
    class DeleteAccountInfoTypeToken : TypeToken<DeleteAccountInfoBean>()

    override fun onComplete() {
        ApiClientFactory.createSecureApiService().getAccountConfirmation().enqueue(this)
    }

    override fun onError(errorCode: Int, message: String?) {
        GameLog.logDebug("DeleteAccountInfoHandler error: $errorCode")
        Result(callbackTarget, false, errorCode, null).post()
    }

    override fun onSuccess3(json: JsonReader2) {
        GameLog.logDebug("DeleteAccountInfoHandler json: $json")
        val token = DeleteAccountInfoTypeToken().type
        // Gson can return null here, for example for an empty or JSON null string, and the Result
        // is still marked successful, so receivers should check the bean too.
        val deleteAccountInfoBean: DeleteAccountInfoBean? =
            GsonManager.getGson().fromJson(json.toString(), token)
        Result(callbackTarget, true, 0, deleteAccountInfoBean).post()
    }

}
