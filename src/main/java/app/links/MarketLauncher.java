/*
 * Opens store URIs through an ACTION_VIEW intent from the application context, pinning the intent
 * to a store app when the channel number is 1. openAppMarket builds the app's own details URI with
 * a percent-encoded referrer carrying the channel, then passes it to openUri.
 */
package app.links;

import android.content.Intent;
import android.net.Uri;

import base.common.app.AppInfoUtils;
import base.common.logger.AppLog;
import base.sys.utils.ChannelUtils;
import base.sys.utils.MarketFlavor;

public class MarketLauncher {

    private static String buildMarketUrl() {
        String referrer = "referrer=utm_source%3Dtoptop%26utm_medium%3D" + ChannelUtils.getChannel() + "%26utm_campaign%3Ddialog";
        String loadUrl = "market://details?id=" + AppInfoUtils.INSTANCE.getApplicationId() + "&" + referrer;
        return loadUrl;
    }

    /**
     * For any other channel number, or a flavor with no matching store, the intent stays unpinned
     * and the system picks the handler.
     */
    private static void applyMarketPackage(Intent intent) {
        boolean firstChannel = AppInfoUtils.INSTANCE.getChannleNum(AppInfoUtils.getAppContext()) == 1;
        if (firstChannel) {
            if (MarketFlavor.isGooglePlay()) {
                intent.setClassName("com.android.vending", "com.android.vending.AssetBrowserActivity");
            } else if (MarketFlavor.isHuawei()) {
                intent.setPackage("com.huawei.appmarket");
            }
        }
    }


    /**
     * Failures, such as no activity able to handle the URI, are logged and swallowed, so callers
     * cannot tell whether anything opened.
     */
    public static void openUri(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            applyMarketPackage(intent);
            AppInfoUtils.getAppContext().startActivity(intent);
        } catch (Throwable e) {
            AppLog.error(e);
        }
    }

    public static void openAppMarket() {
        String url = buildMarketUrl();
        openUri(url);
    }
}
