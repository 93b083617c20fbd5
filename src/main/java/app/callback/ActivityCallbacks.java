/*
 * Declares one callback per activity lifecycle step, each receiving the Activity; create also gets
 * the saved-state Bundle, and save-state gets the Bundle to write into.
 */
package app.callback;

import android.app.Activity;
import android.os.Bundle;

/**
 *  activity 生命周期 回调
 */
public interface ActivityCallbacks {

    void onActivityStart(Activity activity);
    void onActivityCreate(Activity activity, Bundle savedInstanceState);
    void onActivityResume(Activity activity);
    void onActivityPause(Activity activity);
    void onActivitySaveState(Activity activity, Bundle outState);
    void onActivityStop(Activity activity);
    void onActivityDestroy(Activity activity);

}
