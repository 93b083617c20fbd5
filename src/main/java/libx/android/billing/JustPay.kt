/*
 * Runs the pay SDK as one process-wide singleton that setup fills with an API client, a store SDK
 * and a main-thread coroutine scope, and shutdown clears again. Public calls return a
 * notInitialized result while those fields are null. Listing and ordering go to the platform API,
 * and orders on the store channel continue into the store SDK's purchase flow. Purchases the store
 * reports come back through sdkDelegate, which sends them to the platform for delivery and only
 * then lets the store SDK settle them. A periodic query started in setup checks for purchases that
 * are still pending.
 */
package libx.android.billing

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import libx.android.billing.api.PayPlatformAPI
import libx.android.billing.base.abstraction.IAbstractThirdPartyBillingSdk
import libx.android.billing.base.abstraction.IQueryPurchaseWrapper
import libx.android.billing.base.abstraction.ThirdPartyBillingSdkDelegate
import libx.android.billing.base.log.e
import libx.android.billing.base.log.i
import libx.android.billing.base.log.setGlobalLogger
import libx.android.billing.base.log.w
import libx.android.billing.base.model.api.DeliverRequest
import libx.android.billing.base.model.api.DeliverResponse
import libx.android.billing.base.model.api.ExtraData
import libx.android.billing.base.model.api.GoodsFilter
import libx.android.billing.base.model.api.GoodsKind
import libx.android.billing.base.model.api.ListChannelsResponse
import libx.android.billing.base.model.api.ListGoodsResponse
import libx.android.billing.base.model.api.PurchaseParams
import libx.android.billing.base.model.api.QueryPurchasesMode
import libx.android.billing.base.model.sdk.JustSDKError
import libx.android.billing.base.utils.JustResult
import libx.android.billing.web.JustWebActivity
import libx.android.billing.web.JustWebDelegate

/**
 * Entry of the pay SDK: lists channels and goods from the pay platform, places orders and runs the
 * store's purchase flow (Google Play for the store channel, the platform's web page otherwise).
 * A store purchase is delivered by the platform before it is consumed/acknowledged; the outcome
 * reaches the [Listener].
 */
object JustPay {
    private const val TAG = "JustPay"

    /**
     * Both callbacks run on Dispatchers.Main, because sdkDelegate switches to it before calling
     * them.
     */
    interface Listener {
        /**
         * The platform answered a delivery request of a store purchase.
         */
        fun onDeliveryResult(justResult: JustResult<DeliverResponse>)

        /**
         * The store reported a failed or cancelled purchase.
         */
        fun onPurchasesError(justResult: JustResult<Any?>)
    }

    /**
     * Becomes true only at the end of setup, after api and sdk exist. Shutdown sets it back to
     * false so that setup can run again.
     */
    @Volatile
    var initialized: Boolean = false
        private set

    /**
     * These five fields are assigned together in setup and nulled in shutdown, except options,
     * which shutdown leaves in place.
     */
    private var options: JustPayOptions? = null
    private var api: PayPlatformAPI? = null
    private var sdk: IAbstractThirdPartyBillingSdk? = null
    private var scope: CoroutineScope? = null
    private var checkJob: Job? = null

    /**
     * Volatile because the delegate's coroutines read it while the app may replace it from another
     * thread.
     */
    @Volatile
    private var listener: Listener? = null

    val webDelegate: JustWebDelegate?
        get() = options?.webDelegate

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Handed to the store SDK builder in setup. It posts the store SDK's reports onto scope, so
     * after shutdown (scope null) they are dropped.
     */
    private val sdkDelegate = object : ThirdPartyBillingSdkDelegate {
        override fun onPurchasesError(result: JustResult<Any?>) {
            scope?.launch(Dispatchers.Main) {
                listener?.onPurchasesError(result)
            }
        }

        override fun onRequestDelivery(request: JustResult<DeliverRequest>, onDelivered: suspend () -> Unit) {
            // A request without data, or one that arrives after shutdown, is dropped without
            // calling onDelivered, so the purchase is not settled.
            val req = request.data ?: return
            val s = scope ?: return
            s.launch {
                val extra = req.extraData ?: ExtraData()
                // Fields the store SDK left at "" or 0.0 are filled from options. An actual
                // coordinate of exactly 0.0 is treated as unset: for example, longitude 0.0 with
                // options.longitude 12.5 is sent as 12.5.
                if (extra.region.isEmpty()) extra.region = options?.region ?: ""
                if (extra.longitude == 0.0) extra.longitude = options?.longitude ?: 0.0
                if (extra.latitude == 0.0) extra.latitude = options?.latitude ?: 0.0
                req.extraData = extra
                // If api is gone by now, the result carries notInitialized, which counts as a
                // failure, so onDelivered is skipped.
                val result = api?.deliver(req) ?: JustResult<DeliverResponse>().also {
                    it.sdkError = JustSDKError.notInitialized
                }
                // Copies orderId and sku from the request so the listener can match the answer to
                // its purchase.
                result.context.orderId = request.context.orderId
                result.context.sku = request.context.sku
                options?.logger?.i(TAG, "deliver, $result")
                // Only a purchase the platform has delivered is consumed/acknowledged; otherwise
                // it stays with the store and is offered again on the next purchase check.
                if (result.success) {
                    onDelivered()
                }
                withContext(Dispatchers.Main) {
                    listener?.onDeliveryResult(result)
                }
            }
        }
    }

    /**
     * Synchronized with shutdown. A second call while initialized keeps the first options and only
     * logs, through the new options' logger.
     */
    @Synchronized
    fun setup(options: JustPayOptions) {
        if (initialized) {
            options.logger.w(TAG, "setup, already initialized")
            return
        }
        this.options = options
        setGlobalLogger(options.logger)
        // SupervisorJob keeps one failed delivery or check from cancelling the scope's other
        // coroutines. Main is the default dispatcher for work launched here.
        val s = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        scope = s
        api = PayPlatformAPI.newBuilder()
            .host(options.apiHost)
            .servicePath(options.servicePath)
            .headerUid(options.uid)
            .headerDid(options.deviceID)
            .headerPDid(options.pdid)
            .headerAppID(options.appID)
            .headerPCred(options.pcred)
            .headerLang(options.lang)
            .logger(options.logger)
            .build()
        sdk = ConcreteThirdPartyBillingSdkBuilder()
            .context(options.appContext)
            .scope(s)
            .delegate(sdkDelegate)
            .logger(options.logger)
            .dispatcher(Dispatchers.Main)
            .build()
        // Set only after api and sdk are both built, so a caller that sees true finds both
        // present.
        initialized = true
        options.logger.i(TAG, "setup, $options")
        // Purchases left undelivered (app killed, network lost) are looked for after a delay and
        // then periodically.
        checkJob = s.launch {
            // Waits first, then queries and waits again. For example, a delay of 5000 and a period
            // of 60000 give queries at 5 s, 65 s, 125 s and so on, until shutdown cancels
            // checkJob. The query's returned result is not read here.
            delay(options.checkPurchaseDelayMillis)
            while (isActive) {
                queryPurchases(QueryPurchasesMode.ALL)
                delay(options.checkPurchasePeriodMillis)
            }
        }
    }

    /**
     * Updates options and the live API client. Before setup both are null, so the credential is
     * not kept.
     */
    fun updateCredential(pcred: String) {
        options?.pcred = pcred
        api?.pcred = pcred
    }

    fun updateLang(lang: String) {
        options?.lang = lang
        api?.lang = lang
    }

    /**
     * Returns false when not set up, which lets the caller go on with its own result handling.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return sdk?.onActivityResult(requestCode, resultCode, data) ?: false
    }

    suspend fun channels(): JustResult<ListChannelsResponse> {
        val a = api ?: return notInitialized()
        return a.channels()
    }

    /**
     * Goods of the store channel get their store price filled in ([libx.android.billing.base.model.api.Goods.channelPrice]).
     */
    suspend fun goods(
        channelId: Long,
        methodId: String,
        goodsKind: GoodsKind = GoodsKind.CONSUMABLE,
        filter: GoodsFilter? = null,
    ): JustResult<ListGoodsResponse> {
        val a = api ?: return notInitialized()
        val result = a.goods(channelId.toString(), methodId, goodsKind, filter)
        val s = sdk
        val list = result.data?.goods
        // Store prices are fetched only for a successful, non-empty listing of the store SDK's own
        // channel; channelId 7 against a store channel 7 qualifies. A failed price update is only
        // logged, and the listing is still returned as it came.
        if (result.success && s != null && channelId == s.channelId && !list.isNullOrEmpty()) {
            val r = s.updateGoodsDetails(goodsKind, list)
            if (!r.success) {
                options?.logger?.w(TAG, "goods, updateGoodsDetails failed, $r")
            }
        }
        return result
    }

    /**
     * Places the order on the platform, then starts the payment: the store's purchase flow for
     * the store channel, the platform's pay page for any other channel. Success only means the
     * payment was started; the purchase is settled through delivery.
     */
    suspend fun orderAndPay(activity: Activity, params: PurchaseParams): JustResult<Any?> {
        val a = api ?: return notInitialized()
        val goods = params.goods
        // Missing goods fail with invalidParams before any request is sent.
        if (goods == null) {
            return JustResult<Any?>().also { it.sdkError = JustSDKError.invalidParams }
        }
        val opts = options
        // The price comes from goods.channelPrice, which stays "" unless goods() filled it from
        // the store.
        val orderResult = a.order(
            channelId = params.channelId,
            methodId = params.methodId,
            goods = goods,
            kind = params.goodsKind,
            extraData = ExtraData(
                currency = "",
                price = goods.channelPrice,
                region = opts?.region ?: "",
                longitude = opts?.longitude ?: 0.0,
                latitude = opts?.latitude ?: 0.0,
                source = params.source,
                payload = params.payload,
            ),
        )
        val order = orderResult.data
        // An order without data can still report success in every layer. In that case, and
        // whenever the API layer failed with sdkError ok, the returned sdkError is internal. For
        // example, apiError 3 with sdkError ok gives apiError 3 and sdkError internal, and
        // errorModule reports "api" because it checks apiError first.
        if (!orderResult.success || order == null) {
            opts?.logger?.e(TAG, "orderAndPay, order failed, $orderResult")
            return JustResult<Any?>().also {
                it.apiError = orderResult.apiError
                it.sdkError = if (orderResult.sdkError.success) JustSDKError.internal else orderResult.sdkError
                it.thirdPartyResult = orderResult.thirdPartyResult
            }
        }
        val s = sdk
        // The order already exists on the platform at this point, so a not-ready result still
        // carries its orderId.
        if (s != null && params.channelId == s.channelId) {
            val ready = s.isReady(activity)
            if (!ready.success) {
                return ready.also { it.context.orderId = order.orderId }
            }
            return s.startPurchaseFlow(
                activity,
                order.orderId,
                goods.channelProductId,
                opts?.uid ?: "",
                params.oldSkuPurchaseToken,
                params.replaceSkusProrationMode,
            )
        }
        // For other channels the order itself is returned as data, and the pay page is opened only
        // when the order has a prepUrl.
        val result = JustResult<Any?>()
        result.context.orderId = order.orderId
        result.data = order
        if (order.prepUrl.isBlank()) {
            result.sdkError = JustSDKError.internal
            return result
        }
        // Starting an activity is done on the main thread.
        withContext(Dispatchers.Main) {
            JustWebActivity.start(activity, order.prepUrl, hashMapOf(), opts?.extraUserAgents)
        }
        return result
    }

    suspend fun queryPurchases(mode: QueryPurchasesMode): JustResult<List<IQueryPurchaseWrapper>> {
        val s = sdk ?: return notInitialized()
        return s.queryPurchases(mode)
    }

    /**
     * Stops the periodic check first, then releases the store SDK and the API client, and cancels
     * scope. Cancelling scope also cancels deliveries still in flight, so a purchase in flight at
     * that point is not settled.
     */
    @Synchronized
    fun shutdown() {
        checkJob?.cancel()
        checkJob = null
        sdk?.release()
        sdk = null
        api?.clear()
        api = null
        scope?.cancel()
        scope = null
        listener = null
        initialized = false
    }

    /**
     * Shared failure for every call made before setup or after shutdown.
     */
    private fun <T> notInitialized(): JustResult<T> =
        JustResult<T>().also { it.sdkError = JustSDKError.notInitialized }
}
