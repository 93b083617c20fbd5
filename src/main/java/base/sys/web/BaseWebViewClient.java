/*
 * Tracks whether each main page load failed. onPageStarted clears the recorded failure, the error
 * callbacks record the failing URL, and onPageFinished compares it with the finished URL and
 * reports the outcome through onPageLoadResult. Load timing goes to the tracker, SSL errors cancel
 * the load, and subclasses may take over URL navigation.
 */
package base.sys.web;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import base.common.logger.TopLog;
import base.common.utils.Utils;
import bigdata.BigDataTracker;

/**
 * 继承类方法尽量写在最前面
 */
public abstract class BaseWebViewClient extends WebViewClient {

    /**
     * Empty since the last onPageStarted means no error was recorded for this load.
     */
    private String failUrl;

    public abstract void onPageLoadResult(WebView view, boolean pageLoadResult);

    public abstract boolean shouldInterceptUrl(WebView view, String link);

    @Override
    public void onPageFinished(WebView view, String link) {
        super.onPageFinished(view, link);
        boolean isLoadSuccess = false;

        try {
            WebViewLog.debug("onPageFinished:" + link + "\nfailUrl:" + failUrl);
            // Images are enabled once the page finishes, whatever the outcome.
            WebViewUtils.enableImages(view);
            // An error recorded for a different URL, such as a subresource, still counts as
            // success.
            if (!Utils.isBlank(failUrl)) {
                if (failUrl.equals(link)) {
                    onPageLoadResult(view, false);
                } else {
                    onPageLoadResult(view, true);
                    isLoadSuccess = true;
                }
            } else {
                onPageLoadResult(view, true);
                isLoadSuccess = true;
            }
        } catch (Throwable e) {
            WebViewLog.error(e);
            // Any exception during evaluation is reported as a failed load.
            onPageLoadResult(view, false);
        }

        // Timing is reported only for a fully loaded page, measured from the start time set in
        // onPageStarted.
        if (view.getProgress() >= 100) {
            BigDataTracker.INSTANCE.reportOpenH5Time(link, isLoadSuccess);
        }
    }

    @Override
    public void onPageStarted(WebView view, String link, Bitmap bmp) {
        super.onPageStarted(view, link, bmp);
        WebViewLog.debug("onPageStarted:" + link);
        BigDataTracker.INSTANCE.setOpenH5StartTime(System.currentTimeMillis());
        // Resets the error state so an error from a previous page cannot mark this one as failed.
        failUrl = "";
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        WebViewLog.debug("onReceivedError:" + errorCode + ",description:" + description + ",failingUrl:" + failingUrl);
        // The legacy error callback records the URL without checking the error code.
        failUrl = failingUrl;
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {

        try {
            if (Utils.isNotNull(errorResponse)) {
                int statusCode = errorResponse.getStatusCode();
                WebViewLog.debug("onReceivedError,statusCode:" + statusCode);
                // Only statuses 400 to 505 count: 404 and 500 are recorded, while 302 or 599 are
                // not.
                if (400 <= statusCode && statusCode <= 505) {

                    if (Utils.isNotNull(request)) {
                        Uri failedUri = request.getUrl();
                        WebViewLog.debug("onReceivedError,failedUri:" + failedUri);
                        failUrl = failedUri.toString();
                    }
                }
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        WebViewLog.debug("onReceivedSslError:" + error);
        super.onReceivedSslError(view, handler, error);
        // Cancelling makes the page fail to load instead of continuing past the certificate error.
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String link) {
        // If the subclass claims the link, returning true stops the WebView from loading it.
        boolean isInterceptUrl = shouldInterceptUrl(view, link);
        WebViewLog.debug("onShouldOverrideUrlLoading:" + isInterceptUrl + "\nlink:" + link);
        if (isInterceptUrl) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, link);
    }
}
