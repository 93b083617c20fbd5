/*
 * Helpers that an activity hosting a WebView calls over the page's life. setupSettings configures
 * the view, loadUrl and reloadWebView load content, and the back, pause and resume helpers tell
 * the page through the ToptopBridge JavaScript object; releaseWebView tears the view down.
 * callJsMethod waits for the page's answer to decide whether to go back in history or finish the
 * activity, while callJsMethodWithAlias sends the call and ignores any result. Most helpers catch
 * every Throwable and log it, so a failing WebView call does not crash the host. Once
 * releaseWebView has destroyed a view, that view must not be passed to the other helpers.
 */
package base.sys.web;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.sys.utils.BaseLanguageUtils;

import java.util.Map;

import debug.DebugSwitch;
import device.DeviceInfo;

public class WebViewUtils {
    public static String appendToken(String url, String token) {
        StringBuilder builder = new StringBuilder(url == null ? "" : url);

        try {
            // Stays true only when the URL has no query parameters at all, so the first pair added
            // must start with '?'.
            boolean hasParams = true;
            if (CheckUtils.isNotBlank(url)) {
                Uri uri = Uri.parse(url);
                if (!CheckUtils.isEmptyCollection(uri.getQueryParameterNames())) {
                    hasParams = false;
                }

                // Records whether token was just added, so that did must follow with '&'.
                Boolean needAppend = false;

                if (CheckUtils.isBlank(uri.getQueryParameter("token"))) {
                    if (CheckUtils.isNotBlank(token)) {
                        needAppend = true;
                        if (hasParams) {// 需要的参数不为空且链接中没有参数
                            builder.append("?");
                        } else {// 链接中有参数,需用'&'追加
                            builder.append("&");
                        }
                        builder.append("token");
                        builder.append("=");
                        builder.append(token);
                    }
                }

                // If the URL already had a token, needAppend stays false but the URL has
                // parameters, so did still gets '&'.
                if (CheckUtils.isBlank(uri.getQueryParameter("did"))) {
                    if (needAppend) { // 前面参数有值，则现在追加用&
                        builder.append("&");
                    } else { //前面参数为空，且链接中没有参数，则使用？开头
                        if (hasParams) {
                            builder.append("?");
                        } else {
                            builder.append("&");
                        }
                    }
                    builder.append("did");
                    builder.append("=");
                    builder.append(DeviceInfo.getDeviceId());
                }

            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return builder.toString();
    }

    /**
     * 优先返回上级，再关闭页面
     */
    public static void goBackOrFinish(Activity activity, WebView mWebView) {
        if (CheckUtils.isNull(mWebView) || !mWebView.canGoBack()) {
            activity.finish();
        } else {
            mWebView.goBack();
        }
    }

    /**
     * Debug builds follow normal HTTP cache rules, while release builds use cached content even
     * when it has expired and go to the network only when nothing is cached. Each setting has its
     * own try, so a failure in the first one does not skip the second.
     */
    public static void applyCacheSettings(WebView mWebView) {
        try {
            if(DebugSwitch.isDebug()){
                mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            }else{
                mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }

        try {
            // Images load automatically from KitKat on and not below it; setupSettings may turn
            // this off again afterwards, and enableImages turns it back on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                mWebView.getSettings().setLoadsImagesAutomatically(true);
            } else {
                mWebView.getSettings().setLoadsImagesAutomatically(false);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    /**
     * 调用js方法,返回值不含true则返回上级或finish
     */
    public static void callJsMethod(final Activity activity, WebView webView, String method, String params) {
        try {
            if (CheckUtils.isNotNull(webView)) {
                // Builds a call such as "javascript:ToptopBridge.web_on_back()", or
                // "javascript:ToptopBridge.web_on_back(1)" when params is "1"; params are inserted
                // as raw JavaScript, so string values must already be quoted.
                final StringBuilder builder = new StringBuilder();
                builder.append("javascript:");
                builder.append("ToptopBridge.").append(method);
                if (CheckUtils.isNotBlank(params)) {
                    builder.append("(").append(params).append(")");
                } else {
                    builder.append("()");
                }
                WebViewLog.debug("callJsMethod, method:" + method + ",callJs:" + builder.toString());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // The callback runs later, after this method has returned, so the decision to
                    // go back or finish is made asynchronously.
                    webView.evaluateJavascript(builder.toString(), new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            WebViewLog.debug("onReceiveValue: " + value);
                            if (CheckUtils.isBlank(value) || !value.contains("true")) {
                                goBackOrFinish(activity, webView);
                            }
                        }
                    });
                } else {
                    // Below KitKat no script runs, and the view goes back or the activity finishes
                    // at once.
                    goBackOrFinish(activity, webView);
                }
            } else {
                // With no web view there is no page to ask, so the activity finishes.
                activity.finish();
            }
        } catch (Throwable e) {
            WebViewLog.error(e);
            // An exception while building or sending the call still goes back or finishes, so the
            // back press is not lost.
            goBackOrFinish(activity, webView);
        }
    }

    public static void callJsMethodWithAlias(WebView webView, String method, String params) {
        try {
            if (CheckUtils.isNotNull(webView)) {
                final StringBuilder builder = new StringBuilder();
                builder.append("javascript:");

                builder.append("ToptopBridge.").append(method);
                // The form "ToptopBridge.m && ToptopBridge.m()" skips the call when the bridge
                // object lacks that method; any result is thrown away.
                builder.append(" && ").append("ToptopBridge.").append(method);
                if (CheckUtils.isNotBlank(params)) {
                    builder.append("(").append(params).append(")");
                } else {
                    builder.append("()");
                }

                WebViewLog.debug("callJsMethod, method:" + method + ",callJs:" + builder.toString());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    webView.evaluateJavascript(builder.toString(), null);
                } else {
                    // Older versions run the script by loading it as a javascript: URL.
                    webView.loadUrl(builder.toString());
                }
            }
        } catch (Throwable e) {
            WebViewLog.error(e);
        }
    }

    public static void setupSettings(WebView webView, final Object host, boolean enableImage) {
        WebSettings settings = webView.getSettings();
        WebViewLog.debug("UserAgent:" + settings.getUserAgentString());

        // important. set webview properties
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setDomStorageEnabled(true);
        // A text zoom of 100 percent and minimum font sizes of 1 leave text sizes to the page's
        // own styles.
        settings.setMinimumFontSize(1);
        settings.setMinimumLogicalFontSize(1);
        settings.setTextZoom(100);
        try {
            // Gives page scripts a GameWebJsBridge built for host, under the global name
            // "Android"; if this or any later call in the block throws, the rest of the block is
            // skipped.
            webView.addJavascriptInterface(new GameWebJsBridge(host), "Android");
            settings.setAllowFileAccess(true);
            settings.setAppCacheEnabled(true);
            settings.setAppCachePath(AppInfoUtils.getAppContext().getCacheDir().getAbsolutePath());
            // 8 * 1024 * 1024 = 8,388,608 bytes, an 8 MiB limit for the app cache.
            settings.setAppCacheMaxSize(8 * 1024 * 1024);

            String userAgent;
            StringBuilder builder = new StringBuilder();
            // The default agent is kept and extended to "<default> TopTop/<package id>
            // versionName/<version name>"; if the default is blank, only the app part remains.
            if (CheckUtils.isNotBlank(userAgent = settings.getUserAgentString())) {
                builder.append(userAgent).append(" ");
            }
            builder.append("TopTop/").append(AppInfoUtils.INSTANCE.getPackageId()).append(" ");
            builder.append("versionName/").append(AppInfoUtils.INSTANCE.getVersionName());
            settings.setUserAgentString(builder.toString());

            TopLog.logMessage("UserAgent:" + settings.getUserAgentString());
            // Remote debugging of page content is turned on only in debug builds on KitKat and
            // later.
            if (AppInfoUtils.INSTANCE.isDebug() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // Lets audio and video start without the user tapping first.
                settings.setMediaPlaybackRequiresUserGesture(false);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        // Runs outside the try above, so cache settings are applied even when the bridge setup
        // fails.
        applyCacheSettings(webView);
        // Applied last so it overrides the image setting made in applyCacheSettings; enableImages
        // can turn images back on later.
        if (!enableImage) {
            settings.setLoadsImagesAutomatically(false);
        }
    }

    public static void loadUrl(WebView webView, String url) {
        // A null view or a blank URL does nothing.
        if (CheckUtils.isNull(webView) || CheckUtils.isBlank(url)) {
            return;
        }

        try {
            WebViewLog.debug("loadUrl:" + url);
            // Headers are built fresh for each load, so changes such as logging in take effect on
            // the next load.
            Map<String, String> headerMap = WebUtils.getCommonHeaders();
            webView.loadUrl(url, headerMap);
            BaseLanguageUtils.refreshLocale();
        } catch (Throwable e) {
            WebViewLog.error(e);
        }
    }

    public static void enableImages(WebView webView) {
        try {
            // Changes the setting only when it is off, which undoes setupSettings called with
            // enableImage false.
            if (!webView.getSettings().getLoadsImagesAutomatically()) {
                webView.getSettings().setLoadsImagesAutomatically(true);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    public static void onBackPressed(final Activity activity, WebView webView) {
        if (CheckUtils.isNull(webView)) {
            activity.finish();
            return;
        }
        // Lets the page handle back first: callJsMethod asks web_on_back, then goes back or
        // finishes unless the page answers with a value containing true.
        callJsMethod(activity, webView, "web_on_back", null);
    }

    public static void onPause(WebView webView) {
        if (CheckUtils.isNull(webView)) {
            return;
        }

        try {
            // Tells the page in two ways: through the bridge method if it exists, and as a
            // 'pagepause' DOM event on window, whose event object is stored on window.pagepause
            // and reused on later pauses.
            callJsMethodWithAlias(webView, "web_on_pause", null);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webView.evaluateJavascript("(function() { window.dispatchEvent(window.pagepause " +
                        "|| (window.pagepause = Event ? new Event('pagepause') : document.createEvent('pagepause'))); })();", null);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    public static void onResume(WebView mWebView) {
        if (CheckUtils.isNull(mWebView)) {
            return;
        }

        try {
            // Mirrors onPause, with the bridge method web_on_resume and a 'pageresume' event
            // stored on window.pageresume.
            callJsMethodWithAlias(mWebView, "web_on_resume", null);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                mWebView.evaluateJavascript("(function() { window.dispatchEvent(window.pageresume " +
                        "|| (window.pageresume = Event ? new Event('pageresume') : document.createEvent('pageresume'))); })();", null);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    public static void releaseWebView(WebView webView) {
        if (CheckUtils.isNotNull(webView)) {
            try {
                WebViewLog.debug("releaseWebview:" + webView.getUrl());
                // Removes the view from its parent first, so the view hierarchy no longer holds it
                // when it is destroyed; the parent is assumed to be a ViewGroup.
                ViewParent parent = webView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(webView);
                }
                webView.setVisibility(View.GONE);
                webView.stopLoading();
                webView.getSettings().setJavaScriptEnabled(false);
                webView.clearHistory();
                webView.clearView();
                webView.removeAllViews();
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }

            // destroy has its own try, so it still runs when any cleanup step above throws.
            try {
                webView.destroy();
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }
        }
    }

    public static void reloadWebView(WebView webView) {
        try {
            if (!CheckUtils.isNull(webView)) {
                WebViewLog.debug("reloadWebview:" + webView.getUrl());
                webView.reload();
                // As in loadUrl, the locale is refreshed right after the load starts.
                BaseLanguageUtils.refreshLocale();
            }
        } catch (Throwable e) {
            WebViewLog.error(e);
        }
    }
}
