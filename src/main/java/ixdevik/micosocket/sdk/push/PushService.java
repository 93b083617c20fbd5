/*
 * Keeps the push service running and tied to PushManager state. onCreate stores "true" via
 * savePush and schedules PushAlarm; onStartCommand runs AppInitializer, may enter the foreground,
 * and returns START_STICKY. onDestroy cancels that alarm and, when pushRestart returns true,
 * broadcasts the action PushRestartReceiver checks for. Clients binding to the service get
 * PushManager's echo binder.
 */
package ixdevik.micosocket.sdk.push;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import base.common.logger.TopLog;

import java.util.concurrent.atomic.AtomicInteger;

import service.ServiceStarter;

import startup.AppInitializer;

import ixdevik.R;

public class PushService extends Service {

    /**
     * Counter starting at 1; startTime stores its current value and then increments it.
     */
    private AtomicInteger startPushIndex = new AtomicInteger(1);

    //notification
    private static Notification obtainNotification() {
        // Built on PushManager's context, so that must be set; the later setAutoCancel(false)
        // replaces the earlier true, and priority -2 is the lowest notification priority.
        return
                new NotificationCompat.Builder(PushManager.getInstance().getContext())
                        .setAutoCancel(true)
                        .setSmallIcon(R.drawable.emoji_smiley)
                        .setContentTitle("you have a process")
                        .setContentText("push alive")
                        .setWhen(System.currentTimeMillis())
                        .setColor(0xff607d8b)
                        .setPriority(-2)
                        .setAutoCancel(false)
                        .build();
    }

    /**
     * PushService and PushInnerService both post their foreground notification under this id.
     */
    private static final int MICO_SERVICE_ID = 300100;
    private static final int CODE_START_TIME = 300210;
    private static final int CODE_UPLOAD_ALIVEDURTION = 300211;

    public static void startCoreService(Context context) {
        AppInitializer.start(context);
    }

    /**
     * Start Push Service
     * @param context Context
     */
    public static void startPush(Context context) {
        ServiceStarter.startService(context, PushService.class);
    }

    /**
     * Stop Push Service
     * @param context Context
     */
    public static void stopPush(Context context) {
        try {
            if (null != context) {
                // A null context does nothing; any exception while saving or stopping is logged,
                // not thrown.
                PushManager.getInstance().savePush(context,"false");
                context.stopService(new Intent(context, PushService.class));
            }
        } catch (Throwable throwable) {
            TopLog.logThrowable(throwable);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return PushManager.getInstance().getPushEcho();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("mico_push", "--------PushService  onCreate--------");
        PushManager.getInstance().savePush(PushManager.getInstance().getContext(), "true");
        PushAlarm.startAlarm(this);
    }

    @Override
    public void onDestroy() {
        PushAlarm.stopAlarm(PushManager.getInstance().getContext());
        if (PushManager.getInstance().pushRestart()) {
            Log.i("mico_push", "--------PushService  onDestroy--------restart push--------:true");
            sendBroadcast(new Intent("com.lanvalix.push.restart"));
        } else {
            Log.i("mico_push", "--------PushService  onDestroy--------restart push--------:false");
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startCoreService(this);
        // Below API 18 a blank Notification is used; from 18 up to API 23 PushInnerService is
        // started and the built notification shown; from API 24 neither branch runs, so no
        // foreground state is entered here.
        if (Build.VERSION.SDK_INT < 18) {
            startForeground(MICO_SERVICE_ID, new Notification());
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            ServiceStarter.startService(this, PushInnerService.class);
            startForeground(MICO_SERVICE_ID, PushService.obtainNotification());
        }
        return START_STICKY;
    }

    public static class PushInnerService extends Service {

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            // Posting under the shared MICO_SERVICE_ID and then calling stopForeground(true)
            // removes the notification shown under that id before this service stops itself.
            startForeground(MICO_SERVICE_ID, PushService.obtainNotification());
            stopForeground(true);
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }
    }

    private void startTime() {
        Log.i("mico_push", "----push time :" + startPushIndex.get());
        PushManager.getInstance().savePush(this, startPushIndex.getAndIncrement() + "");
        // Schedules a CODE_START_TIME message 60,000 ms later on the main-looper handler.
        mHandler.sendEmptyMessageDelayed(CODE_START_TIME, 1 * 60 * 1000L);
    }

    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == CODE_UPLOAD_ALIVEDURTION) {
                ((Integer) msg.obj).intValue();
            }
        }
    };

}
