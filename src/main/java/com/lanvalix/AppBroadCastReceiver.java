package com.lanvalix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import base.common.logger.TopLog;

/**
 * App-wide receiver registered at run time by BaseApplication (outside the game process). A
 * connectivity change cannot reach a receiver declared in the manifest on Android 7 and later, so
 * it is received here and handed to NetworkReceiver.
 */
public class AppBroadCastReceiver extends BroadcastReceiver {

    private static AppBroadCastReceiver sReceiver;

    /**
     * Registers the receiver once for the application's lifetime.
     */
    public static synchronized void register(Context context) {
        if (sReceiver != null || context == null) {
            return;
        }
        try {
            AppBroadCastReceiver receiver = new AppBroadCastReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            context.getApplicationContext().registerReceiver(receiver, filter);
            sReceiver = receiver;
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            new NetworkReceiver().onReceive(context, intent);
        }
    }
}
