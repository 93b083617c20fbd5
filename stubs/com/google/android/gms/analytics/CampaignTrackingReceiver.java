// Stand-in for part of Google Analytics (play-services-analytics-impl; not served).
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for Google Analytics' CampaignTrackingReceiver (play-services-analytics is served but
 * its play-services-analytics-impl is not, so it does not resolve; analytics is not rebuilt). It
 * takes the Play Store's INSTALL_REFERRER broadcast and logs the campaign referrer; nothing is
 * sent anywhere.
 */
public class CampaignTrackingReceiver extends BroadcastReceiver {
    public static final String ACTION_INSTALL_REFERRER = "com.android.vending.INSTALL_REFERRER";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_INSTALL_REFERRER.equals(intent.getAction())) {
            return;
        }
        String referrer = intent.getStringExtra("referrer");
        if (referrer != null) {
            Log.i("CampaignTrackingReceiver", "install referrer: " + referrer);
        }
    }
}
