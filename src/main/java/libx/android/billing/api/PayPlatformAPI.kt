/*
 * Wraps a payment platform's HTTP service. A Builder collects the host, service path, header
 * values, dispatcher, logger and an optional header hook, and it is the only way to get an
 * instance. Each public suspend call gets one shared, lazily built OkHttpClient, switches to the
 * configured dispatcher and POSTs a string body to url plus a method path. It then turns OkHttp's
 * callback into a resumed coroutine. An interceptor rebuilds the Grpc-Metadata-* headers from the
 * mutable Parameters on every request, so uid, did and the other properties can change between
 * calls. Each call returns a JustResult that carries parsed data on success or an sdkError
 * otherwise.
 */
package libx.android.billing.api

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import java.security.KeyStore
import java.security.SecureRandom
import java.util.UUID
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import libx.android.billing.base.log.ConsoleLogger
import libx.android.billing.base.log.Logger
import libx.android.billing.base.log.e
import libx.android.billing.base.model.api.DeliverRequest
import libx.android.billing.base.model.api.DeliverResponse
import libx.android.billing.base.model.api.ExtraData
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.GoodsFilter
import libx.android.billing.base.model.api.GoodsKind
import libx.android.billing.base.model.api.ListChannelsResponse
import libx.android.billing.base.model.api.ListGoodsResponse
import libx.android.billing.base.model.api.OrderResponse
import libx.android.billing.base.model.api.UpdateOrderStateResponse
import libx.android.billing.base.model.sdk.JustSDKError
import libx.android.billing.base.utils.BillingUtils
import libx.android.billing.base.utils.JustResult
import libx.android.billing.base.utils.convertExtraDataToJSONObject
import libx.android.billing.base.utils.unmarshalDeliverResponse
import libx.android.billing.base.utils.unmarshalListChannelsResponse
import libx.android.billing.base.utils.unmarshalListGoodsResponse
import libx.android.billing.base.utils.unmarshalOrderResponse
import libx.android.billing.base.utils.unmarshalUpdateOrderStateResponse
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

/**
 * Instances come only from Builder.build, which sets every lateinit field before returning it, so
 * the API calls read those fields without checks.
 */
class PayPlatformAPI private constructor() {

    /**
     * Hook that receives the header map on every outgoing request, after the Grpc-Metadata-*
     * entries are built from Parameters and before they are added to the request.
     */
    interface HeaderInterceptor {
        fun onRequestHeaderBuilt(map: Map<String, String>)
    }

    /**
     * Body of the ListGoods call; kind holds the numeric GoodsKind.value, not the enum itself.
     */
    data class GoodsListReq(
        val channelId: String,
        val methodId: String,
        val kind: Int,
        val filter: GoodsFilter? = null,
    ) {
        /**
         * Serializes to a JSON object string used directly as the POST body; for example channelId
         * "7", methodId "m", kind 1 gives {"channelId":"7","methodId":"m","kind":1}, and the
         * filter key appears only when filter is non-null, via its toJsonObj().
         */
        override fun toString(): String {
            return JSONObject().apply {
                put("channelId", channelId)
                put("methodId", methodId)
                put("kind", kind)
                filter?.let { put("filter", it.toJsonObj()) }
            }.toString()
        }
    }

    /**
     * Body of the Order call; order() fills requestId with a generated id when the caller passes
     * an empty one.
     */
    data class OrderReq(
        var channelId: Long,
        var methodId: String,
        var goodsId: Int,
        var kind: Int,
        var ticket: String,
        var extraData: ExtraData?,
        var requestId: String,
    ) {
        /**
         * channelId is written as a number; extraData, converted by convertExtraDataToJSONObject,
         * is written only when non-null, so a null leaves the key out rather than sending null.
         */
        override fun toString(): String {
            return JSONObject().apply {
                put("channelId", channelId)
                put("methodId", methodId)
                put("goodsId", goodsId)
                put("kind", kind)
                put("ticket", ticket)
                put("requestId", requestId)
                extraData?.let { put("extraData", convertExtraDataToJSONObject(it)) }
            }.toString()
        }
    }

    /**
     * Body of the UpdateOrderState call; all three fields are written as JSON strings.
     */
    data class UpdateOrderStateReq(
        var orderId: String,
        var code: String,
        var msg: String,
    ) {
        override fun toString(): String {
            return JSONObject().apply {
                put("orderId", orderId)
                put("code", code)
                put("msg", msg)
            }.toString()
        }
    }

    /**
     * Receives every error log, including those raised inside the OkHttp callbacks.
     */
    internal lateinit var logger: Logger
    /**
     * Each API call builds and awaits its request inside withContext on this dispatcher; it is
     * Dispatchers.IO unless Builder.useDispatcher changed it.
     */
    private lateinit var dispatcher: CoroutineDispatcher
    /**
     * The same instance the Builder filled; httpHeaders reads it again for each request, and the
     * uid, did and other properties write into it.
     */
    private lateinit var parameters: Parameters
    private var headerInterceptor:HeaderInterceptor? = null
    /**
     * Host and service path as joined by Builder.build; requestBuilder appends a method constant
     * such as "/Order" to it.
     */
    internal lateinit var url: String

    /**
     * Built on first use by ensureClient and reused for every later call, so the interceptor and
     * TLS settings are fixed at that point.
     */
    private var client:OkHttpClient? = null

    // Uses the platform's default certificate and hostname checks.
    private fun authHttps(builder: OkHttpClient.Builder) {
        // Builds a TrustManagerFactory from the default keystore (init with null), takes its first
        // X509TrustManager and installs a matching socket factory; if anything throws, for example
        // first() finding no X509 manager, the error is only logged and the builder keeps OkHttp's
        // own defaults.
        try {
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            factory.init(null as KeyStore?)
            val trustManager = factory.trustManagers.filterIsInstance<X509TrustManager>().first()
            val trustManagerArr = arrayOf<TrustManager>(trustManager)
            val sc = SSLContext.getInstance("SSL")
            sc.init(null, trustManagerArr, SecureRandom())
            val ssf = sc.socketFactory
            builder.sslSocketFactory(ssf, trustManager)

        } catch (e: Throwable) {
            logger.e("authHttps", e)
        }
    }

    /**
     * Returns the cached client, creating it once with the header interceptor and the TLS setup
     * from authHttps; callers treat a null return as JustSDKError.httpClientCreation.
     */
    private fun ensureClient(): OkHttpClient? {
        if (client == null) {
            client = { OkHttpClient.Builder() }()
                .also {
                    it.addInterceptor { chain ->
                        val req = chain.request()
                        val builder = req.newBuilder()
                        // Copies httpHeaders, which is itself rebuilt from Parameters on each
                        // read, so property changes made between calls show up in the next
                        // request.
                        val map = HashMap(httpHeaders)
                        // The hook sees the map once per request, before any of its entries are
                        // added as headers.
                        headerInterceptor?.onRequestHeaderBuilt(map)
                        // addHeader appends, leaving any same-named header already on the request
                        // in place.
                        map.forEach { h -> builder.addHeader(h.key, h.value) }
                        // Keeps the original method and body, so only the headers differ from the
                        // incoming request.
                        builder.method(req.method(), req.body())
                        val resp: Response = chain.proceed(builder.build())
                        resp
                    }
                    // Runs on the same builder before build(), so the TLS settings become part of
                    // the cached client.
                    authHttps(it)
                }
                .build()
        }
        return client
    }

    /**
     * Hashes a fresh random UUID string with BillingUtils.toMD5String, so each call yields a new
     * id; order() uses it when the caller gives an empty requestId.
     */
    internal fun generateRequestId(): String {
        val requestUuid = UUID.randomUUID().toString()
        return BillingUtils.toMD5String(requestUuid)
    }

    companion object {
        /**
         * Entry point for configuration; build() on the returned Builder yields the API.
         */
        fun newBuilder(): Builder {
            return Builder()
        }

        /**
         * Fallback that Builder.build uses when the configured service path is blank.
         */
        private const val defaultServicePath = "/pplat.PPlatService"

        /**
         * httpHeaders prepends this to each key below, so uid is sent as the header
         * Grpc-Metadata-uid.
         */
        private const val hkeyPrefix = "Grpc-Metadata-"
        private const val hkeyUID = "uid"
        private const val hkeyPDID = "pdid"
        private const val hkeyDeviceID = "did"
        private const val hkeyAppID = "appid"
        private const val hkeyPCred = "pcred"
        private const val hkeyLang = "lang"

        /**
         * requestBuilder appends one of these paths to url, and each call posts to its own path.
         */
        private const val apiMethodListChannels = "/ListChannels"
        private const val apiMethodListGoods = "/ListGoods"
        private const val apiMethodOrder = "/Order"
        private const val apiMethodUpdateOrderState = "/UpdateOrderState"
        private const val apiMethodDeliver = "/Deliver"
        private const val TAG = "API"
    }

    /**
     * Mutable header values, all empty by default; an empty value is still sent, as a header with
     * an empty value.
     */
    internal data class Parameters(
        var headerUid: String = "",
        var headerDid: String = "",
        var headerPDid: String = "",
        var headerAppID: String = "",
        var headerPCred: String = "",
        var headerLang: String = "",
    )

    /**
     * Collects settings through chained setters; the header setters write into one Parameters
     * object, which build() hands to the API unchanged.
     */
    class Builder {
        private var useDispatcher: CoroutineDispatcher = Dispatchers.IO
        /**
         * Host used when host() is never called.
         */
        private var host: String = "http://localhost"
        /**
         * Same value as defaultServicePath, so a Builder that is left untouched targets the
         * default service.
         */
        private var servicePath: String = "/pplat.PPlatService"
        private var parameters: Parameters = Parameters()
        private var interceptor: HeaderInterceptor? = null
        private var logger: Logger = ConsoleLogger()

        fun host(host: String): Builder {
            this.host = host
            return this
        }

        fun headerUid(headerUid: String): Builder {
            parameters.headerUid = headerUid
            return this
        }

        fun headerDid(headerDid: String): Builder {
            parameters.headerDid = headerDid
            return this
        }

        fun headerPDid(headerPDid: String): Builder {
            parameters.headerPDid = headerPDid
            return this
        }

        fun headerAppID(headerAppID: String): Builder {
            parameters.headerAppID = headerAppID
            return this
        }

        fun headerPCred(headerPCred: String): Builder {
            parameters.headerPCred = headerPCred
            return this
        }

        fun headerLang(headerLang: String): Builder {
            parameters.headerLang = headerLang
            return this
        }

        fun headerInterceptor(interceptor: HeaderInterceptor): Builder {
            this.interceptor = interceptor
            return this
        }

        fun useDispatcher(dispatcher: CoroutineDispatcher): Builder {
            this.useDispatcher = dispatcher
            return this
        }

        fun logger(logger: Logger): Builder {
            this.logger = logger
            return this
        }

        fun servicePath(servicePath: String): Builder {
            this.servicePath = servicePath
            return this
        }

        /**
         * Joins host and service path with exactly one slash; for example host " h// " and a blank
         * service path become "h" and "pplat.PPlatService", giving url "h/pplat.PPlatService".
         */
        fun build(): PayPlatformAPI {
            val api = PayPlatformAPI()
            // Strip trailing slashes from the host and leading slashes from the service path.
            var host1 = host.trim()
            while (host1.last() == '/') {
                host1 = host1.removeSuffix("/")
            }
            // isBlank also matches whitespace-only input, so "  " falls back to the default path
            // too.
            var servicePath1 = if (servicePath.isBlank()) defaultServicePath else servicePath
            while (servicePath1.first() == '/') {
                servicePath1 = servicePath1.removePrefix("/")
            }
            api.url = "$host1/$servicePath1"
            api.logger = logger
            api.dispatcher = useDispatcher
            api.headerInterceptor = interceptor
            // Hands over the builder's own Parameters instance, so header setters called on this
            // Builder after build() still change this API's headers.
            api.parameters = parameters
            return api
        }
    }

    fun clear() {
        dispatcher.cancel()
    }

    /**
     * Writes straight into Parameters; because headers are rebuilt per request, a new value
     * applies from the next request the interceptor builds.
     */
    var uid: String
        get() = parameters.headerUid
        set(value) {
            parameters.headerUid = value
        }

    var did: String
        get() = parameters.headerDid
        set(value) {
            parameters.headerDid = value
        }

    var pdid: String
        get() = parameters.headerPDid
        set(value) {
            parameters.headerPDid = value
        }

    var appId: String
        get() = parameters.headerAppID
        set(value) {
            parameters.headerAppID = value
        }

    var pcred: String
        get() = parameters.headerPCred
        set(value) {
            parameters.headerPCred = value
        }

    var lang: String
        get() = parameters.headerLang
        set(value) {
            parameters.headerLang = value
        }

    /**
     * Rebuilt on every read by pairing each key with the value at the same index, so the two
     * arrays must stay in matching order; for example keys[1] "did" pairs with headerDid and
     * yields Grpc-Metadata-did.
     */
    private val httpHeaders: Map<String, String>
        get() {
            val keys = arrayOf(
                hkeyUID, hkeyDeviceID, hkeyPDID, hkeyAppID, hkeyPCred, hkeyLang,
            )
            val values = arrayOf(
                parameters.headerUid, parameters.headerDid, parameters.headerPDid,
                parameters.headerAppID, parameters.headerPCred, parameters.headerLang
            )

            val headers = keys.zip(values)
                .map { pair -> Pair("$hkeyPrefix${pair.first}", pair.second) }
                .toMap()
            return headers
        }

    /**
     * Returns null instead of throwing when url plus method is not a valid HTTP or HTTPS URL;
     * callers turn that null into JustSDKError.internal.
     */
    internal fun requestBuilder(url: String, method: String): Request.Builder? {
        return try {
            Request.Builder().url(url + method)
        } catch (e: Throwable) {
            logger.e(TAG, "invalid url/method, url:$url, method:$method")
            null
        }
    }

    /**
     * Posts an empty body to ListChannels and parses the reply with unmarshalListChannelsResponse;
     * whichever callback runs fills the one result object, setting data on success or sdkError
     * otherwise.
     */
    suspend fun channels(): JustResult<ListChannelsResponse> {
        val result = JustResult<ListChannelsResponse>()
        val c = ensureClient()
        if (c != null) {
            // Both the request building and the wait happen in the dispatcher's context; the
            // function returns whatever withContext yields.
            return withContext(dispatcher) {
                val request = requestBuilder(url, apiMethodListChannels)
                    ?.post(RequestBodyExt.create(""))
                    ?.build()
                if (request == null) {
                    result.sdkError = JustSDKError.internal
                    return@withContext result
                }
                // Suspends until OkHttp calls back; OkHttp invokes exactly one of the two
                // callbacks per call, and each path resumes the continuation once.
                suspendCancellableCoroutine<JustResult<ListChannelsResponse>> { cont ->
                    FirebasePerfOkHttpClient.enqueue(c.newCall(request), object : Callback {
                        // Network-level failures such as no connection or a timeout end here with
                        // JustSDKError.internal and no data.
                        override fun onFailure(call: Call, e: IOException) {
                            logger.e(apiMethodListChannels, e)
                            result.sdkError = JustSDKError.internal
                            cont.resume(result)
                        }

                        override fun onResponse(call: Call, response: Response) {
                            try {
                                // string() reads the whole body into memory; a non-2xx status or a
                                // missing body counts as an internal error, and a parse failure in
                                // the unmarshal helper is caught below with the same code.
                                val body = response.body()?.string()
                                if (response.isSuccessful && body != null) {
                                    result.data = unmarshalListChannelsResponse(body)
                                } else {
                                    result.sdkError = JustSDKError.internal
                                }
                            } catch (e: Throwable) {
                                logger.e(apiMethodListChannels, e)
                                result.sdkError = JustSDKError.internal
                            }
                            cont.resume(result)
                        }
                    })
                }
            }
        }
        // Reached only when ensureClient returned null.
        result.sdkError = JustSDKError.httpClientCreation
        return result
    }

    /**
     * Same flow as channels, with a GoodsListReq body; kind defaults to consumable and is sent as
     * its numeric value.
     */
    suspend fun goods(
        channelId: String,
        methodId: String,
        kind: GoodsKind = GoodsKind.CONSUMABLE,
        filter: GoodsFilter? = null,
    ): JustResult<ListGoodsResponse> {
        val result = JustResult<ListGoodsResponse>()
        val c = ensureClient()
        if (c != null) {
            return withContext(dispatcher) {
                val req = GoodsListReq(channelId, methodId, kind.value, filter)
                val request = requestBuilder(url, apiMethodListGoods)
                    ?.post(RequestBodyExt.create(req.toString()))
                    ?.build()
                if (request == null) {
                    result.sdkError = JustSDKError.internal
                    return@withContext result
                }
                suspendCancellableCoroutine<JustResult<ListGoodsResponse>> { cont ->
                    FirebasePerfOkHttpClient.enqueue(c.newCall(request), object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            logger.e(apiMethodListGoods, e)
                            result.sdkError = JustSDKError.internal
                            cont.resume(result)
                        }

                        override fun onResponse(call: Call, response: Response) {
                            try {
                                val body = response.body()?.string()
                                if (response.isSuccessful && body != null) {
                                    result.data = unmarshalListGoodsResponse(body)
                                } else {
                                    result.sdkError = JustSDKError.internal
                                }
                            } catch (e: Throwable) {
                                logger.e(apiMethodListGoods, e)
                                result.sdkError = JustSDKError.internal
                            }
                            cont.resume(result)
                        }
                    })
                }
            }
        }
        result.sdkError = JustSDKError.httpClientCreation
        return result
    }

    /**
     * Same flow against Order; when the caller omits them, channelId 0 and methodId "" are sent as
     * they are.
     */
    suspend fun order(
        requestId: String = "",
        channelId: Long = 0L,
        methodId: String = "",
        goods: Goods,
        kind: GoodsKind = GoodsKind.CONSUMABLE,
        extraData: ExtraData? = null,
    ): JustResult<OrderResponse> {
        val result = JustResult<OrderResponse>()
        val c = ensureClient()
        if (c != null) {
            return withContext(dispatcher) {
                // goodsId and ticket come from goods, and ifEmpty calls generateRequestId only
                // when requestId is empty, so each call without an id gets a fresh one.
                val req = OrderReq(
                    channelId, methodId, goods.goodsId, kind.value, goods.ticket, extraData,
                    requestId.ifEmpty { generateRequestId() }
                )
                val request = requestBuilder(url, apiMethodOrder)
                    ?.post(RequestBodyExt.create(req.toString()))
                    ?.build()
                if (request == null) {
                    result.sdkError = JustSDKError.internal
                    return@withContext result
                }
                suspendCancellableCoroutine<JustResult<OrderResponse>> { cont ->
                    FirebasePerfOkHttpClient.enqueue(c.newCall(request), object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            logger.e(apiMethodOrder, e)
                            result.sdkError = JustSDKError.internal
                            cont.resume(result)
                        }

                        override fun onResponse(call: Call, response: Response) {
                            try {
                                val body = response.body()?.string()
                                if (response.isSuccessful && body != null) {
                                    result.data = unmarshalOrderResponse(body)
                                } else {
                                    result.sdkError = JustSDKError.internal
                                }
                            } catch (e: Throwable) {
                                logger.e(apiMethodOrder, e)
                                result.sdkError = JustSDKError.internal
                            }
                            cont.resume(result)
                        }
                    })
                }
            }
        }
        result.sdkError = JustSDKError.httpClientCreation
        return result
    }

    /**
     * Same flow against UpdateOrderState, sending the given code and msg for orderId.
     */
    suspend fun updateOrderState(
        orderId: String,
        code: String,
        msg: String,
    ): JustResult<UpdateOrderStateResponse> {
        val result = JustResult<UpdateOrderStateResponse>()
        val c = ensureClient()
        if (c != null) {
            return withContext(dispatcher) {
                val req = UpdateOrderStateReq(orderId, code, msg)
                val request = requestBuilder(url, apiMethodUpdateOrderState)
                    ?.post(RequestBodyExt.create(req.toString()))
                    ?.build()
                if (request == null) {
                    result.sdkError = JustSDKError.internal
                    return@withContext result
                }
                suspendCancellableCoroutine<JustResult<UpdateOrderStateResponse>> { cont ->
                    FirebasePerfOkHttpClient.enqueue(c.newCall(request), object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            logger.e(apiMethodUpdateOrderState, e)
                            result.sdkError = JustSDKError.internal
                            cont.resume(result)
                        }

                        override fun onResponse(call: Call, response: Response) {
                            try {
                                val body = response.body()?.string()
                                if (response.isSuccessful && body != null) {
                                    result.data = unmarshalUpdateOrderStateResponse(body)
                                } else {
                                    result.sdkError = JustSDKError.internal
                                }
                            } catch (e: Throwable) {
                                logger.e(apiMethodUpdateOrderState, e)
                                result.sdkError = JustSDKError.internal
                            }
                            cont.resume(result)
                        }
                    })
                }
            }
        }
        result.sdkError = JustSDKError.httpClientCreation
        return result
    }

    /**
     * Same flow against Deliver; the body is request.toString(), so the data sent is whatever
     * DeliverRequest produces there.
     */
    suspend fun deliver(request: DeliverRequest): JustResult<DeliverResponse> {
        val result = JustResult<DeliverResponse>()
        val c = ensureClient()
        if (c != null) {
            return withContext(dispatcher) {
                val httpRequest = requestBuilder(url, apiMethodDeliver)
                    ?.post(RequestBodyExt.create(request.toString()))
                    ?.build()
                if (httpRequest == null) {
                    result.sdkError = JustSDKError.internal
                    return@withContext result
                }
                suspendCancellableCoroutine<JustResult<DeliverResponse>> { cont ->
                    FirebasePerfOkHttpClient.enqueue(c.newCall(httpRequest), object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            logger.e(apiMethodDeliver, e)
                            result.sdkError = JustSDKError.internal
                            cont.resume(result)
                        }

                        override fun onResponse(call: Call, response: Response) {
                            try {
                                val body = response.body()?.string()
                                if (response.isSuccessful && body != null) {
                                    result.data = unmarshalDeliverResponse(body)
                                } else {
                                    result.sdkError = JustSDKError.internal
                                }
                            } catch (e: Throwable) {
                                logger.e(apiMethodDeliver, e)
                                result.sdkError = JustSDKError.internal
                            }
                            cont.resume(result)
                        }
                    })
                }
            }
        }
        result.sdkError = JustSDKError.httpClientCreation
        return result
    }

    /**
     * Convenience overload that packs its arguments into a DeliverRequest in constructor order and
     * delegates to the overload above.
     */
    suspend fun deliver(
        requestId: String = "",
        orderId: String,
        receipt: String,
        signature: String,
        purchaseTime: Long,
        extraData: ExtraData?,
    ): JustResult<DeliverResponse> {
        return deliver(DeliverRequest(requestId, orderId, receipt, signature, purchaseTime, extraData))
    }

}
