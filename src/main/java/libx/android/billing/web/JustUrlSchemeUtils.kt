/*
 * Routes a URI to an Activity launch through an ordered list of handler functions: handle tries
 * each in insertion order and stops at the first that returns true. The init block registers the
 * built-in handlers. First come parsers for intent and android-app URIs, then plain view launchers
 * for a fixed set of schemes, and last a catch-all that always returns true. Because
 * addCustomSchemeHandler appends, a handler added later sits behind that catch-all and is reached
 * only after removeAllCustomSchemeHandlers or removal of the built-ins.
 */
package libx.android.billing.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import libx.android.billing.base.log.d
import libx.android.billing.base.log.e
import libx.android.billing.base.log.logger
import libx.android.billing.base.log.w

/**
 * 处理页面跳转, 一般是对接第三方支付使用,
 *      Web中会使用的一些自定义URL Scheme 处理逻辑, 例如 intent://, android-app://, gojek://, line://, kakaotalk://, sms://
 */
object JustUrlSchemeUtils {
    private const val TAG = "JustUrlSchemeUtils"

    /**
     * Appends to the end of the chain and returns the object so calls can be chained.
     */
    fun addCustomSchemeHandler(handler: (Activity, Uri) -> Boolean): JustUrlSchemeUtils {
        handlers.add(handler)
        return this
    }

    /**
     * Removes the first entry equal to the given function, so the same function instance that was
     * added must be passed.
     */
    fun removeCustomSchemeHandler(handler: (Activity, Uri) -> Boolean): JustUrlSchemeUtils {
        handlers.remove(handler)
        return this
    }

    /**
     * Also drops the built-in handlers, leaving handle to return false until new ones are added.
     */
    fun removeAllCustomSchemeHandlers() {
        handlers.clear()
    }

    /**
     * A throw from any handler ends the loop at once, so the handlers after it are not tried and
     * the result is false.
     */
    fun handle(activity: Activity, uri: Uri): Boolean {
        try {
            for (handler in handlers) {
                if (handler.invoke(activity, uri)) {
                    logger.d(TAG, "uri:$uri handled")
                    return true
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            logger.e(TAG, "handle, ${e.localizedMessage}")
        }
        return false
    }

    /**
     * Object initializers run in source order, so this list exists before the init block below
     * adds to it.
     */
    private val handlers = ArrayList<(Activity, Uri) -> Boolean>()

    init {
        buildList {
            add("intent" to Intent.URI_INTENT_SCHEME)
            // URI_ANDROID_APP_SCHEME only exists from API 22, so android-app URIs are not parsed
            // on older devices.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                add("android-app" to Intent.URI_ANDROID_APP_SCHEME)
            }
        }.forEach {
            addCustomSchemeHandler { activity: Activity, uri: Uri ->
                if ((uri.scheme ?: "").startsWith(it.first)) {
                    logger.d(TAG, "custom scheme, uri:$uri, action:${it.second}")
                    val intent = Intent.parseUri(uri.toString(), it.second)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    // Clearing any explicit component and selector parsed from the URI makes
                    // resolution go only by action, data and categories.
                    intent.component = null
                    intent.selector = null
                    // Returning false lets the URI fall through to the later handlers, which ends
                    // at the catch-all view launch.
                    if (intent.resolveActivity(activity.packageManager) == null) {
                        logger.w(TAG, "activity not found, forward")
                        false
                    } else {
                        logger.d(TAG, "activity found, start")
                        activity.startActivity(intent)
                        true
                    }
                } else {
                    false
                }
            }
        }
        buildList {
            add("gojek")
            add("line")
            add("kakaotalk")
            add("sms")
        }.forEach {
            // gojek, line, kakaotalk, sms ...
            addCustomSchemeHandler { activity: Activity, uri: Uri ->
                if ((uri.scheme ?: "").startsWith(it)) {
                    logger.d(TAG, "custom scheme, uri:$uri, ACTION_VIEW")
                    // There is no resolve check here; if no app handles the scheme, startActivity
                    // throws, and handle catches that and returns false.
                    activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    true
                } else {
                    false
                }
            }
        }
        // Returns true even when startActivity fails, so every URI that reaches this point counts
        // as handled.
        addCustomSchemeHandler { activity: Activity, uri: Uri ->
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = uri
                activity.startActivity(intent)
            } catch (e: Throwable) {
                logger.e(TAG, e)
            }
            true // 无条件拦截
        }
    }
}
