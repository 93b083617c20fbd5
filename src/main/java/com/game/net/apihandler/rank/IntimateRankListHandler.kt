/*
 * Loads the intimacy ranking for one date range and posts a Result with the parsed
 * IntimateListBean. dateType is fixed at construction and sent by onComplete, which enqueues this
 * handler as its callback. A null body or a server error posts failure, and any body posts
 * success. Each path posts one Result.
 */
package com.game.net.apihandler.rank

import app.net.ApiClientFactory
import base.common.logger.TestLogger
import com.game.model.rank.IntimateListBean
import com.google.gson.reflect.TypeToken
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import com.lanvalix.net.utils.BaseResult
import com.lanvalix.util.GsonManager
import json.JsonReader2

/**
 * 亲密度排行榜
 */
class IntimateRankListHandler(private val sender: Any, private val dateType: Int) :
    ApiAuthSecretBaseHandler(sender) {

    /**
     * Used only for the debug log: 1 today, 3 yesterday, 2 this week, 4 last week, 5 this month, 6
     * last month. Any other key yields null, which the string template prints as "null".
     */
    private val dateTypeNames = mutableMapOf<Int, String>().apply {
        this[1] = "本日"
        this[3] = "昨日"
        this[2] = "本周"
        this[4] = "上周"
        this[5] = "本月"
        this[6] = "上月"
    }

    override fun onComplete() {
        // dateType is sent unchecked, so an unknown value still reaches the server.
        ApiClientFactory.createSecureApiService().getIntimacyRankList(dateType).enqueue(this)
    }

    override fun onSuccess3(json: JsonReader2?) {
        TestLogger.debug(
            "IntimateRankListHandler", "dateType = $dateType, " +
                "${dateTypeNames[dateType]}"
        )
        TestLogger.debug("IntimateRankListHandler", "json = $json")
        if (null == json) {
            // A missing body posts failure with code 0 and no bean.
            Result(sender, false, 0, null).post()
            return
        }
        // A parse failure is only logged; the result is still posted as successful with a null bean
        val bean = try {
            GsonManager.getGson()
                .fromJson<IntimateListBean>(json.toString(), IntimateRankListTypeToken().type)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        Result(sender, true, 0, bean).post()
    }

    override fun onError(code: Int, msg: String?) {
        TestLogger.debug("IntimateRankListHandler", "errorCode = $code")
        // Server errors post failure with their own code, and the bean stays null.
        Result(sender, false, code, null).post()
    }

    class Result(sender: Any?, success: Boolean, code: Int, val bean: IntimateListBean?) : BaseResult(sender, success, code)

    /**
     * Subclassing TypeToken lets Gson resolve IntimateListBean from the generic superclass.
     */
    class IntimateRankListTypeToken : TypeToken<IntimateListBean>()

}
