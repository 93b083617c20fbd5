/*
 * Asks the server for the payment-screen banners of one type and posts a Result tied to the
 * sender. onComplete enqueues the request with this handler as its callback. onSuccess3 parses the
 * body into a banner list, and onError forwards the server code. Each of these paths posts one
 * Result.
 */
package com.game.net.apihandler.payment

import app.net.ApiClientFactory
import base.common.logger.TestLogger
import com.game.model.PaymentBannerBean
import com.google.gson.reflect.TypeToken
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import com.lanvalix.net.utils.BaseResult
import com.lanvalix.util.GsonManager
import json.JsonReader2

/**
 *  充值界面的banner
 * */
class PaymentBannersHandler(private val sender: Any, private val type: Int) :
    ApiAuthSecretBaseHandler(sender) {

    companion object {}

    override fun onComplete() {
        // type is sent unchanged as the request parameter, and the reply comes back to this
        // handler.
        ApiClientFactory.createSecureApiService().getPaymentBanners(type).enqueue(this)
    }

    override fun onSuccess3(json: JsonReader2?) {
        TestLogger.logDebug("PaymentBannersHandler success json: $json")
        if (null == json) {
            // A missing body posts failure with code 0 and no list, so listeners must check
            // success rather than rely on code alone.
            Result(sender, false, 0, null).post()
            return
        }
        // A parse failure is only logged; the result is still posted as successful with a null list
        val bannerList = try {
            GsonManager.getGson()
                .fromJson<List<PaymentBannerBean>?>(json.toString(), BannerListTypeToken().type)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        Result(sender, true, 0, bannerList).post()
    }

    override fun onError(code: Int, msg: String?) {
        TestLogger.logDebug("PaymentBannersHandler error errorCode: $code")
        Result(sender, false, code, null).post()
    }

    class Result(sender: Any, success: Boolean, code: Int, val list: List<PaymentBannerBean>?) :
        BaseResult(sender, success, code)

    /**
     * Subclassing TypeToken keeps the element type PaymentBannerBean, which erasure would
     * otherwise drop, so Gson builds beans instead of generic maps.
     */
    class BannerListTypeToken : TypeToken<List<PaymentBannerBean>>()

}
