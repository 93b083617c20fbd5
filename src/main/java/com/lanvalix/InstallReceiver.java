/*
 * Forwards each received broadcast to Google Analytics' CampaignTrackingReceiver so it can process
 * the install intent. Any exception is caught and logged, so a failure there does not crash the
 * receiver.
 */
package com.lanvalix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import base.common.logger.TopLog;

import com.google.android.gms.analytics.CampaignTrackingReceiver;

public class InstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            CampaignTrackingReceiver receiver = new CampaignTrackingReceiver();
            receiver.onReceive(context, intent);
        } catch (Exception e) {
            TopLog.logThrowable(e);
        }
    }
}
