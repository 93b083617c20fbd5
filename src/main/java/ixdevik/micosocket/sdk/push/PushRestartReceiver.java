/*
 * Handles the push restart broadcast, which PushService.onDestroy sends when PushManager allows a
 * restart: it starts PushService again through ServiceStarter, then from API 19 cancels any alarm
 * holding a PendingIntent for PushService with request code 0. All of it runs on PushManager's
 * stored context.
 */
package ixdevik.micosocket.sdk.push;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import service.ServiceStarter;

public class PushRestartReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.lanvalix.push.restart".equals(intent.getAction())) {
            Context pushContext = PushManager.getInstance().getContext();
            ServiceStarter.startService(pushContext, PushService.class);

            if (Build.VERSION.SDK_INT >= 19) {
                Intent serviceIntent = new Intent(pushContext, PushService.class);
                PendingIntent pintent = PendingIntent.getService(pushContext, 0, serviceIntent, PendingIntent.FLAG_MUTABLE);
                AlarmManager alarmManager = (AlarmManager) pushContext.getSystemService(Context.ALARM_SERVICE);
                alarmManager.cancel(pintent);
            }
        }
    }
}
