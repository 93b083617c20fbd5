/*
 * Starts an Activity, either plainly or for a result, with an optional IntentConfigurer to fill in
 * the Intent. All entry points go through launch. There, SocialRouter first gets a chance to
 * handle the start, and when it does, nothing else happens. Otherwise an explicit Intent is built,
 * configured and started. Any throw is logged and not rethrown.
 */
package app.nav;

import android.app.Activity;
import android.content.Intent;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.sys.router.SocialRouter;

public class ActivityLauncher {

    public static void start(Activity activity, Class<?> clazz) {
        launch(activity, clazz, null, START_IN_NORMAL);
    }
    /**
     * A requestCode of 0 equals START_IN_NORMAL, so it does a plain startActivity and no result
     * comes back.
     */
    public static void startForResult(Activity activity, Class<?> clazz, int requestCode, IntentConfigurer intentConfigurer) {
        launch(activity, clazz, intentConfigurer, requestCode);
    }
    public static void startWithConfigurer(Activity activity, Class<?> clazz,IntentConfigurer intentConfigurer){
        launch(activity, clazz, intentConfigurer, START_IN_NORMAL);
    }

    public interface IntentConfigurer {
        void setIntent(Intent intent);
    }

    /**
     * Sentinel request code that means "no result wanted".
     */
    private static final int START_IN_NORMAL = 0;

    protected static void launch(Activity activity, Class<?> clazz, IntentConfigurer configurer, int requestCode) {
        try {
            if (SocialRouter.startActivityIfNeeded(activity, clazz, false)) {
                return;
            }

            Intent intent = new Intent(activity, clazz);
            // The configurer runs after the component is set, so it can add extras or flags to the
            // Intent.
            if (CheckUtils.isNotNull(configurer)) {
                configurer.setIntent(intent);
            }

            if (START_IN_NORMAL == requestCode) {
                activity.startActivity(intent);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }
}
