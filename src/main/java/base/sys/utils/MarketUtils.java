/*
 * Answers three device capability questions through platform lookups: whether Google Play services
 * report SUCCESS, and whether each of two app-store packages is installed according to
 * PackageManager.
 */
package base.sys.utils;

import android.content.pm.PackageManager;

import base.common.app.AppInfoUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class MarketUtils {

    /**
     * @return true 支持google service
     * false 不支持
     */
    public static boolean isGooglePlayServicesAvailable2() {
        GoogleApiAvailability api = GoogleApiAvailability.getInstance();
        int result = api.isGooglePlayServicesAvailable(AppInfoUtils.getAppContext());
        // Any other status, such as a service that needs an update, counts as unavailable.
        return result == ConnectionResult.SUCCESS;
    }

    /**
     * @return true, 有google play
     *
     */
    public static boolean hasGooglePlayStore() {
        boolean hasGooglePlayStore = true;
        try {
            PackageManager pm = AppInfoUtils.getAppContext().getPackageManager();
            // Installed is assumed at the start; only NameNotFoundException turns the result
            // false, and the returned ApplicationInfo is discarded.
            pm.getApplicationInfo("com.android.vending", 0);
        } catch (PackageManager.NameNotFoundException e) {
            hasGooglePlayStore = false;
        }
        return hasGooglePlayStore;
    }


    public static boolean hasHuaweiAppMarket() {
        boolean hasHuaweiAppMarket = true;
        try {
            PackageManager pm = AppInfoUtils.getAppContext().getPackageManager();
            // Same check as hasGooglePlayStore, applied to the other market's package name.
            pm.getApplicationInfo("com.huawei.appmarket", 0);
        } catch (PackageManager.NameNotFoundException e) {
            hasHuaweiAppMarket = false;
        }
        return hasHuaweiAppMarket;
    }


}
