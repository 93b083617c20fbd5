/*
 * Hosts a JustWebView that loads one URL with optional extra HTTP headers and user-agent tokens,
 * and acts as that view's listener. start packs these into intent extras, and onCreate reads them
 * back, merges in headers from JustPay.webDelegate, extends the user agent and loads the page.
 * Listener callbacks drive the progress bar and toolbar title and send custom-scheme and SSL-error
 * decisions to the delegate. Every finish path here sets result code 0, and views are looked up by
 * id on each access.
 */
package libx.android.billing.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import libx.android.billing.JustPay
import libx.android.billing.R
import libx.android.billing.base.log.e
import libx.android.billing.base.log.i
import libx.android.billing.base.log.logger

class JustWebActivity : AppCompatActivity(), JustWebView.Listener {
    companion object {
        private const val TAG = "JustWebPayActivity"
        /**
         * These keys are shared by start, which writes the extras, and onCreate, which reads them.
         */
        const val KEY_URL = "url"
        const val KEY_EXTRA_UA = "extra_ua"
        const val KEY_ADDITIONAL_HEADERS = "additional_headers"

        fun start(
            context: Context,
            url: String,
            additionalHeaders: HashMap<String, String> = hashMapOf(),
            extraUAList: ArrayList<String>? = null
        ) {
            val intent = Intent(context, JustWebActivity::class.java)
            intent.putExtra(KEY_URL, url)
            // The headers travel as a Serializable HashMap, which is why onCreate reads them with
            // getSerializableExtra.
            intent.putExtra(KEY_ADDITIONAL_HEADERS, additionalHeaders)
            extraUAList?.let {
                intent.putStringArrayListExtra(KEY_EXTRA_UA, it)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Set by the pre-draw listener so that the progress area width is captured only once.
     */
    private var hasMeasured = false
    private var progressBarWidth = 0

    private fun finishWithResult(resultCode: Int, intent: Intent? = null) {
        // A null intent is replaced by an empty Intent, so the caller always receives result data.
        setResult(resultCode, intent ?: Intent())
        finish()
    }

    private fun openUrl(url: String, headers: HashMap<String, String>, userAgents: ArrayList<String>) {
        logger.i(TAG, "openUrl, $url, headers:$headers, ua:$userAgents")
        try {
            if (userAgents.isNotEmpty()) {
                // 添加UA
                val ua = webView?.settings?.userAgentString ?: ""
                // The extra tokens are appended with spaces: "Base/1.0" plus ["A","B"] becomes
                // "Base/1.0 A B", and an empty default becomes "A B".
                webView?.settings?.userAgentString = StringBuilder(ua).apply { if (isNotEmpty()) append(" ") }.append(userAgents.joinToString(" ")).toString()
            }
            webView?.loadUrl(url, headers)
        } catch (e: Throwable) {
            logger.e(TAG, "openUrl, ${e.localizedMessage}")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_just_web_pay)
        setupUI()
        // Set before loading so that callbacks fired during the first load reach this activity.
        webView?.listener = this // set listener callback here
        val url = intent?.getStringExtra(KEY_URL) ?: ""
        // Finishes with code 0, the value of RESULT_CANCELED, when no URL is given.
        if (url.isBlank()) {
            finishWithResult(0)
            return
        }
        val userAgents = intent?.getStringArrayListExtra(KEY_EXTRA_UA) ?: arrayListOf()
        val headers = (intent?.getSerializableExtra(KEY_ADDITIONAL_HEADERS) as? HashMap<String, String>) ?: hashMapOf()
        // The delegate's headers are added after the intent's, so they override any header with
        // the same name.
        JustPay.webDelegate?.onRequestUrlHttpHeaders(this, url)?.let(headers::putAll)

        openUrl(url, headers, userAgents)
    }

    private fun setupUI() {
        rlProgress?.apply {
            visibility = View.VISIBLE
            // The listener stays registered and returns true so that drawing continues; only the
            // first call records the width.
            viewTreeObserver.addOnPreDrawListener {
                if (!hasMeasured) {
                    progressBarWidth = measuredWidth
                    hasMeasured = true
                }
                return@addOnPreDrawListener true
            }
        }
        toolBar?.apply {
            setNavigationIcon(R.drawable.ic_title_close_gray)
            setNavigationOnClickListener {
                finishWithResult(0)
            }
        }
    }

    override fun onBackPressed() {
        // Back moves through the page history first and closes the screen only when there is
        // nothing to go back to.
        if (webView?.canGoBack() == true) {
            logger.i(TAG, "onBackPressed, goBack")
            webView?.goBack()
        } else {
            logger.i(TAG, "onBackPressed, finish")
            finishWithResult(0)
        }
    }

    override fun onCustomSchemeUri(uri: Uri): Boolean {
        try {
            // If the web view is missing, the !! throws, which is caught below and yields false.
            if (JustPay.webDelegate?.onCustomUrlScheme(this, webView!!, uri) == true) {
                return true
            }
        } catch (e: Throwable) {
            logger.e(TAG, "onCustomSchemeUri, ${e.localizedMessage}")
        }
        return false
    }

    override fun onDestroy() {
        try {
            // The view is taken out of its container before destroy is called on it.
            flWebViewContainer?.removeView(webView)
            webView?.destroy()
        } catch (e: Throwable) {
            logger.e(TAG, "onDestroy, ${e.localizedMessage}")
        }
        System.gc()
        System.runFinalization()
        super.onDestroy()
    }

    override fun onIgnoreSslError(view: WebView?, handler: SslErrorHandler?, e: SslError?): Boolean {
        // True only when a delegate exists and it returns true.
        return JustPay.webDelegate?.onIgnoreSslError(this, handler, e) == true
    }

    /**
     * Web views created for new windows are placed in the same container.
     */
    override fun onNewWebViewCreated(webView: JustWebView) {
        flWebViewContainer?.addView(webView)
    }

    override fun onPageFinished(url: String?) {
        logger.i(TAG, "onPageFinished, $url")
        rlProgress?.visibility = View.GONE
    }

    override fun onPageStarted(url: String?) {
        logger.i(TAG, "onPageStarted, $url")
        rlProgress?.visibility = View.VISIBLE
    }

    override fun onProgressChanged(view: WebView?, progress: Int) {
        if (progress == 100) {
            logger.i(TAG, "第三方支付网页加载完毕: ${view?.url}")
            rlProgress?.visibility = View.GONE
        } else {
            loadingProgressBar?.let { bar ->
                val params = bar.layoutParams
                // The bar width scales with progress: a measured width of 1000 at 40% gives 400;
                // before measuring, or at 0%, it is a fixed 100.
                if (progressBarWidth == 0 || progress == 0) {
                    params.width = 100
                } else {
                    params.width = progress * progressBarWidth / 100
                }
                bar.layoutParams = params
            }
        }
    }

    override fun onReceivedError(code: Int, description: String, url: String) {
        logger.e(TAG, "onReceivedError, code:$code, desc:$description, url:$url")
    }

    override fun onReceivedTitle(title: String) {
        toolBar?.title = title
    }

    override fun shouldCreateNewWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
        // A new window is allowed only when a user gesture triggered it.
        if (!isUserGesture) {
            // 仅允许用户操作
            return false
        }
        return true
    }

    /**
     * These getters call findViewById on every access and return null before setContentView has
     * run.
     */
    private val flWebViewContainer: ViewGroup?
        get() = findViewById(R.id.flWebViewContainer)
    private val loadingProgressBar: View?
        get() = findViewById(R.id.loadingProgressBar)
    private val rlProgress: View?
        get() = findViewById(R.id.rlProgress)
    private val toolBar: Toolbar?
        get() = findViewById(R.id.toolBar)
    private val webView: JustWebView?
        get() = findViewById<View>(R.id.webView) as? JustWebView
}
