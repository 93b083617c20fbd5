package ixdevik.micosocket.sdk.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.IBinder;

import ixdevik.micosocket.ConnectionsManager;
import ixdevik.micosocket.PacketDispatcherDelegate;
import ixdevik.micosocket.sdk.push.aidl.IExchange;

/**
 * State of the keep-alive push process: its context, the stored push state ("true" while the
 * service runs, "false" once it was stopped on purpose, or a start counter), and the binder the
 * main process talks to.
 */
public class PushManager {

    private static final String PREF_NAME = "mico_push";
    private static final String KEY_PUSH = "push_state";

    private static volatile PushManager instance;

    private Context context;

    private final IExchange.Stub pushEcho = new IExchange.Stub() {
        @Override
        public void echoMain() {
        }

        @Override
        public void echoPush() {
        }

        @Override
        public void uploadPushDurtion(int startTime) {
            PacketDispatcherDelegate dispatcher = ConnectionsManager.getInstance().getDispatcher();
            if (dispatcher != null) {
                dispatcher.uploadPushDurtion(startTime);
            }
        }

        @Override
        public void unBindMain() {
        }
    };

    public static PushManager getInstance() {
        if (instance == null) {
            synchronized (PushManager.class) {
                if (instance == null) {
                    instance = new PushManager();
                }
            }
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public IBinder getPushEcho() {
        return pushEcho;
    }

    public void savePush(Context context, String state) {
        if (context == null) {
            return;
        }
        prefs(context).edit().putString(KEY_PUSH, state).apply();
    }

    /** False only after stopPush stored "false": a service stopped on purpose is not restarted. */
    public boolean pushRestart() {
        if (context == null) {
            return true;
        }
        return !"false".equals(prefs(context).getString(KEY_PUSH, "true"));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
}
