/*
 * Builds a WebView that configures itself when constructed and passes page, window, SSL and
 * navigation events to one optional Listener. Each of the three constructors applies the same
 * settings, installs its own WebChromeClient and WebViewClient, and turns on cookie acceptance in
 * the app-wide CookieManager. Pop-up windows requested by a page are served by a new JustWebView,
 * made with the one-argument constructor, which copies the current listener. As a result, one
 * listener sees events from every window opened from this view. URLs whose text does not start
 * with "http" go first to the listener, then to JustUrlSchemeUtils when the context is an
 * Activity, and only then to the default WebViewClient handling.
 */
package libx.android.billing.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Message
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import libx.android.billing.base.log.e
import libx.android.billing.base.log.i
import libx.android.billing.base.log.logger
import libx.android.billing.base.log.w

/**
 * This lint suppression covers the javaScriptEnabled = true assignment that every constructor
 * makes.
 */
@SuppressLint("SetJavaScriptEnabled")
class JustWebView : WebView {
    companion object {
        /**
         * Tag for every log call made by the clients below.
         */
        private const val TAG = "JustWebView"
    }

    /**
     * Callbacks forwarded from the clients. The Boolean ones decide whether the view goes ahead
     * with its own handling.
     */
    interface Listener {
        /**
         * Returning false makes onCreateWindow return false at once, so no pop-up view is built.
         */
        fun shouldCreateNewWindow(view: WebView?, isDialog: Boolean, userGesture: Boolean, resultMsg: Message?): Boolean
        /**
         * Receives the pop-up before it is handed to the WebViewTransport, so the listener can
         * attach it to a layout. The new view already carries this same listener.
         */
        fun onNewWebViewCreated(webView: JustWebView)
        /**
         * Returning true makes the client call handler.proceed(). Returning false leaves the
         * default SslError handling in place.
         */
        fun onIgnoreSslError(webView: WebView?, handler: SslErrorHandler?, error: SslError?): Boolean
        /**
         * Called only for URLs that do not start with "http", compared case-insensitively.
         * Returning true stops the load right there.
         */
        fun onCustomSchemeUri(uri: Uri): Boolean
        fun onPageStarted(url: String?)
        fun onPageFinished(url: String?)
        /**
         * A null description or failingUrl arrives as "". On API 23+ the resource-error overload
         * also lands here, with errorCode 0 when the error object is null.
         */
        fun onReceivedError(errorCode: Int, description: String, failingUrl: String)
        fun onProgressChanged(view: WebView?, newProgress: Int)
        /**
         * A null title from the WebChromeClient arrives as "".
         */
        fun onReceivedTitle(title: String)
    }

    /**
     * Read fresh in every callback, so assigning it after construction still takes effect. A
     * pop-up copies the value held at its creation and does not see later changes.
     */
    var listener: Listener? = null

    /**
     * Used for programmatic creation and for every pop-up made in onCreateWindow.
     */
    constructor(context: Context) : super(context) {
        settings.run {
            useWideViewPort = true
            loadWithOverviewMode = true
            // Together with javaScriptCanOpenWindowsAutomatically, this makes window.open and
            // target=_blank links reach WebChromeClient.onCreateWindow instead of loading in this
            // view.
            setSupportMultipleWindows(true)

            @SuppressLint("SetJavaScriptDisabled")
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true

            // Raises the minimum relative to the current value rather than setting a fixed size.
            // With the platform default of 8, it becomes 16.
            minimumFontSize += 8

            allowFileAccess = false

            setAppCacheEnabled(true)
            setAppCachePath(this@JustWebView.context.cacheDir.path)

            // LOAD_NO_CACHE skips the HTTP cache, so every page load goes to the network.
            cacheMode = WebSettings.LOAD_NO_CACHE

            // 开启 DOM Storage 缓存
            domStorageEnabled = true

            // 开启数据库缓存
            databaseEnabled = true
        }

        webChromeClient = object : WebChromeClient() {
            override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
                // The listener's veto is checked before any view is built. With no listener, a
                // pop-up is always attempted.
                if (listener != null && !listener!!.shouldCreateNewWindow(view, isDialog, isUserGesture, resultMsg)) {
                    return false
                }

                // WebViewTransport is the WebView.WebViewTransport nested class, usable
                // unqualified because JustWebView extends WebView.
                if (resultMsg != null && resultMsg.obj is WebViewTransport) {
                    val transport = resultMsg.obj as WebViewTransport
                    val newWebView = JustWebView(this@JustWebView.context)
                    newWebView.listener = this@JustWebView.listener
                    if (this@JustWebView.listener != null) {
                        this@JustWebView.listener!!.onNewWebViewCreated(newWebView)
                    }
                    // The transport must hold the new view before sendToTarget(). The receiver of
                    // the message reads the view from it.
                    transport.webView = newWebView
                    resultMsg.sendToTarget()
                    return true
                }
                // Reached when resultMsg is null or carries no transport. The default
                // WebChromeClient then returns false, and no window is created.
                return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Called after super, so the listener gets the progress value, 0 to 100, exactly
                // as the platform reported it.
                listener?.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                listener?.onReceivedTitle(title ?: "")
            }
        }
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // The listener is told before the image setting is touched, so it sees the page as
                // finished even if the setting step fails.
                listener?.onPageFinished(url)
                try {
                    // Turns automatic image loading back on after each finished page if anything
                    // had switched it off. Any throw is logged and swallowed, so
                    // super.onPageFinished still runs.
                    view?.settings?.run {
                        if (!loadsImagesAutomatically) {
                            loadsImagesAutomatically = true
                        }
                    }
                } catch (tr: Throwable) {
                    logger.e(TAG, "onPageFinished, setLoadsImageAutomatically, $tr")
                }
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Fires before super, once per main-frame load the WebView starts.
                listener?.onPageStarted(url)
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                listener?.onReceivedError(errorCode, description ?: "", failingUrl ?: "")
                super.onReceivedError(view, errorCode, description, failingUrl)
            }

            @SuppressLint("WebViewClientOnReceivedSslError")
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // Every SSL error is logged, whatever the listener later decides.
                logger.w(TAG, "onReceivedSslError, ${error?.toString()}")

                // With no listener, or when it returns false, super runs the platform default,
                // which cancels the load.
                if (listener != null && listener!!.onIgnoreSslError(view, handler, error)) {
                    logger.i(TAG, "onReceivedSslError, will process")
                    handler?.proceed()
                } else {
                    logger.i(TAG, "onReceivedSslError, stop")
                    super.onReceivedSslError(view, handler, error)
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A null request becomes a null URL string. The String overload then skips
                // straight to super.
                return shouldOverrideUrlLoading(view, request?.url?.toString())
            }

            // Both overloads end here, so the scheme routing is the same on every API level.
            override fun shouldOverrideUrlLoading(view: WebView?, strUrl: String?): Boolean {
                strUrl?.let { url ->
                    if (!url.startsWith("http", true) && !url.startsWith("https", true)) {
                        logger.i(TAG, "shouldOverrideUrlLoading, 收到特殊网页 scheme")
                        // The return true statements inside these inline lambdas return from
                        // shouldOverrideUrlLoading itself, not just from the lambda. That ends the
                        // routing.
                        listener?.run {
                            val uri = Uri.parse(url)
                            if (onCustomSchemeUri(uri)) {
                                logger.i(TAG, "shouldOverrideUrlLoading, 已被 listener 处理")
                                return true
                            }
                        }

                        (this@JustWebView.context as? Activity)?.let { activity ->
                            logger.i(TAG, "shouldOverrideUrlLoading, context 是 Activity")
                            // A true result means the URL was consumed and the WebView must not
                            // load it.
                            val processed: Boolean = JustUrlSchemeUtils.handle(activity, Uri.parse(url))
                            if (processed) {
                                logger.i(TAG, "shouldOverrideUrlLoading, JustUrlSchemeUtils 已处理 url")
                                return true
                            }
                        }
                    }
                }
                // A false result from super means the WebView loads the URL itself. Only that case
                // is logged.
                return super.shouldOverrideUrlLoading(view, strUrl).also {
                    if (!it) {
                        logger.i(TAG, "即将跳转至 $strUrl")
                    }
                }
            }

            @RequiresApi(Build.VERSION_CODES.M)
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Maps the API 23+ resource error onto the legacy overload, so the listener gets a
                // single error shape. The error code becomes 0 when error is null.
                onReceivedError(view, error?.errorCode ?: 0, error?.description?.toString(), request?.url?.toString())
            }
        }

        // CookieManager.getInstance() is one object for the whole process, so this enables cookies
        // for every WebView in the app, not only this one.
        CookieManager.getInstance().run {
            if (!acceptCookie()) {
                setAcceptCookie(true)
            }
        }
    }

    /**
     * Constructor used when the view is inflated from XML. Its setup matches the one-argument
     * constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        settings.run {
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportMultipleWindows(true)

            @SuppressLint("SetJavaScriptDisabled")
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true

            minimumFontSize += 8

            allowFileAccess = false

            setAppCacheEnabled(true)
            setAppCachePath(this@JustWebView.context.cacheDir.path)

            cacheMode = WebSettings.LOAD_NO_CACHE

            // 开启 DOM Storage 缓存
            domStorageEnabled = true

            // 开启数据库缓存
            databaseEnabled = true
        }

        webChromeClient = object : WebChromeClient() {
            override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
                if (listener != null && !listener!!.shouldCreateNewWindow(view, isDialog, isUserGesture, resultMsg)) {
                    return false
                }

                if (resultMsg != null && resultMsg.obj is WebViewTransport) {
                    val transport = resultMsg.obj as WebViewTransport
                    // The pop-up is built with the one-argument constructor, so it gets none of
                    // the XML attributes of this inflated view, only the same settings and a copy
                    // of the listener.
                    val newWebView = JustWebView(this@JustWebView.context)
                    newWebView.listener = this@JustWebView.listener
                    if (this@JustWebView.listener != null) {
                        // Runs before transport.webView is set, so the listener can still
                        // configure the view or add it to a layout before the page loads into it.
                        this@JustWebView.listener!!.onNewWebViewCreated(newWebView)
                    }
                    transport.webView = newWebView
                    // Hands the new view back to the WebView that asked for it. The requested page
                    // then loads in the pop-up, not here.
                    resultMsg.sendToTarget()
                    return true
                }
                return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Super runs first here too, keeping the same order as the one-argument
                // constructor.
                super.onProgressChanged(view, newProgress)
                listener?.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                listener?.onReceivedTitle(title ?: "")
            }
        }
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                listener?.onPageFinished(url)
                try {
                    view?.settings?.run {
                        if (!loadsImagesAutomatically) {
                            // Written only when automatic loading is currently off, so pages that
                            // already load images are left untouched.
                            loadsImagesAutomatically = true
                        }
                    }
                } catch (tr: Throwable) {
                    logger.e(TAG, "onPageFinished, setLoadsImageAutomatically, $tr")
                }
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                listener?.onPageStarted(url)
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                // The listener is called before super, with nulls already turned into "" so its
                // String parameters are always non-null.
                listener?.onReceivedError(errorCode, description ?: "", failingUrl ?: "")
                super.onReceivedError(view, errorCode, description, failingUrl)
            }

            @SuppressLint("WebViewClientOnReceivedSslError")
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                logger.w(TAG, "onReceivedSslError, ${error?.toString()}")

                if (listener != null && listener!!.onIgnoreSslError(view, handler, error)) {
                    logger.i(TAG, "onReceivedSslError, will process")
                    // handler may be null. In that case the safe call does nothing, and the load
                    // neither proceeds nor is cancelled here.
                    handler?.proceed()
                } else {
                    logger.i(TAG, "onReceivedSslError, stop")
                    super.onReceivedSslError(view, handler, error)
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return shouldOverrideUrlLoading(view, request?.url?.toString())
            }

            override fun shouldOverrideUrlLoading(view: WebView?, strUrl: String?): Boolean {
                strUrl?.let { url ->
                    if (!url.startsWith("http", true) && !url.startsWith("https", true)) {
                        logger.i(TAG, "shouldOverrideUrlLoading, 收到特殊网页 scheme")
                        listener?.run {
                            val uri = Uri.parse(url)
                            if (onCustomSchemeUri(uri)) {
                                logger.i(TAG, "shouldOverrideUrlLoading, 已被 listener 处理")
                                return true
                            }
                        }

                        (this@JustWebView.context as? Activity)?.let { activity ->
                            logger.i(TAG, "shouldOverrideUrlLoading, context 是 Activity")
                            val processed: Boolean = JustUrlSchemeUtils.handle(activity, Uri.parse(url))
                            if (processed) {
                                logger.i(TAG, "shouldOverrideUrlLoading, JustUrlSchemeUtils 已处理 url")
                                return true
                            }
                        }
                    }
                }
                return super.shouldOverrideUrlLoading(view, strUrl).also {
                    if (!it) {
                        logger.i(TAG, "即将跳转至 $strUrl")
                    }
                }
            }

            @RequiresApi(Build.VERSION_CODES.M)
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                onReceivedError(view, error?.errorCode ?: 0, error?.description?.toString(), request?.url?.toString())
            }
        }

        CookieManager.getInstance().run {
            if (!acceptCookie()) {
                setAcceptCookie(true)
            }
        }
    }

    /**
     * Constructor for inflation with a default style attribute. Its settings and clients match the
     * other two constructors.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        settings.run {
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportMultipleWindows(true)

            @SuppressLint("SetJavaScriptDisabled")
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true

            minimumFontSize += 8

            allowFileAccess = false

            setAppCacheEnabled(true)
            // The path points to the app's own cache directory, taken from this view's context
            // once super has returned.
            setAppCachePath(this@JustWebView.context.cacheDir.path)

            cacheMode = WebSettings.LOAD_NO_CACHE

            // 开启 DOM Storage 缓存
            domStorageEnabled = true

            // 开启数据库缓存
            databaseEnabled = true
        }

        webChromeClient = object : WebChromeClient() {
            override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
                if (listener != null && !listener!!.shouldCreateNewWindow(view, isDialog, isUserGesture, resultMsg)) {
                    return false
                }

                if (resultMsg != null && resultMsg.obj is WebViewTransport) {
                    val transport = resultMsg.obj as WebViewTransport
                    val newWebView = JustWebView(this@JustWebView.context)
                    // Every pop-up, from any constructor, copies the listener reference as it is
                    // at this moment.
                    newWebView.listener = this@JustWebView.listener
                    if (this@JustWebView.listener != null) {
                        this@JustWebView.listener!!.onNewWebViewCreated(newWebView)
                    }
                    transport.webView = newWebView
                    resultMsg.sendToTarget()
                    return true
                }
                return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // newProgress is forwarded even when the listener reads it for a pop-up, since
                // pop-ups share the same listener.
                listener?.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                listener?.onReceivedTitle(title ?: "")
            }
        }
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                listener?.onPageFinished(url)
                try {
                    view?.settings?.run {
                        if (!loadsImagesAutomatically) {
                            loadsImagesAutomatically = true
                        }
                    }
                } catch (tr: Throwable) {
                    logger.e(TAG, "onPageFinished, setLoadsImageAutomatically, $tr")
                }
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                listener?.onPageStarted(url)
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                listener?.onReceivedError(errorCode, description ?: "", failingUrl ?: "")
                // Super runs after the listener, so the platform's default error handling still
                // takes place.
                super.onReceivedError(view, errorCode, description, failingUrl)
            }

            @SuppressLint("WebViewClientOnReceivedSslError")
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                logger.w(TAG, "onReceivedSslError, ${error?.toString()}")

                // The listener is read twice here. If it is cleared between the null check and the
                // call, the !! would throw.
                if (listener != null && listener!!.onIgnoreSslError(view, handler, error)) {
                    logger.i(TAG, "onReceivedSslError, will process")
                    handler?.proceed()
                } else {
                    logger.i(TAG, "onReceivedSslError, stop")
                    super.onReceivedSslError(view, handler, error)
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return shouldOverrideUrlLoading(view, request?.url?.toString())
            }

            override fun shouldOverrideUrlLoading(view: WebView?, strUrl: String?): Boolean {
                strUrl?.let { url ->
                    if (!url.startsWith("http", true) && !url.startsWith("https", true)) {
                        logger.i(TAG, "shouldOverrideUrlLoading, 收到特殊网页 scheme")
                        listener?.run {
                            val uri = Uri.parse(url)
                            // The listener sees the parsed Uri. Only when it declines does the URL
                            // fall through to the Activity check.
                            if (onCustomSchemeUri(uri)) {
                                logger.i(TAG, "shouldOverrideUrlLoading, 已被 listener 处理")
                                return true
                            }
                        }

                        (this@JustWebView.context as? Activity)?.let { activity ->
                            logger.i(TAG, "shouldOverrideUrlLoading, context 是 Activity")
                            // Reached only when no listener exists or it returned false, and the
                            // context is an Activity.
                            val processed: Boolean = JustUrlSchemeUtils.handle(activity, Uri.parse(url))
                            if (processed) {
                                logger.i(TAG, "shouldOverrideUrlLoading, JustUrlSchemeUtils 已处理 url")
                                return true
                            }
                        }
                    }
                }
                // Also reached for null URLs and for any http/https URL, which go straight to
                // default loading.
                return super.shouldOverrideUrlLoading(view, strUrl).also {
                    if (!it) {
                        logger.i(TAG, "即将跳转至 $strUrl")
                    }
                }
            }

            @RequiresApi(Build.VERSION_CODES.M)
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // error?.description is a CharSequence, so it is turned into a String before being
                // passed on.
                onReceivedError(view, error?.errorCode ?: 0, error?.description?.toString(), request?.url?.toString())
            }
        }

        // Runs after both clients are installed. Acceptance is left as it is if it is already on.
        CookieManager.getInstance().run {
            if (!acceptCookie()) {
                setAcceptCookie(true)
            }
        }
    }
}
