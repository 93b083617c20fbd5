/*
 * Fetches the shopping-center config through the secure API service and hands it to the
 * ResultCallback. onComplete enqueues the request with this handler as its callback. onSuccess3
 * parses the JSON into a ShoppingCenterBean with Gson. A null body and onError both end in
 * requestListener.onFail.
 */
package com.game.net.apihandler.shoppingcenter

import app.net.ApiClientFactory
import app.net.ResultCallback
import base.common.logger.TestLogger
import com.game.model.shopping.ShoppingCenterBean
import com.google.gson.Gson
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import json.JsonReader2

/**
 * 商城配置 (/api/shopping_center/config): the shopping center link and whether new decorations are shown.
 */
class ShoppingCenterHandler(
    sender: Any,
    private val requestListener: ResultCallback<ShoppingCenterBean>
) : ApiAuthSecretBaseHandler(sender) {
    override fun onComplete() {
        ApiClientFactory.createSecureApiService().getShoppingCenterConfig().enqueue(this)
    }

    override fun onError(code: Int, msg: String?) {
        TestLogger.debug("ShoppingCenterHandler", "errorCode = $code")
        // A null message becomes an empty string, so the listener never receives null.
        requestListener.onFail(code, msg ?: "")
    }

    override fun onSuccess3(json: JsonReader2?) {
        if (json == null) {
            this.onError(-1, "")
            return
        }
        val entity = Gson().fromJson(json.toString(), ShoppingCenterBean::class.java)
        requestListener.onSuccess(entity)
    }
}
