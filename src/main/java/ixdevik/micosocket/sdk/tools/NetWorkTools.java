package ixdevik.micosocket.sdk.tools;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import base.common.app.AppInfoUtils;

/**
 * The kind of network the device uses now, as sent in reports.
 */
public class NetWorkTools {

    /** "wifi", "mobile", "ethernet", "other", or "none" when there is no connection. */
    public static String getCurrentType() {
        NetworkInfo info = NetStatusUtil.getActiveNetworkInfo(AppInfoUtils.getAppContext());
        if (info == null || !info.isConnected()) {
            return "none";
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return "wifi";
            case ConnectivityManager.TYPE_MOBILE:
                return "mobile";
            case ConnectivityManager.TYPE_ETHERNET:
                return "ethernet";
            default:
                return "other";
        }
    }
}
