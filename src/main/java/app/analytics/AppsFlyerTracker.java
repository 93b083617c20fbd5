/*
 * Wraps the AppsFlyer SDK. initAppsFlyer configures and starts it, and two send methods log a
 * named event, with or without a value map, and then record that name in EventCache. Each SDK step
 * sits in its own try block that hands any Throwable to TopLog, so an analytics failure is logged
 * instead of reaching the caller.
 */
package app.analytics;

import android.app.Application;
import android.content.Context;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;
import java.util.Map;

import device.DeviceInfo;
import device.MacAddressProvider;
import event.EventCache;

public class AppsFlyerTracker {

    /**
     * Setting the Android ID has its own try, so a failure there still lets init and start run.
     * The customer user ID is the device ID and MAC address joined as "deviceId,mac" and is set
     * between init and start. Debug logging follows the project's debug flag.
     */
    public static void initAppsFlyer(Application application, String devKey, AttributionListener attributionListener) {
        try {
            String deviceId = DeviceInfo.getAndroidId();
            AppsFlyerLib.getInstance().setAndroidIdData(deviceId);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        try {
            AppsFlyerLib.getInstance().init(devKey, attributionListener, AppInfoUtils.getAppContext());
            String cuid = DeviceInfo.getDeviceId() + "," + MacAddressProvider.getMacAddress(AppInfoUtils.getAppContext());
            AppsFlyerLib.getInstance().setCustomerUserId(cuid);

            AppsFlyerLib.getInstance().start(application);
            AppsFlyerLib.getInstance().setDebugLog(AppInfoUtils.INSTANCE.isProjectDebug());
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    /**
     * Sends only when CheckUtils.allNotNull accepts both arguments. It sends with the app context,
     * not the one passed in, and with an empty value map.
     */
    protected static void logEvent2(final Context context,
                                    final String eventName) {
        try {
            if (CheckUtils.allNotNull(context, eventName)) {
                TopLog.logDebug("AppsFlyerLib:" + eventName);
                AppsFlyerLib.getInstance().logEvent(AppInfoUtils.getAppContext(), eventName, new HashMap<>());
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }

        // Caching runs in a separate try, so the name is cached even when sending was skipped or
        // threw.
        try {
            EventCache.cacheEvent(eventName);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    protected static void logEventWithValues(final Context context,
                                             final String eventName,
                                             final Map<String, Object> eventValues) {
        try {
            if (CheckUtils.allNotNull(context, eventName)) {
                TopLog.logDebug("AppsFlyerLib:" + eventName
                        + ",eventValues:" + eventValues);
                // Unlike logEvent2, this passes the caller's context and value map straight to the
                // SDK.
                AppsFlyerLib.getInstance().logEvent(context, eventName, eventValues);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }

        try {
            EventCache.cacheEvent(eventName);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }
}
