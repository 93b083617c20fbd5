package base.sys.web;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;

import app.links.LinkHandler;
import app.links.MarketLauncher;

import base.common.logger.TestLogger;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.sys.utils.MarketLinks;
import base.sys.utils.MarketUtils;

public class WebLinkLauncher {
    /*链接是否要求全屏webView页面*/
    static boolean isFullPageLink(String link) {
        // Uri.getBooleanQueryParameter reads a present value as true unless it is "false" or "0",
        // ignoring case, so fullPage=1 gives true, fullPage=0 gives false, and a missing parameter
        // or blank link gives false.
        boolean fullPage = false;
        if (CheckUtils.isNotBlank(link)) {
            try {
                Uri uri = Uri.parse(link);
                fullPage = uri.getBooleanQueryParameter("fullPage", false);
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }
        }

        return fullPage;
    }

    public static void openWebLink(Activity activity, String url) {
        TestLogger.debug("xq_dnasldsadas", "link: " + url);
        startWebViewActivity(activity, url, false);
    }

    public static void openWebViewWithUid(Activity activity, String url, long uid) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("flag", false);
        intent.putExtra("uid", uid);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public static void openWebViewWithLoginVerify(Activity activity, String url, String loginVerify, long uid) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("flag", false);
        intent.putExtra("loginVerifyLink2", loginVerify);
        intent.putExtra("uid", uid);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    //原生WebLink
    public static void startWebViewActivity(Activity activity, String url, boolean fullPage) {
        url = WebUtils.filterHttpLink(url);
        TopLog.logDebug("starNativeWebLink::filterHttpLink-->" + url);
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("flag", fullPage);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    static boolean handleWebViewLink(final WebView view, final String url, final Activity activity, String currentUrl) {
        if (!CheckUtils.isBlank(url)) {
            TopLog.logDebug("startWebViewLink::-->" + url);
            // Cache settings are applied for every non-blank url, before it is known whether the
            // link will be handled.
            WebViewUtils.applyCacheSettings(view);

            if (LinkHandler.isTopTopWebLink(url)) {
                // App links go to LinkHandler; if opening throws, control falls through to the
                // checks below instead of returning.
                try {
                    LinkHandler.openLink(activity, url);
                    return true;
                } catch (Throwable e) {
                    TopLog.logThrowable(e);
                }
            }

            // intent:// 链接只在受信任页面内打开
            if (url.startsWith("intent://")) {
                try {
                    if (WebUrlFilter.isTrustedUrl(currentUrl)) {
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        if (intent != null) {
                            // Adding BROWSABLE and clearing component and selector make the system
                            // resolve the intent only by implicit matching among activities that
                            // accept browsable intents.
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            view.stopLoading();
                            PackageManager packageManager = activity.getPackageManager();
                            ResolveInfo info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                            if (info != null) {
                                activity.startActivity(intent);
                            } else {
                                // With no matching activity, only an http or https
                                // browser_fallback_url is loaded in this WebView; any other
                                // fallback is ignored.
                                String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                                if (fallbackUrl != null && (fallbackUrl.startsWith("https://") || fallbackUrl.startsWith("http://"))) {
                                    WebViewUtils.loadUrl(view, fallbackUrl);
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                    TopLog.logThrowable(e);
                }

                return true;
            } else {
                // Store links always return true: they are opened only from a trusted page when
                // MarketUtils.hasGooglePlayStore holds, and otherwise just go nowhere.
                if (url.contains(MarketLinks.storeLink) || url.contains(MarketLinks.marketLink)) {
                    TopLog.logDebug("startWebViewLink market::-->" + url);
                    if (WebUrlFilter.isTrustedUrl(currentUrl)) {
                        if (MarketUtils.hasGooglePlayStore()) {
                            TopLog.logDebug("startWebViewLink market go:-->" + url);
                            MarketLauncher.openUri(url);
                            return true;
                        }
                    }

                    return true;
                }
            }
        }

        // false tells the caller the WebView should load the url normally; a blank url also ends
        // here.
        return false;
    }
}
