/*
 * Wraps Google Play Billing behind the shared third-party billing interfaces. It fetches product
 * details and caches them by sku, starts purchases, and turns purchase updates into delivery
 * requests or purchase errors for a delegate. An order's path: startPurchaseFlow stores an
 * OrderContext holding the caller's orderId. Updates read from GPBilling's channel by the
 * coroutine launched in Builder.build reach onPurchasesUpdated. PENDING purchases attach their
 * token to a context, and PURCHASED ones are matched to a context in requestDelivery and handed to
 * the delegate. The delegate's callback then consumes or acknowledges the purchase, and success
 * removes the context. skuDetailsMap and pendingOrders are the shared state, and instances must
 * come from Builder.build, which sets billing.
 */
package libx.android.billing.google

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.Purchase.PurchasesResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResult
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import java.util.Collections
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import libx.android.billing.base.abstraction.IAbstractThirdPartyBillingSdk
import libx.android.billing.base.abstraction.ICurrencyCodeProvider
import libx.android.billing.base.abstraction.IQueryPurchaseWrapper
import libx.android.billing.base.abstraction.ThirdPartyBillingSdkDelegate
import libx.android.billing.base.log.ConsoleLogger
import libx.android.billing.base.log.Logger
import libx.android.billing.base.log.e
import libx.android.billing.base.log.i
import libx.android.billing.base.log.w
import libx.android.billing.base.model.api.DeliverRequest
import libx.android.billing.base.model.api.ExtraData
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.GoodsKind
import libx.android.billing.base.model.api.QueryPurchasesMode
import libx.android.billing.base.model.sdk.JustSDKError
import libx.android.billing.base.utils.JustResult

class GPBillingWrapper : ICurrencyCodeProvider, IAbstractThirdPartyBillingSdk {

    /**
     * Receives delivery requests and purchase errors; every call on it uses ?., so when it is null
     * those events are dropped without notice.
     */
    private var delegate: ThirdPartyBillingSdkDelegate? = null
    /**
     * Cache of product details keyed by sku, filled only by queryInAppProducts and
     * querySubscriptionProducts. It is read by currency, startPurchaseFlow and onPurchasesUpdated
     * to decide whether a fetch is needed and which product type a purchase belongs to.
     */
    private val skuDetailsMap = hashMapOf<String, SkuDetails>()
    /**
     * Assigned only in Builder.build; calling any billing method on a wrapper created another way
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var billing: GPBilling
    private var logger: Logger = ConsoleLogger()
    private var dispatcher: CoroutineDispatcher = Dispatchers.Default

    /**
     * 用于保存在途的订单信息：
     * - 当支付流程成功启动时, 会新建一个 context, 并存入该[List]
     * - 当消耗/确认成功, 或收到对应购买的错误时, 会从[List]中移除该 context
     * - 当收到 PENDING 状态的购买时, 会为对应的 context 记录 purchaseToken
     */
    private val pendingOrders: MutableList<OrderContext> =
        Collections.synchronizedList(mutableListOf())

    companion object {
        const val defaultCurrencyCode = "USD"
        private const val TAG = "GPBWrapper"
        // Cap on tracked orders; once pendingOrders holds this many contexts, startPurchaseFlow
        // logs an error and the new order is not tracked.
        private const val PENDING_ORDER_LIST_SIZE = 0xFFFF
    }

    /**
     * Links a purchase started here to the caller's orderId; purchaseToken stays empty until a
     * PENDING update or requestDelivery fills it, and a blank token marks a context as not yet
     * matched to a purchase.
     */
    private data class OrderContext(
        var sku: String,
        var orderId: String,
        var purchaseToken: String,
    )

    override val currencyCode: String
        get() = currency

    /**
     * Takes the currency of whichever cached detail the HashMap yields first, so with mixed
     * currencies the pick is not fixed. Example: a map holding only one item priced in EUR gives
     * "EUR"; an empty map or a blank code gives "USD".
     */
    private val currency: String
        get() {
            if (skuDetailsMap.isNotEmpty()) {
                val code = skuDetailsMap[skuDetailsMap.keys.first()]?.priceCurrencyCode
                if (!code.isNullOrBlank()) {
                    return code
                }
            }
            return defaultCurrencyCode
        }

    /**
     * Same value that requestDelivery writes into every DeliverRequest.
     */
    override val channelId: Long
        get() = 2L

    @Suppress("UNUSED_PARAMETER")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return false
    }

    /**
     * With an activity, Play services availability is checked first. On SUCCESS the result returns
     * at once without touching billing. Otherwise the user is prompted, and the prompt's outcome
     * is returned without connecting billing. Without an activity, billing is connected if needed
     * and readiness decides ok or vendorSDKNotReady.
     */
    override suspend fun isReady(activity: Activity?): JustResult<Any?> =
        withContext(dispatcher) {
            val result = JustResult<Any?>()

            if (activity != null) {
                val status =
                    GoogleApiAvailability.getInstance()
                        .isGooglePlayServicesAvailable(activity)
                if (status == ConnectionResult.SUCCESS) {
                    return@withContext result
                }
                // Suspends until the availability task is cancelled or completes; the isActive
                // checks let only the first listener that fires resume the coroutine.
                val prepare = suspendCancellableCoroutine<JustResult<Any?>?> { cont ->
                    GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(activity)
                        .addOnCanceledListener {
                            result.sdkError = JustSDKError.vendorSDKNotReady
                            if (cont.isActive) cont.resume(result, null)
                        }
                        .addOnCompleteListener {
                            result.sdkError =
                                if (it.isSuccessful) JustSDKError.ok
                                else JustSDKError.vendorSDKNotReady
                            if (cont.isActive) cont.resume(result, null)
                        }
                }
                // Both listeners resume with the non-null result, so whenever the prompt path was
                // taken the method ends here.
                if (prepare != null) {
                    return@withContext prepare
                }
            }

            if (!billing.ready) {
                billing.connect()
            }
            result.sdkError =
                if (billing.ready) JustSDKError.ok
                else JustSDKError.vendorSDKNotReady
            result
        }

    /**
     * CONSUMABLE goods are queried as in-app products and every other kind as subscriptions. Only
     * goods whose channelProductId matches a returned sku get a price and micros. Example: goods
     * "a" and "b" with details only for "a" leave "b" unchanged. Errors and data are copied
     * through whether or not the query succeeded.
     */
    override suspend fun updateGoodsDetails(
        kind: GoodsKind,
        goodsList: List<Goods>,
    ): JustResult<Any?> {
        val r = JustResult<Any?>()
        val skuList = goodsList.map { it.channelProductId }
        val skuDetailsListResult =
            if (kind == GoodsKind.CONSUMABLE) {
                queryInAppProducts(skuList)
            } else {
                querySubscriptionProducts(skuList)
            }
        if (skuDetailsListResult.success) {
            skuDetailsListResult.data?.forEach { skuDetails ->
                val g = goodsList.firstOrNull { it.channelProductId == skuDetails.sku }
                if (g != null) {
                    g.channelPrice = skuDetails.price
                    g.originalPriceAmountMicros = skuDetails.priceAmountMicros
                }
            }
        }
        r.data = skuDetailsListResult.data
        r.apiError = skuDetailsListResult.apiError
        r.sdkError = skuDetailsListResult.sdkError
        r.thirdPartyResult = skuDetailsListResult.thirdPartyResult
        return r
    }

    /**
     * IAP and SUBS query one product type; any other mode queries both and concatenates them,
     * in-app first. A failed query adds nothing, and no error is reported, so the caller sees an
     * empty or partial list rather than a failure.
     */
    override suspend fun queryPurchases(mode: QueryPurchasesMode):
            JustResult<List<IQueryPurchaseWrapper>> =
        withContext(dispatcher) {
            val ret = ArrayList<GoogleQueryPurchaseWrapper>()
            fun handleResult(it: JustResult<PurchasesResult>) {
                if (it.success) {
                    it.data?.purchasesList?.forEach { purchase ->
                        ret.add(GoogleQueryPurchaseWrapper(purchase))
                    }
                }
            }
            when (mode) {
                QueryPurchasesMode.IAP -> handleResult(billing.processPurchases(BillingClient.SkuType.INAPP))
                QueryPurchasesMode.SUBS -> handleResult(billing.processPurchases(BillingClient.SkuType.SUBS))
                else -> {
                    handleResult(billing.processPurchases(BillingClient.SkuType.INAPP))
                    handleResult(billing.processPurchases(BillingClient.SkuType.SUBS))
                }
            }
            val r = JustResult<List<IQueryPurchaseWrapper>>()
            r.data = ret
            r
        }

    /**
     * 查询一次性商品[sku]的商品信息
     */
    suspend fun queryInAppProduct(sku: String): JustResult<List<SkuDetails>> =
        queryInAppProducts(listOf(sku))

    /**
     * 查询一次性商品[skuList]的商品信息
     */
    suspend fun queryInAppProducts(skuList: List<String>): JustResult<List<SkuDetails>> =
        withContext(dispatcher) {
            val result = JustResult<List<SkuDetails>>()
            // On an OK response every returned detail is cached by sku (a null list counts as
            // empty). On any other code only thirdPartyResult is set and data stays unset, so
            // callers must check the result before trusting data.
            val skuDetails: SkuDetailsResult = billing.queryInAppPurchases(skuList.toTypedArray())
            if (skuDetails.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                result.data = skuDetails.skuDetailsList ?: emptyList()
                result.data?.forEach {
                    skuDetailsMap[it.sku] = it
                }
            } else {
                result.thirdPartyResult = GoogleBillingResult.from(skuDetails.billingResult)
            }
            result
        }

    /**
     * 查询订阅商品[sku]的商品信息
     */
    suspend fun querySubscriptionProduct(sku: String): JustResult<List<SkuDetails>> =
        querySubscriptionProducts(listOf(sku))

    /**
     * 查询订阅商品[skuList]的商品信息
     */
    suspend fun querySubscriptionProducts(skuList: List<String>): JustResult<List<SkuDetails>> =
        withContext(dispatcher) {
            val result = JustResult<List<SkuDetails>>()
            // Mirrors queryInAppProducts for subscriptions, with the same caching and error
            // handling.
            val skuDetails: SkuDetailsResult = billing.querySubscriptions(skuList.toTypedArray())
            if (skuDetails.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                result.data = skuDetails.skuDetailsList ?: emptyList()
                result.data?.forEach {
                    skuDetailsMap[it.sku] = it
                }
            } else {
                result.thirdPartyResult = GoogleBillingResult.from(skuDetails.billingResult)
            }
            result
        }

    /**
     * Clearing pendingOrders drops every in-flight context, so purchases finishing after this get
     * no orderId in their delivery request.
     */
    override fun release() {
        billing.close()
        pendingOrders.clear()
    }

    override suspend fun startPurchaseFlow(
        activity: Activity,
        orderId: String,
        channelGoodsId: String,
        uuid: String,
        oldSkuToken: String,
        prorationMode: Int,
    ): JustResult<Any?> =
        withContext(dispatcher) {
            // When the sku is not cached, it is fetched as an in-app product first. A failed query
            // ends the flow with that query's third-party result. An OK but empty query falls back
            // to the subscription query, whose result matters only through the cache checked
            // below.
            if (!skuDetailsMap.containsKey(channelGoodsId)) {
                logger.w(TAG, "purchase, 未能找到 $channelGoodsId 对应的商品信息, 开始拉取")
                val pSKU = queryInAppProduct(channelGoodsId)
                if (!pSKU.thirdPartyResult.success) {
                    return@withContext JustResult<Any?>()
                        .also {
                            it.thirdPartyResult = pSKU.thirdPartyResult
                        }
                }
                if (pSKU.data.isNullOrEmpty()) {
                    querySubscriptionProduct(channelGoodsId)
                }
            }
            val result = JustResult<Any?>()
            result.context.orderId = orderId
            result.context.sku = channelGoodsId
            // Both fetches fill skuDetailsMap as a side effect, so a null here means neither
            // product type knows this sku.
            val sd = skuDetailsMap[channelGoodsId]
            if (sd == null) {
                logger.w(TAG, "purchase, 未能拉取到 $channelGoodsId 对应的商品信息, 无法开始支付流程")
                result.sdkError = JustSDKError.goodsDetailUnavailable
            } else {
                val billingResult =
                    billing.purchase(
                        activity,
                        product = sd,
                        obfuscateAccountId = uuid,
                        obfuscateProfileId = "",
                        oldSkuToken = oldSkuToken,
                        prorationMode = prorationMode
                    )
                result.data = billingResult
                result.thirdPartyResult = GoogleBillingResult.from(billingResult)
                // Only a successfully launched billing flow is tracked; its context starts
                // tokenless so a later PENDING update or requestDelivery can claim it by sku.
                if (result.success) {
                    val oc =
                        OrderContext(
                            sku = sd.sku,
                            orderId = orderId,
                            purchaseToken = "",
                        )
                    if (pendingOrders.size < PENDING_ORDER_LIST_SIZE) {
                        pendingOrders.add(oc)
                    } else {
                        logger.e(TAG, "pendingOrders size exceed limit")
                    }
                }
            }
            result
        }

    /**
     * Called one update at a time from the channel loop in Builder.build. A non-OK code is
     * reported to the delegate as a purchase error tied to a tracked order where possible. An OK
     * code walks each purchase, ignoring acknowledged and unspecified ones, tagging pending ones
     * with their token, and sending purchased ones to delivery.
     */
    private suspend fun onPurchasesUpdated(result: PurchasesResult) {
        if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            logger.w(TAG, "onPurchasesUpdated, ${result.stringify()}")
            // 当 responseCode != OK 时, 通过 onPurchasesError 通知上层
            val jr = JustResult<Any?>()
            val pr = result.purchasesList
            // Without purchases to match by token, the error is attributed to the oldest context
            // still lacking a token, which is the most likely purchase the user just abandoned or
            // failed.
            if (pr.isNullOrEmpty()) {
                val copy = pendingOrders.toMutableList()

                // 我们只拿副本中第一个还没拿到 purchaseToken 的订单, 更新上层订单状态
                val oc = copy.firstOrNull { it.purchaseToken.isBlank() }
                if (oc != null) {
                    jr.context.orderId = oc.orderId
                    jr.context.sku = oc.sku
                    copy.remove(oc)
                }
            } else {
                // 有明确的订单时, 按 purchaseToken 找到对应的 context, 并从 pendingOrders 中移除
                pr.forEach { ch ->
                    val iterator = pendingOrders.iterator()
                    while (iterator.hasNext()) {
                        val oc = iterator.next()
                        if (oc.purchaseToken == ch.purchaseToken) {
                            jr.context.orderId = oc.orderId
                            jr.context.sku = oc.sku
                            iterator.remove()
                            break
                        }
                    }
                }
            }
            jr.thirdPartyResult = GoogleBillingResult.from(result.billingResult)
            jr.data = result
            delegate?.onPurchasesError(jr)
        } else {
            (result.purchasesList ?: emptyList()).forEach {
                if (it.isAcknowledged) {
                    logger.i(TAG, "onPurchasesUpdated, ignore acknowledged purchase, $it")
                    return@forEach
                }
                when {
                    it.purchaseState == Purchase.PurchaseState.PENDING -> {
                        logger.i(TAG, "onPurchasesUpdated, ignore pending purchase, $it")
                        // The token is written onto the shared OrderContext object, so it is kept
                        // in pendingOrders even though the loop walks a snapshot; only one context
                        // per sku is tagged per purchase.
                        it.skus.forEach { sku ->
                            // 只对同 sku 且未设置 token 的第一个 context 设置 token
                            for (oc in pendingOrders.toList()) {
                                if (oc.sku == sku && oc.purchaseToken.isBlank()) {
                                    oc.purchaseToken = it.purchaseToken
                                    break
                                }
                            }
                        }
                    }
                    it.purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE -> {
                        logger.w(TAG, "onPurchasesUpdated, ignore purchase in unspecified state, $it")
                    }
                    it.purchaseState == Purchase.PurchaseState.PURCHASED -> {
                        logger.i(TAG, "onPurchasesUpdated, 处理已成功的购买, $it")
                        // A purchase can arrive for a sku never queried here, for example after a
                        // restart, so details are fetched first as in-app, then as subscription,
                        // and the cached type decides the path.
                        it.skus.forEach { sku ->
                            // skuDetailsMap 中不一定有所需信息, 需要先拉取
                            if (!skuDetailsMap.containsKey(sku)) {
                                // 尝试拉取商品信息
                                logger.w(TAG, "onPurchasesUpdated, 未能找到对应商品信息, $sku")
                                queryInAppProduct(sku)
                                if (!skuDetailsMap.containsKey(sku)) {
                                    // 如果此时仍然找不到一次性商品信息, 那么尝试拉取订阅商品信息
                                    logger.w(TAG, "onPurchasesUpdated, 未能在 INAPP 商品类型中找到对应信息")
                                    querySubscriptionProduct(sku)
                                    if (!skuDetailsMap.containsKey(sku)) {
                                        logger.w(TAG, "onPurchasesUpdated, 未能在 SUBS 商品类型中找到对应信息")
                                    }
                                }
                            }
                            val skuDetails = skuDetailsMap[sku]
                            if (skuDetails == null) {
                                logger.e(
                                        TAG,
                                        "onPurchasesUpdated, 未能找到对应商品信息, $sku, abort"
                                )
                            } else {
                                // One-time products are sent for delivery and later consumed,
                                // while subscriptions are acknowledged instead; any other type is
                                // logged and not delivered.
                                when (skuDetails.type) {
                                    BillingClient.SkuType.INAPP -> {
                                        requestDelivery(it, skuDetails, BillingClient.SkuType.INAPP)
                                    }
                                    BillingClient.SkuType.SUBS -> {
                                        if (it.isAcknowledged) {
                                            logger.i(
                                                    TAG,
                                                    "onPurchasesUpdated, 订阅支付已被 acknowledged, $skuDetails, abort"
                                            )
                                        } else {
                                            requestDelivery(it, skuDetails, BillingClient.SkuType.SUBS)
                                        }
                                    }
                                    else -> {
                                        logger.e(
                                                TAG,
                                                "onPurchasesUpdated, 未知的商品类型, $skuDetails, abort"
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 发送发货请求
     */
    private fun requestDelivery(
        purchase: Purchase,
        skuDetails: SkuDetails,
        type: String,
    ) {
        logger.w(
            TAG,
            "requestDelivery, 请求发货: " +
                    "type:$type, " +
                    "purchase:$purchase, " +
                    "details:$skuDetails"
        )
        // 先通过 purchase 的 token 查表, 找到对应的 context.
        // 该 token 会在收到 PENDING 状态的购买时被更新.
        var orderId: String? = null
        for (oc in pendingOrders) {
            if (oc.purchaseToken.isNotBlank() && oc.purchaseToken == purchase.purchaseToken) {
                orderId = oc.orderId
                logger.w(TAG, "requestDelivery, 找到可用的 pending 订单号, context:$oc")
                break
            }
        }

        // 没找到时, 查找第一个没拿到 token 且 sku 相同的 context, 获取它的订单号, 并更新它的 token
        if (orderId.isNullOrBlank()) {
            logger.w(TAG, "requestDelivery, 未找到可用的 pending 订单号, 开始查找同类 sku 订单号")
            // Claiming the context by writing the token means a second purchase of the same sku
            // cannot reuse this orderId, and consume or acknowledge can later find it by token.
            val cr = pendingOrders.firstOrNull { it.purchaseToken.isBlank() && it.sku == skuDetails.sku }
            if (cr != null) {
                orderId = cr.orderId
                cr.purchaseToken = purchase.purchaseToken
                logger.w(TAG, "requestDelivery, 找到可用的普通订单号, context:$cr")
            }
        }

        // With no match, orderId stays null and the request goes out with an empty orderId, so the
        // server must rely on the receipt alone.
        if (orderId.isNullOrBlank()) {
            logger.w(TAG, "requestDelivery, 无法找到可用订单号, 应用可能经过了重启操作, 或是设备变更")
        }

        delegate?.let { d ->
            val response = JustResult<DeliverRequest>()
            response.context.sku = skuDetails.sku
            response.context.orderId = orderId
            response.data =
                DeliverRequest(
                    orderId = orderId ?: "",
                    receipt = purchase.originalJson,
                    sign = purchase.signature,
                    txId = purchase.orderId,
                    channelId = 2L,
                    extraData =
                    ExtraData(
                        currency = currency,
                        price = skuDetails.price
                    )
                )
            d.onRequestDelivery(response) {
                if (type == BillingClient.SkuType.INAPP) {
                    consume(purchase)
                } else if (type == BillingClient.SkuType.SUBS) {
                    acknowledge(purchase)
                }
            }
        }
    }

    /**
     * 确认订阅支付
     */
    suspend fun acknowledge(purchase: Purchase): JustResult<BillingResult> =
        withContext(dispatcher) {
            val result = JustResult<BillingResult>()
            val billingResult = billing.acknowledgePurchase(purchase)
            result.data = billingResult
            result.thirdPartyResult = GoogleBillingResult.from(billingResult)
            val iterator = pendingOrders.iterator()
            while (iterator.hasNext()) {
                val oc = iterator.next()
                if (oc.purchaseToken == purchase.purchaseToken) {
                    result.context.orderId = oc.orderId
                    result.context.sku = oc.sku
                    // 这里使用包级的全局 logger
                    if (result.success) {
                        libx.android.billing.base.log.logger.i(TAG, "acknowledge, 订阅确认成功, 从 pending 队列中移除: $oc")
                        iterator.remove()
                    } else {
                        libx.android.billing.base.log.logger.e(TAG, "acknowledge, 订阅确认失败, $result")
                    }
                }
            }
            result
        }

    /**
     * 消耗一次性支付
     */
    suspend fun consume(purchase: Purchase): JustResult<ConsumeResult> =
        withContext(dispatcher) {
            val result = JustResult<ConsumeResult>()
            val consumeResult = billing.consumePurchase(purchase)
            result.data = consumeResult
            result.thirdPartyResult = GoogleBillingResult.from(consumeResult.billingResult)
            val iterator = pendingOrders.iterator()
            while (iterator.hasNext()) {
                val oc = iterator.next()
                if (oc.purchaseToken == purchase.purchaseToken) {
                    result.context.orderId = oc.orderId
                    result.context.sku = oc.sku
                    // 这里使用包级的全局 logger
                    if (result.success) {
                        libx.android.billing.base.log.logger.i(TAG, "consume, 票据消费成功, 从 pending 队列中移除: $oc")
                        iterator.remove()
                    } else {
                        libx.android.billing.base.log.logger.e(TAG, "consume, 票据消费失败, $result")
                    }
                }
            }
            result
        }

    /**
     * Collects the settings used by build; context is required, and the other fields default to
     * GlobalScope, no delegate, a console logger and Dispatchers.Default.
     */
    data class Builder(
        var context: Context,
        var scope: CoroutineScope = GlobalScope,
        var delegate: ThirdPartyBillingSdkDelegate? = null,
        var logger: Logger = ConsoleLogger(),
        var dispatcher: CoroutineDispatcher = Dispatchers.Default,
    ) {
        fun context(context: Context) = apply { this.context = context }

        fun scope(scope: CoroutineScope) = apply { this.scope = scope }

        fun delegate(delegate: ThirdPartyBillingSdkDelegate?) = apply { this.delegate = delegate }

        fun logger(logger: Logger) = apply { this.logger = logger }

        fun dispatcher(dispatcher: CoroutineDispatcher) = apply { this.dispatcher = dispatcher }

        /**
         * Creates the wrapper, copies logger, delegate and dispatcher, and then creates GPBilling
         * with the same logger and dispatcher. Only after billing exists can the listener attach
         * to its purchaseUpdatedChannel.
         */
        fun build(): GPBillingWrapper {
            val w = GPBillingWrapper()
            w.logger = this.logger
            w.delegate = this.delegate
            w.dispatcher = this.dispatcher
            w.billing =
                GPBilling(this.context, this.logger, this.dispatcher)
            // 建立消息通道
            w.billing.purchaseUpdatedChannel.apply {
                // Runs on the builder's scope but with the wrapper's dispatcher. Cancelling that
                // scope stops purchase updates from reaching onPurchasesUpdated.
                this@Builder.scope.launch(w.dispatcher, CoroutineStart.DEFAULT) {
                    logger.i(TAG, "开始监听 purchasesUpdated 事件")
                    // Receives one update at a time and awaits onPurchasesUpdated before the next
                    // receive, so updates are processed strictly in arrival order and never
                    // concurrently with each other.
                    while (!isClosedForReceive) {
                        val r = receiveCatching()
                        if (r.isSuccess) {
                            val e = r.getOrNull()
                            if (e != null) {
                                logger.i(TAG, "channel, receive purchasesUpdated, ${e.stringify()}")
                                w.onPurchasesUpdated(e)
                            }
                        } else if (r.isFailure) {
                            // A failed receive is logged and the loop continues; it stops only
                            // once isClosedForReceive turns true.
                            val e = r.exceptionOrNull()
                            if (e != null) {
                                logger.e(TAG, "channel recv failure: ${e.localizedMessage}")
                            } else {
                                logger.w(TAG, "channel failure without exception")
                            }
                        } else if (r.isClosed) {
                            logger.w(TAG, "channel closed")
                            // Here this is the launched coroutine's scope, so only the listening
                            // coroutine is cancelled, not the builder's scope.
                            this.cancel()
                        } else {
                            logger.w(TAG, "recv unknown channel state")
                        }
                    }
                }
            }
            return w
        }
    }
}
