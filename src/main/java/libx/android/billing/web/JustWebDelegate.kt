package libx.android.billing.web

import android.app.Activity
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView

/**
 * Lets the app take part in the built-in pay web page.
 */
interface JustWebDelegate {
    /**
     * Extra HTTP headers for loading [url]; null adds none.
     */
    fun onRequestUrlHttpHeaders(activity: Activity, url: String): Map<String, String>?

    /**
     * True when the app handled [uri] (a non-http scheme) itself.
     */
    fun onCustomUrlScheme(activity: Activity, webView: WebView, uri: Uri): Boolean

    /**
     * True to go on loading despite the SSL error.
     */
    fun onIgnoreSslError(activity: Activity, handler: SslErrorHandler?, error: SslError?): Boolean
}
