package startup;

import android.content.Context;
import android.content.Intent;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;
import ixdevik.micosocket.ConnectionsManager;
import ixdevik.service.service.CoreService;

/**
 * Brings the app's core back up: the socket connection to the user now signed in (see
 * ConnectionsManager.connectAsCurrentUser), and the keep-alive CoreService that holds the process of
 * the connection. Every form may be called again and again; a service that already runs is left
 * as it is. Starting a service while the app is in the background is refused from Android 8 on:
 * that is logged and ignored.
 */
public class AppInitializer {

    private AppInitializer() {
    }

    public static void init() {
        init(AppInfoUtils.getAppContext());
    }

    public static void init(Context context) {
        startCore(context);
    }

    public static void initialize(Context context) {
        startCore(context);
    }

    public static void reinitialize(Context context) {
        startCore(context);
    }

    public static void refresh(Context context) {
        startCore(context);
    }

    public static void reconnect(Context context) {
        startCore(context);
    }

    public static void start(Context context) {
        startCore(context);
    }

    public static void onChatResume(Context context) {
        startCore(context);
    }

    public static void startCore(Context context) {
        if (context == null) {
            return;
        }
        ConnectionsManager.getInstance().connectAsCurrentUser();
        try {
            context.startService(new Intent(context, CoreService.class));
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }
}
