package device;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import base.common.app.AppInfoUtils;

/**
 * Facts about the device: its ids, model and system. The device id is ANDROID_ID, or, where that
 * cannot be read, a random id made once and kept in the app's preferences.
 */
public class DeviceInfo {

    private static final String PREF_NAME = "device_info";
    private static final String KEY_DEVICE_ID = "device_id";

    private static String androidId;
    private static String deviceId;

    private DeviceInfo() {
    }

    public static synchronized String getAndroidId() {
        if (TextUtils.isEmpty(androidId)) {
            Context context = AppInfoUtils.getAppContext();
            if (context != null) {
                try {
                    androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                } catch (Throwable ignored) {
                }
            }
        }
        return androidId == null ? "" : androidId;
    }

    public static String getAndroidDid() {
        return getAndroidId();
    }

    public static synchronized String getDeviceId() {
        if (TextUtils.isEmpty(deviceId)) {
            String id = getAndroidId();
            if (TextUtils.isEmpty(id)) {
                Context context = AppInfoUtils.getAppContext();
                if (context != null) {
                    SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
                    id = prefs.getString(KEY_DEVICE_ID, null);
                    if (TextUtils.isEmpty(id)) {
                        id = DeviceUtils2.generateUuid();
                        prefs.edit().putString(KEY_DEVICE_ID, id).apply();
                    }
                }
            }
            deviceId = id;
        }
        return deviceId == null ? "" : deviceId;
    }

    public static String getDid() {
        return getDeviceId();
    }

    public static String getOs() {
        return "android";
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOsModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getDisplayVersion() {
        return Build.DISPLAY;
    }

    public static String getSystemInfo() {
        return "Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
    }
}
