package service;

import android.content.Context;
import android.content.Intent;

/**
 * Starts one of the app's services. A start the system refuses (a background app on Android 8
 * and later) is dropped, not thrown.
 */
public class ServiceStarter {

    public static void startService(Context context, Class<?> serviceClass) {
        if (context == null) {
            return;
        }
        try {
            context.startService(new Intent(context, serviceClass));
        } catch (IllegalStateException | SecurityException ignored) {
        }
    }
}
