/*
 * Reacts to the core restart broadcast by running app startup again through AppInitializer and
 * then cancelling any alarm that would start CoreService. The cancel only finds an alarm whose
 * PendingIntent has the same request code 0 and an Intent naming CoreService.
 */
package ixdevik.micosocket.sdk.push;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import startup.AppInitializer;

import ixdevik.service.service.CoreService;

public class CoreRestartReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the "com.lanvalix.core.restart" action is handled; every other broadcast is ignored.
        if ("com.lanvalix.core.restart".equals(intent.getAction())) {
            // Both the PendingIntent and the AlarmManager use the context held by PushManager, not
            // the receiver's context, so PushManager must already hold one.
            Context pushContext = PushManager.getInstance().getContext();
            AppInitializer.start(context);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                PendingIntent pintent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    pintent = PendingIntent.getService(pushContext, 0, new Intent(pushContext, CoreService.class),
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                } else {
                    pintent = PendingIntent.getService(pushContext, 0, new Intent(pushContext, CoreService.class),
                            0);
                }
                AlarmManager alarmManager = (AlarmManager) pushContext.getSystemService(Context.ALARM_SERVICE);
                alarmManager.cancel(pintent);
            }
        }
    }
}
