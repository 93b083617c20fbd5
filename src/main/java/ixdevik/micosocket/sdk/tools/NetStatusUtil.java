/*
 * Reports whether the device's active network is connected; getActiveNetworkInfo turns a null
 * context, a missing ConnectivityManager or a SecurityException into null, and isConnected treats
 * null as not connected.
 */
package ixdevik.micosocket.sdk.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device has a network connection.
 */
public class NetStatusUtil {

    public static boolean isConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * Package-private so other tools in this package share the same null handling instead of
     * calling ConnectivityManager directly.
     */
    static NetworkInfo getActiveNetworkInfo(Context context) {
        if (context == null) {
            return null;
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm == null ? null : cm.getActiveNetworkInfo();
        } catch (SecurityException e) {
            return null;
        }
    }
}
