/*
 * Wraps the Play Billing client's callback API in suspend functions for connecting, querying
 * products, querying owned purchases, launching a purchase flow, and acknowledging or consuming
 * purchases. Every operation first calls connect, which reuses a ready client or builds a new one
 * and suspends until setup finishes. When setup does not return OK, the operation returns that
 * setup result instead of calling the client. Each async client call is bridged with
 * suspendCancellableCoroutine. Client-pushed purchase updates and results fetched by
 * processPurchases both go into one shared buffered channel, which close shuts along with the
 * connection.
 */
package libx.android.billing.google

import android.app.Activity
import android.content.Context

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ConsumeResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.android.billingclient.api.SkuDetailsResult

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import libx.android.billing.base.log.ConsoleLogger
import libx.android.billing.base.log.Logger
import libx.android.billing.base.log.d
import libx.android.billing.base.log.e
import libx.android.billing.base.log.i
import libx.android.billing.base.log.w
import libx.android.billing.base.utils.JustResult

/**
 * The context is only held weakly. The dispatcher falls back to Dispatchers.Main and runs the
 * withContext blocks of query, acknowledgePurchase, consumePurchase and connect.
 */
class GPBilling(context: Context, var logger: Logger = ConsoleLogger(), dispatcher: CoroutineDispatcher? = null) {
    companion object {
        private const val TAG = "GPBilling"
        private const val errMsgCannotConnect = "cannot connect to Google Play service"
        private const val errMsgClientNotReady = "billing client not ready"
        private const val errMsgNoResult = "no result from billing client"

        /**
         * trySend never suspends, so once 128 results sit unread in the channel, later results are
         * not delivered and the send failure is not checked.
         */
        const val kChannelCapacity = 128
    }

    /**
     * Held weakly so this wrapper does not keep the context alive. The getter yields null after
     * garbage collection or after close, and connect then builds no client.
     */
    private var contextRef = WeakReference(context)
    private val context: Context?
        get() = contextRef.get()

    private val dispatcher = dispatcher ?: Dispatchers.Main

    /**
     * Set to null after a failed setup, on service disconnect and on close, so the next connect
     * builds a fresh client.
     */
    var billingClient: BillingClient? = null
    /**
     * Reads false when no client exists, without attempting a connection.
     */
    val ready: Boolean get() = billingClient?.isReady ?: false

    /**
     * Shared by processPurchases and the client's purchase-updated listener, so one collector sees
     * both fetched and pushed purchase states.
     */
    val purchaseUpdatedChannel = Channel<Purchase.PurchasesResult>(kChannelCapacity)

    /**
     * Fetches owned purchases of the given type, offers them to the channel like a pushed update,
     * and also returns them wrapped for direct use.
     */
    suspend fun processPurchases(skuType: String): JustResult<Purchase.PurchasesResult> {
        logger.d(TAG, "processPurchases, skuType:$skuType")
        val purchaseResult = getPurchased(skuType)
        // Skipping the send after close keeps a late call from writing to the closed channel. The
        // result is still returned either way.
        if (!purchaseUpdatedChannel.isClosedForSend) {
            purchaseUpdatedChannel.trySend(purchaseResult)
        } else {
            logger.w(TAG, "processPurchases, channel closed")
        }
        return JustResult<Purchase.PurchasesResult>().apply { setData(purchaseResult) }
    }

    suspend fun getPurchasesInApp() = getPurchased(BillingClient.SkuType.INAPP)

    suspend fun getPurchasesSubscription() = getPurchased(BillingClient.SkuType.SUBS)

    /**
     * Unlike query, acknowledgePurchase and consumePurchase, this is not wrapped in withContext,
     * so everything outside connect runs on the caller's context.
     */
    private suspend fun getPurchased(skuType: String): Purchase.PurchasesResult {
        logger.d(TAG, "getPurchased, 开始")

        val initResult = connect()
        if (initResult.responseCode != BillingClient.BillingResponseCode.OK) {
            // A failed connection becomes a result that carries the setup code and a null purchase
            // list.
            return Purchase.PurchasesResult(initResult, null)
        }

        return suspendCancellableCoroutine {
            billingClient?.queryPurchasesAsync(skuType, object : PurchasesResponseListener {
                override fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>) {
                    logger.i(TAG,
                        "getPurchased, result:${result.stringify()}, purchases: ${purchases.stringify()}"
                    )
                    // If the caller was cancelled before the callback fired, the late response is
                    // dropped instead of resuming a finished continuation.
                    if (it.isActive) {
                        it.resume(Purchase.PurchasesResult(result, purchases), null)
                    }
                }
            })
        }
    }

    /**
     * Returns only whether the flow was launched. The buyer's actual outcome arrives later through
     * the listener set in connect and lands in purchaseUpdatedChannel.
     */
    suspend fun purchase(
        activity: Activity, product: SkuDetails, obfuscateAccountId: String? = null,
        obfuscateProfileId: String? = null, oldSkuToken: String? = null, prorationMode: Int = 0
    ): BillingResult {
        logger.i(TAG,
            "purchase, 开始发起支付流程, product:$product, account:$obfuscateAccountId, profile:$obfuscateProfileId, oldSkuToken:$oldSkuToken, proration:$prorationMode"
        )

        val initResult = connect()
        if (initResult.responseCode != BillingClient.BillingResponseCode.OK) {
            logger.e(TAG, "purchase, 支付流程发起失败, $errMsgCannotConnect")
            return initResult
        }

        val flowParams = BillingFlowParams.newBuilder().apply {
            setSkuDetails(product)
            // Null or blank account and profile ids are left out of the flow params rather than
            // sent as empty values.
            if (!obfuscateAccountId.isNullOrBlank()) setObfuscatedAccountId(obfuscateAccountId!!)
            if (!obfuscateProfileId.isNullOrBlank()) setObfuscatedProfileId(obfuscateProfileId!!)
            // Both conditions are required for a subscription change. For example, an old token
            // with prorationMode 0 launches a plain purchase with no update params.
            if (oldSkuToken != null && prorationMode != 0) {
                logger.i(TAG, "purchase, 开始订阅升降级流程")
                setSubscriptionUpdateParams(
                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldSkuPurchaseToken(oldSkuToken)
                        .setReplaceSkusProrationMode(prorationMode)
                        .build()
                )
            }
        }.build()

        // launchBillingFlow answers synchronously, so no coroutine bridge is needed here. The
        // result is null only when billingClient became null after connect succeeded.
        val result = billingClient?.launchBillingFlow(activity, flowParams)
        result?.let {
            logger.i(TAG, "purchase, 支付流程发起完毕, ${result.stringify()}")
            return it
        }

        // The missing-client case is reported as DEVELOPER_ERROR with the not-ready message, so
        // callers still get a non-null result.
        logger.e(TAG, "purchase, 支付流程发起失败, $errMsgNoResult")
        return BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.DEVELOPER_ERROR)
            .setDebugMessage(errMsgClientNotReady)
            .build()
    }

    /**
     * Both entry points copy the array into a list view and share one query path, differing only
     * in the product type.
     */
    suspend fun queryInAppPurchases(skuList: Array<String>) = query(BillingClient.SkuType.INAPP, skuList.asList())

    suspend fun querySubscriptions(skuList: Array<String>) = query(BillingClient.SkuType.SUBS, skuList.asList())

    private suspend fun query(skuType: String, skuList: List<String>): SkuDetailsResult {
        logger.d(TAG, "query, 开始, $skuList")

        // An empty product list short-circuits before any connection attempt and yields
        // DEVELOPER_ERROR with a null details list.
        if (skuList.isEmpty()) {
            logger.e(TAG, "query, 无效的商品列表")
            return SkuDetailsResult(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.DEVELOPER_ERROR)
                    .build(),
                null
            )
        }

        return withContext(dispatcher) {
            val initResult = connect()
            if (initResult.responseCode != BillingClient.BillingResponseCode.OK) {
                logger.e(TAG, "query, $errMsgCannotConnect")
                return@withContext SkuDetailsResult(initResult, null)
            }

            val params = SkuDetailsParams.newBuilder()
                .setSkusList(skuList)
                .setType(skuType)
                .build()

            suspendCancellableCoroutine {
                // The client may pass a null details list. It is forwarded as-is inside the
                // SkuDetailsResult.
                billingClient?.querySkuDetailsAsync(params, object : SkuDetailsResponseListener {
                    override fun onSkuDetailsResponse(
                        billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>?
                    ) {
                        logger.i(TAG,
                            "query, ${billingResult.stringify()}, list:${skuDetailsList?.stringify()}"
                        )
                        // Same cancellation guard as the other bridges: a response after
                        // cancellation is ignored.
                        if (it.isActive) {
                            it.resume(
                                SkuDetailsResult(
                                    billingResult,
                                    skuDetailsList
                                ),
                                null
                            )
                        }
                    }
                })
            }
        }
    }

    /**
     * Acknowledging is keyed only by the purchase token, built into params after connection and
     * the already-acknowledged check.
     */
    suspend fun acknowledgePurchase(purchased: Purchase): BillingResult =
        withContext(dispatcher) {
            logger.d(TAG, "acknowledgePurchase, 开始")

            val initResult = connect()
            if (initResult.responseCode != BillingClient.BillingResponseCode.OK) {
                logger.e(TAG, "acknowledgePurchase, $errMsgCannotConnect")
                return@withContext initResult
            }

            // An already acknowledged purchase returns the OK result from connect without
            // contacting the client, so callers see it as success.
            if (purchased.isAcknowledged) {
                logger.w(TAG, "acknowledgePurchase, 此笔订阅已被确认, $purchased")
                return@withContext initResult
            }

            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchased.purchaseToken)
                .build()

            logger.d(TAG, "acknowledgePurchase, 准备发起请求")

            return@withContext suspendCancellableCoroutine {
                billingClient?.acknowledgePurchase(params, object : AcknowledgePurchaseResponseListener {
                    override fun onAcknowledgePurchaseResponse(ackResult: BillingResult) {
                        logger.i(TAG, "acknowledgePurchase, ${ackResult.stringify()}")
                        if (it.isActive) {
                            it.resume(ackResult, null)
                        }
                    }
                })
            }
        }

    /**
     * Consumption is keyed by the purchase token. The callback's token is returned with the result
     * so callers can match responses to purchases.
     */
    suspend fun consumePurchase(purchased: Purchase): ConsumeResult {
        logger.d(TAG, "consumePurchase, 开始")

        return withContext(dispatcher) {
            val initResult = connect()
            if (initResult.responseCode != BillingClient.BillingResponseCode.OK) {
                logger.e(TAG, "consumePurchase, $errMsgCannotConnect")
                // On connection failure the returned token is an empty string, not the purchase's
                // token.
                return@withContext ConsumeResult(initResult, "")
            }

            val params = ConsumeParams.newBuilder()
                .setPurchaseToken(purchased.purchaseToken)
                .build()

            logger.d(TAG, "consumePurchase, 准备发起请求")

            return@withContext suspendCancellableCoroutine {
                billingClient?.consumeAsync(params, object : ConsumeResponseListener {
                    override fun onConsumeResponse(billingResult: BillingResult, outToken: String) {
                        logger.i(TAG,
                            "consumePurchase, 请求结果: ${billingResult.stringify()}, token:$outToken"
                        )
                        if (it.isActive) {
                            it.resume(ConsumeResult(billingResult, outToken), null)
                        }
                    }
                })
            }
        }
    }

    /**
     * Returns an OK result at once for a ready client. Otherwise it builds a client on the
     * dispatcher and suspends until onBillingSetupFinished reports a code.
     */
    suspend fun connect(): BillingResult {
        if (billingClient != null && billingClient!!.isReady) {
            return BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.OK)
                .build()
        }

        // A client that exists but is not ready is ended and dropped, so setup always starts from
        // a freshly built client.
        billingClient?.endConnection()
        billingClient = null

        return withContext(dispatcher) {
            // With no context left, billingClient stays null, so startConnection is never called
            // on it.
            billingClient = context?.let {
                BillingClient.newBuilder(it)
                    .enablePendingPurchases()
                    .setListener(PurchasesUpdatedListener { billingResult, purchases ->
                        val purchaseResult = Purchase.PurchasesResult(billingResult, purchases)
                        // Pushed updates cover purchase flows launched by purchase and are routed
                        // into the same channel as processPurchases results.
                        logger.i(TAG, "onPurchasesUpdated, ${purchaseResult.stringify()}")
                        if (!purchaseUpdatedChannel.isClosedForSend) {
                            purchaseUpdatedChannel.trySend(purchaseResult)
                        } else {
                            logger.w(TAG, "onPurchasesUpdated, purchaseUpdatedChannel is closed")
                        }
                    })
                    .build()
            }

            logger.d(TAG, "connect, 即将开始连接")

            // The listener's callbacks both assign billingClient, so its value changes outside
            // this coroutine's direct control.
            suspendCancellableCoroutine {
                billingClient?.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(result: BillingResult) {
                        // A failed setup tears the client down so the next connect retries from
                        // scratch instead of reusing a half-initialized client.
                        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                            billingClient?.endConnection()
                            billingClient = null

                            logger.w(TAG,
                                "$errMsgCannotConnect, ${result.stringify()}"
                            )
                        } else {
                            logger.w(TAG,
                                "至 Google Play 服务的连接已建立, ${result.stringify()}"
                            )
                        }

                        // The setup code is returned whether or not it is OK. Callers compare it
                        // to OK themselves.
                        if (it.isActive) {
                            it.resume(result, null)
                        }
                    }

                    // Only clears the client. Any later operation's connect then rebuilds and
                    // reconnects.
                    override fun onBillingServiceDisconnected() {
                        logger.w(TAG, "至 Google Play 服务的连接已断开")
                        billingClient = null
                    }
                })
            }
        }
    }

    /**
     * Clears the context first so no new client can be built, then closes the channel so later
     * sends are skipped, cancels the dispatcher, and finally ends and drops the client.
     */
    fun close() {
        logger.i(TAG, "close")

        contextRef.clear()

        purchaseUpdatedChannel.close()

        dispatcher.cancel()

        billingClient?.endConnection()
        billingClient = null

        logger.i(TAG, "closed")
    }
}
