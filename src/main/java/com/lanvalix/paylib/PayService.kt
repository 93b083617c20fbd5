/*
 * Wraps the JustPay billing SDK in a lazily created singleton. `initialize` either sets up the SDK
 * or only refreshes its credential. After that, channel lists, goods lists, order-and-pay and
 * purchase queries each launch a coroutine on a main-thread scope and answer through callbacks.
 * Failures are logged under the "paysdkLog" tag and sent to BigDataTracker, with `reportFlowError`
 * reporting only the first failing layer. The `initialized` flag is raised by `initialize`,
 * cleared by `shutdown` and read through `isInitialized`.
 */
package com.lanvalix.paylib

import androidx.appcompat.app.AppCompatActivity
import base.common.app.AppInfoUtils
import base.common.logger.LogFacade
import bigdata.BigDataTracker
import com.lanvalix.micosocket.SocketManager
import device.DeviceInfo
import java.util.Locale
import java.util.concurrent.TimeUnit
import json.JsonReader2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import libx.android.billing.JustPay
import libx.android.billing.JustPayOptions
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.GoodsFilter
import libx.android.billing.base.model.api.GoodsKind
import libx.android.billing.base.model.api.ListChannelsResponse
import libx.android.billing.base.model.api.PChannel
import libx.android.billing.base.model.api.PurchaseParams
import libx.android.billing.base.model.api.QueryPurchasesMode
import libx.android.billing.base.utils.JustResult

class PayService private constructor() {
    /**
     * `MainScope` runs launched blocks on the main dispatcher, so every success and failure
     * callback below is invoked on the main thread. Each launch is guarded by `?.`, so it is
     * skipped while the scope is null.
     */
    private var scope: CoroutineScope? = MainScope()

    /**
     * Set to true by `initialize` only after the credential, host and uid pass validation, before
     * the SDK is set up. Cleared by `shutdown`.
     */
    private var initialized = false

    /**
     * `isPlatformServiceError` compares these codes against `thirdPartyResult.errorCode`, each
     * only together with its own module name.
     */
    private val gmsErrorCode = 1      // GMS错误码
    private val hmsErrorCode = 60000  // HMS错误码

    companion object {
        @Volatile
        private var payService: PayService? = null

        @JvmStatic
        @get:JvmName("obtainInstance")
        val instance: PayService?
            get() {
                // The first check skips locking once the instance exists. The second check inside
                // the lock stops two threads that both saw null from creating two instances.
                if (payService == null) {
                    synchronized(PayService::class.java) {
                        if (payService == null) {
                            payService = PayService()
                        }
                    }
                }
                return payService
            }
    }

    /**
     * 支付结果上报
     * @param payResult
     */
    fun reportPayFailure(payResult: JustResult<Any?>) {
        // Always reads `thirdPartyResult`, whatever layer failed, and reports with channel -1. The
        // report message prefixes the third-party message with `errorModule`.
        LogFacade.debug(
            "paysdkLog",
            "支付结果失败,code: ${payResult.thirdPartyResult.errorCode} " +
                    "errorMsg: ${payResult.thirdPartyResult.errorMessage} moudle: ${payResult.thirdPartyResult.module}"
        )
        BigDataTracker.reportPayStatistics(
            -1,
            payResult.thirdPartyResult.errorCode,
            "${payResult.errorModule},支付结果失败,${payResult.thirdPartyResult.errorMessage}"
        )
    }

    /**
     * 支付流程上报
     * @param payResult 支付结果
     * @param channelId 支付渠道
     */
    fun reportFlowError(payResult: JustResult<Any?>, channelId: Long) {
        // A successful result reports nothing. On failure, only the first failing layer is
        // reported, checked in order: API, then SDK, then third-party. A failed result whose three
        // layers all claim success reports nothing.
        if (!payResult.success) {
            if (!payResult.apiError.success) {
                //调用支付中台API错误,具体错误原因请查看返回的错误信息
                BigDataTracker.reportPayStatistics(
                    channelId, payResult.apiError.code,
                    "支付流程失败，调用支付中台 API 的过程中出现了错误,${payResult.apiError.localizedMsg}"
                )
                LogFacade.debug(
                    "paysdkLog",
                    "支付流程失败，调用支付中台 API 的过程中出现了错误,code: ${payResult.apiError.code}，errorMsg:${payResult.apiError.localizedMsg}"
                )
            } else if (!payResult.sdkError.success) {
                //Just Pay SDK 内部错误，具体错误原因请查看返回的错误信息
                BigDataTracker.reportPayStatistics(
                    channelId, payResult.sdkError.code,
                    "支付流程失败，SDK 内部出现了错误,${payResult.sdkError.desc}"
                )
                LogFacade.debug(
                    "paysdkLog",
                    "支付流程失败，SDK 内部出现了错误,code: ${payResult.sdkError.code}，errorMsg:${payResult.sdkError.desc}"
                )
            } else if (!payResult.thirdPartyResult.success) {
                //SDK 内集成的其他支付 SDK 出现了错误，具体错误原因请查看返回的错误信息
                BigDataTracker.reportPayStatistics(
                    channelId, payResult.thirdPartyResult.errorCode,
                    "支付流程失败，SDK 内集成的其他支付 SDK 出现了错误,${payResult.thirdPartyResult.errorMessage}"
                )
                LogFacade.debug(
                    "paysdkLog",
                    "支付流程失败，SDK 内集成的其他支付 SDK 出现了错误,code: ${payResult.thirdPartyResult.errorCode}，errorMsg:${payResult.thirdPartyResult.errorMessage}"
                )
            }
        }
    }

    /**
     * 获取充值渠道列表
     * @param success 成功回调
     * @param error 失败回调
     */
    fun getChannelList(
        success: (List<PChannel>?) -> Unit,
        error: (JustResult<ListChannelsResponse>) -> Unit
    ) {
        LogFacade.debug("paysdkLog", "开始获取渠道列表")
        scope?.launch {
            val result = JustPay.channels()
            if (result.success) {
                LogFacade.debug("paysdkLog", "渠道列表获取成功：$result")
                // A successful call with no data passes null to `success`, so callers must handle
                // a null list.
                success.invoke(result.data?.channels)
            } else {
                LogFacade.debug("paysdkLog", "渠道列表获取失败：$result")
                // An SDK error code of 1 also sends a socket notification before `error` is
                // invoked. Other codes only reach `error`.
                if (result.sdkError.code == 1) {
                    // SDK 错误码为 1 时发送通知
                    SocketManager.getInstance().send(SocketManager.payChannelListError)
                }

                error.invoke(result)
            }
        }
    }

    /**
     * 获取商品列表
     * @param channel 包含渠道id
     * @param goodsKind 商品类型（消耗品/订阅）
     * @param goodsFilter
     * @param success 成功回调
     * @param failed 失败回调
     */
    fun getGoodsListWithChannel(
        channel: PChannel,
        goodsKind: GoodsKind,
        goodsFilter: GoodsFilter,
        success: (ArrayList<CoinGoodsModel>) -> Unit,
        failed: () -> Unit
    ) {
        LogFacade.debug("paysdkLog", "开始获取商品列表，channel: $channel")
        scope?.launch {
            val result = JustPay.goods(
                channelId = channel.channelId,
                methodId = channel.methodId,
                goodsKind = goodsKind,
                filter = goodsFilter
            )
            val goodsList = result.data?.goods
            // Failure is decided only by a null goods list, not by `result.success`. An empty list
            // goes to `success` as an empty model list.
            if (goodsList == null) {
                LogFacade.debug("paysdkLog", "channelId: ${channel.channelId}商品列表获取失败：$result")
                failed.invoke()
            } else {
                LogFacade.debug("paysdkLog", "channelId: ${channel.channelId}商品列表获取成功：$goodsList")
                val coinGoodsList = arrayListOf<CoinGoodsModel>()
                goodsList.indices.forEach {
                    var coinsNum = 0
                    var vipExp = 0
                    var customizationCoinUrl = ""
                    // Steps run in order, and a throwing step leaves later fields at their
                    // defaults. Earlier fields keep their parsed values. Example: desc "abc"
                    // throws at `toInt`, so the model gets 0, 0 and "". Desc "100" with unreadable
                    // tags keeps `coinsNum` 100.
                    runCatching {
                        coinsNum = goodsList[it].desc.toInt()
                        val jsonWrapper = JsonReader2(goodsList[it].tags)
                        vipExp = jsonWrapper.getInt("vipExp")
                        customizationCoinUrl = jsonWrapper.get("coinImg")
                    }
                    // Every goods entry yields exactly one model, even when parsing failed, so
                    // output order and size match the input list.
                    coinGoodsList.add(
                        CoinGoodsModel(goodsList[it], false, vipExp, coinsNum, customizationCoinUrl)
                    )
                }
                success.invoke(coinGoodsList)
            }
        }
    }

    /**
     * 平台错误异常
     */
    fun isPlatformServiceError(payResult: JustResult<Any?>): Boolean {
        // True only for matching pairs: "gms" with `gmsErrorCode` or "hms" with `hmsErrorCode`.
        // For example, module "hms" with code 1 gives false.
        return ("gms" == payResult.thirdPartyResult.module && payResult.thirdPartyResult.errorCode == gmsErrorCode)
                || ("hms" == payResult.thirdPartyResult.module && payResult.thirdPartyResult.errorCode == hmsErrorCode)
    }

    /**
     * 是否初始化成功
     */
    val isInitialized get() = initialized

    /**
     * 下单并支付
     * @param activity
     * @param goods 商品
     * @param methodId
     * @param callback 支付回调
     */
    fun orderAndPay(
        activity: AppCompatActivity,
        goodsKind: GoodsKind,
        goods: Goods,
        channelId: Long,
        methodId: String,
        callback: PayCallback?,
        source: String,
        payload: String
    ) {
        LogFacade.debug("paysdkLog", "开始支付，channelId: $channelId ,goods: $goods ,methodId: $methodId")
        // Called synchronously before any coroutine starts, so `onOrderCreate` fires even if the
        // purchase later fails or the scope is null.
        callback?.onOrderCreate(channelId, goods)
        // Only `CONSUMABLE` builds consumable params. Every other kind is treated as a
        // subscription.
        val params =
            if (goodsKind == GoodsKind.CONSUMABLE) PurchaseParams.buildConsumableWithPayload(
                channelId,
                methodId,
                goods,
                source,
                payload
            ) else PurchaseParams.buildSubscribeWithPayload(
                channelId,
                methodId,
                goods,
                source,
                payload
            )
        scope?.launch {
            val result = JustPay.orderAndPay(activity = activity, params = params)
            LogFacade.debug(
                "paysdkLog",
                "支付流程是否成功,success: ${result.success}" +
                        "，channelId: $channelId ,goods: $goods ,methodId: $methodId"
            )
            // Any unsuccessful result, whatever its cause, reaches the callback as `onPayCancel`.
            // `onPayStart` fires only on success.
            if (!result.success) {
                callback?.onPayCancel()
            } else {
                callback?.onPayStart(channelId, goods)
            }
            // Runs after the callback for both outcomes. It reports nothing when the result
            // succeeded.
            reportFlowError(result, channelId)
        }
    }

    /**
     * 查询已购商品
     * @param goodsKind 商品类型
     */
    fun queryPurchases(goodsKind: GoodsKind) {
        scope?.launch {
            // `CONSUMABLE` maps to IAP mode and all other kinds to SUBS. The query result is not
            // passed back to the caller.
            if (goodsKind == GoodsKind.CONSUMABLE) {
                JustPay.queryPurchases(QueryPurchasesMode.IAP)
            } else {
                JustPay.queryPurchases(QueryPurchasesMode.SUBS)
            }
        }
    }

    /**
     * 初始化
     * @param pcred 支付令牌
     * @param apiHost 支付域名
     * @param pdid 支付appId
     * @param appId
     * @param uid
     * @param country 国家码
     * @param lang 语言
     * @param success 成功回调
     * @param failed 失败回调
     */
    fun initialize(
        pcred: String?, apiHost: String?, pdid: String,
        appId: String, uid: Long, country: String,
        lang: String, success: () -> Unit,
        failed: () -> Unit
    ) {
        LogFacade.debug(
            "paysdkLog",
            "支付初始化," +
                    "apiHost: $apiHost ,pdid: $pdid " +
                    ",appId: $appId " +
                    ",uid: $uid ,country: $country " +
                    ",lang: $lang"
        )
        // A null or blank credential or host, or a uid of 0, fails immediately and leaves
        // `initialized` unchanged.
        if (pcred.isNullOrBlank() || apiHost.isNullOrBlank() || uid == 0L) {
            failed.invoke()
            return
        }
        initialized = true
        // When the SDK is already set up, only the credential is refreshed. The host, pdid, appId,
        // uid, country and lang passed on this call are ignored.
        if (JustPay.initialized) {
            LogFacade.debug("paysdkLog", "支付初始化,仅更新PCRED")
            JustPay.updateCredential(pcred)
            success.invoke()
            return
        }
        // The uid is formatted with `Locale.ENGLISH` so its digits stay ASCII whatever the device
        // locale. The purchase check delay is 30 s (30000 ms) and the period is 5 min (300000 ms).
        val options = JustPayOptions.newBuilder()
            .appContext(AppInfoUtils.getAppContext())
            .apiHost(apiHost)
            .pdid(pdid)
            .appID(appId)
            .pcred(pcred)
            .uid(String.format(Locale.ENGLISH, "%d", uid))
            .deviceID(DeviceInfo.getAndroidDid())
            .region(country)
            .lang(lang)
            .checkPurchaseDelayMillis(TimeUnit.SECONDS.toMillis(30))
            .checkPurchasePeriodMillis(TimeUnit.MINUTES.toMillis(5))
            .logger(PayLogger())
            .build()
        JustPay.setup(options)
        LogFacade.debug("paysdkLog", "支付初始化成功")
        success.invoke()
    }

    /**
     * 退出
     */
    fun shutdown() {
        LogFacade.debug("paysdkLog", "支付shutdown")
        JustPay.shutdown()
        // The flag is cleared after the SDK shuts down, so a later `initialize` takes the full
        // setup path only if `JustPay.initialized` is also false.
        initialized = false
    }

    /**
     * 配置动态语言
     * @param lang 语言
     */
    fun updateLanguage(lang: String) {
        LogFacade.debug("paysdkLog", "更新语言: $lang")
        // Forwards the language to the SDK directly, without checking `initialized`.
        JustPay.updateLang(lang)
    }

    /**
     * 渠道号不为 2 或 5 时返回 true
     * @param payChannel 支付渠道号
     */
    fun isSupportedChannel(payChannel: Long): Boolean {
        // Only 2 and 5 are excluded. For example, 3 gives true and 5 gives false.
        val isExcluded = when(payChannel) {
            2L, 5L -> true
            else -> false
        }
        return !isExcluded
    }

}
