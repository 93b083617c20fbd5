/*
 * Loads a flower ranking for one date range and posts a Result with the parsed FlowerListBean. The
 * debug log labels type 1 as received flowers and any other value as sent. type and dateType are
 * fixed at construction and sent by onComplete, which enqueues this handler as its callback. A
 * null body or a server error posts failure; any body posts success.
 */
package com.game.net.apihandler.rank

import app.net.ApiClientFactory
import base.common.logger.TestLogger
import com.game.model.rank.FlowerListBean
import com.google.gson.reflect.TypeToken
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler
import com.lanvalix.net.utils.BaseResult
import com.lanvalix.util.GsonManager
import json.JsonReader2

/**
 * 送花/收花榜单
 */
class FlowerRankListHandler(
    private val sender: Any,
    private val type: Int,
    private val dateType: Int
) :
    ApiAuthSecretBaseHandler(sender) {

    companion object

    /**
     * These labels feed only the debug log: 1 today, 3 yesterday, 2 this week, 4 last week, 5 this
     * month, 6 last month. A dateType outside 1–6 logs as "null" but is still sent.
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
        // Both values go to the server unchecked; type is not limited to 1 and 2 here.
        ApiClientFactory.createSecureApiService().getFlowerRankList(type, dateType).enqueue(this)
    }

    override fun onSuccess3(json: JsonReader2?) {
        TestLogger.debug(
            "FlowerRankListHandler",
            "type = ${if (type == 1) "收花" else "送花"}, dateType = ${dateTypeNames[dateType]}"
        )
        if (null == json) {
            // A missing body posts failure with code 0, while server errors arrive through onError
            // with their own code.
            Result(sender, false, 0, null).post()
            return
        }
        // A parse failure is only logged; the result is still posted as successful with a null bean
        val bean = try {
            GsonManager.getGson()
                .fromJson<FlowerListBean>(json.toString(), FlowerRankListTypeToken().type)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        Result(sender, true, 0, bean).post()
    }

    override fun onError(code: Int, msg: String?) {
        TestLogger.debug("FlowerRankListHandler", "errorCode = $code")
        Result(sender, false, code, null).post()
    }

    class Result(sender: Any?, success: Boolean, code: Int, val bean: FlowerListBean?) : BaseResult(sender, success, code)

    /**
     * Subclassing TypeToken lets Gson resolve FlowerListBean from the type's generic superclass.
     */
    class FlowerRankListTypeToken : TypeToken<FlowerListBean>()

}
