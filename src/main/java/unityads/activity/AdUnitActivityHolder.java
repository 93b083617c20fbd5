/*
 * Holds one ad unit activity reference and a state value in static fields; the state starts at -1,
 * and the private constructor prevents instances.
 */
package unityads.activity;

import com.unity3d.splash.services.ads.adunit.AdUnitActivity;

public class AdUnitActivityHolder {
    private static AdUnitActivity activity;
    private static int state = -1;

    private AdUnitActivityHolder() {
    }

    public static int getState() {
        return state;
    }

    public static void setActivity(AdUnitActivity obj) {
        activity = obj;
    }
}
