package ixdevik.micosocket.sdk.tools;

import android.content.Context;

/**
 * Whether a network is available for a request.
 */
public class NetworkSignalUtil {

    public static boolean isNetworkAvailable(Context context) {
        return NetStatusUtil.isConnected(context);
    }
}
