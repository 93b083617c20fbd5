/*
 * Detects the home key by listening for the close-system-dialogs broadcast and forwarding it to a
 * HomeKeyListener when the intent's reason extra is "homekey". register creates a receiver and
 * keeps it in one static field, and unregister uses that field and then clears it.
 */
package com.game.sys;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import base.common.utils.CheckUtils;

public class HomeKeyReceiver {
    /**
     * Shared by register and unregister, and holds only the receiver created by the latest
     * register call.
     */
    static private BroadcastReceiver receiver;

    public interface HomeKeyListener {
        void onHomeKeyPressed();
    }

    public static void register(final Context context, final HomeKeyListener listener) {
        try {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(final Context context, final Intent intent) {
                    onReceiveIntent(intent, listener);
                }
            };

            IntentFilter intentFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            context.registerReceiver(receiver, intentFilter);
        } catch (Throwable e) {
        }
    }


    public static void unregister(Context context) {
        try {
            if (CheckUtils.isNotNull(receiver)) {
                context.unregisterReceiver(receiver);
                // Clearing the field makes a second unregister call a no-op.
                receiver = null;
            }
        } catch (Throwable ignored) {

        }
    }

    static void onReceiveIntent(Intent intent, HomeKeyListener listener) {
        handleCloseDialogIntent(intent,listener);
    }

    private static void handleCloseDialogIntent(Intent intent, HomeKeyListener listener) {
        String action = intent.getAction();
        // A missing reason extra or any reason other than "homekey" is ignored, and so is a null
        // listener.
        if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
            String reason = intent.getStringExtra("reason");
            if (reason != null && reason.equals("homekey"))
                if (listener != null)
                    listener.onHomeKeyPressed();
        }
    }
}
