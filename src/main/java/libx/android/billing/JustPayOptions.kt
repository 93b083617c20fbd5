/*
 * Holds mutable settings, set either directly or through a fluent Builder. String fields default
 * to empty, coordinates to 0.0, and the logger to a ConsoleLogger. The Builder writes into one
 * JustPayOptions instance, and build returns that same object, so repeated build calls return one
 * instance. Setter calls made after build also change options already handed out. toString prints
 * every field, so appContext must be set before it is called.
 */
package libx.android.billing

import android.content.Context
import java.util.concurrent.TimeUnit
import libx.android.billing.base.log.ConsoleLogger
import libx.android.billing.base.log.Logger
import libx.android.billing.web.JustWebDelegate

class JustPayOptions {
    companion object {
        fun newBuilder(): Builder {
            return Builder()
        }
    }

    /**
     * Being lateinit, reading this before it is set, including through toString, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appContext: Context
    var apiHost: String = ""
    var servicePath: String = ""
    var uid: String = ""
    var deviceID: String = ""
    var pdid: String = ""
    var appID: String = ""
    var pcred: String = ""
    var lang: String = ""
    var region: String = ""
    var longitude: Double = 0.0
    var latitude: Double = 0.0
    var logger: Logger = ConsoleLogger()
    /**
     * Null means no extra user agents were supplied.
     */
    var extraUserAgents: ArrayList<String>? = null
    var webDelegate: JustWebDelegate? = null
    var enableBuiltinWebView: Boolean = false

    /**
     * The default is five minutes, that is 300000 ms.
     */
    var checkPurchasePeriodMillis: Long = TimeUnit.MINUTES.toMillis(5)

    /**
     * This also defaults to 300000 ms; the builder accepts any Long without range checks.
     */
    var checkPurchaseDelayMillis: Long = TimeUnit.MINUTES.toMillis(5)

    class Builder() {
        // Created once per Builder; every setter mutates this instance and returns the builder for
        // chaining.
        private var options: JustPayOptions = JustPayOptions()

        fun appContext(appContext: Context): Builder {
            options.appContext = appContext
            return this
        }

        fun apiHost(apiHost: String): Builder {
            options.apiHost = apiHost
            return this
        }

        fun servicePath(servicePath: String): Builder {
            options.servicePath = servicePath
            return this
        }

        fun uid(uid: String): Builder {
            options.uid = uid
            return this
        }

        fun deviceID(deviceID: String): Builder {
            options.deviceID = deviceID
            return this
        }

        fun pdid(pdid: String): Builder {
            options.pdid = pdid
            return this
        }

        fun appID(appID: String): Builder {
            options.appID = appID
            return this
        }

        fun pcred(pcred: String): Builder {
            options.pcred = pcred
            return this
        }

        fun lang(lang: String): Builder {
            options.lang = lang
            return this
        }

        fun region(region: String): Builder {
            options.region = region
            return this
        }

        fun longitude(longitude: Double): Builder {
            options.longitude = longitude
            return this
        }

        fun latitude(latitude: Double): Builder {
            options.latitude = latitude
            return this
        }

        fun logger(logger: Logger): Builder {
            options.logger = logger
            return this
        }

        // The list is stored by reference, so later changes the caller makes to it show up in the
        // options.
        fun extraUserAgents(userAgents: ArrayList<String>?): Builder {
            options.extraUserAgents = userAgents
            return this
        }

        fun webDelegate(delegate: JustWebDelegate?): Builder {
            options.webDelegate = delegate
            return this
        }

        fun enableBuiltinWebView(enabled: Boolean): Builder {
            options.enableBuiltinWebView = enabled
            return this
        }

        fun checkPurchasePeriodMillis(millis: Long): Builder {
            options.checkPurchasePeriodMillis = millis
            return this
        }

        fun checkPurchaseDelayMillis(millis: Long): Builder {
            options.checkPurchaseDelayMillis = millis
            return this
        }

        // No validation happens here; unset fields keep their defaults, and appContext stays
        // uninitialized.
        fun build(): JustPayOptions {
            return options
        }
    }

    /**
     * Output starts with a newline and puts each field on its own line; a null list or delegate
     * prints as "null".
     */
    override fun toString(): String {
        val output = StringBuilder()
        output.append('\n')
        output.append("appContext: $appContext")
        output.append('\n')
        output.append("apiHost: $apiHost")
        output.append('\n')
        output.append("servicePath: $servicePath")
        output.append('\n')
        output.append("uid: $uid")
        output.append('\n')
        output.append("deviceID: $deviceID")
        output.append('\n')
        output.append("pdid: $pdid")
        output.append('\n')
        output.append("appID: $appID")
        output.append('\n')
        output.append("pcred: $pcred")
        output.append('\n')
        output.append("lang: $lang")
        output.append('\n')
        output.append("region: $region")
        output.append('\n')
        output.append("longitude: $longitude")
        output.append('\n')
        output.append("latitude: $latitude")
        output.append('\n')
        output.append("logger: $logger")
        output.append('\n')
        output.append("extraUserAgents: $extraUserAgents")
        output.append('\n')
        output.append("webDelegate: $webDelegate")
        output.append('\n')
        output.append("enableBuiltinWebView: $enableBuiltinWebView")
        output.append('\n')
        output.append("checkPurchasePeriodMillis: $checkPurchasePeriodMillis")
        output.append('\n')
        output.append("checkPurchaseDelayMillis: $checkPurchaseDelayMillis")
        output.append('\n')
        return output.toString()
    }
}
