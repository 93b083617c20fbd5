/*
 * Reads the Huawei advertising id, tells whether the device runs EMUI with a recent enough
 * com.huawei.hwid installed, and hands a Huawei push token to the connection layer. getHuaweiId
 * does not wait for its lookup: it starts at most one background fetch at a time and returns
 * whatever id the preferences already hold, so a fetched id is seen only by later calls. Fetch
 * results move from the io scheduler to the main thread, then into the in-memory cache and the
 * preferences.
 */
package com.game.sys;

import android.content.pm.PackageInfo;

import base.common.app.AppInfoUtils;
import base.common.utils.CheckUtils;
import base.sys.event.SimpleEvent;

import com.huawei.hms.ads.identifier.AdvertisingIdClient;
import com.lanvalix.data.model.TokenType;
import com.lanvalix.model.pref.dev.DeviceInfoPref;

import rx.functions.Action1;

import java.util.concurrent.Callable;

import ixdevik.micosocket.ConnectionsManager;

/**
 * 获取华为id
 */
public class HuaweiIdHelper {

    /**
     * Set only from a non-blank fetched id. Once set, getHuaweiId returns it without reading
     * preferences.
     */
    private static String cachedHuaweiId;
    /**
     * Volatile so the main-thread reset is visible to callers on other threads. It is set before
     * subscribing and cleared on success, on error or on a setup exception.
     */
    private static volatile boolean fetchInProgress = false;

    /**
     * 异步获取华为id，获取到之后持久化到本地sp中，
     * 返回本地sp中保存的华为id
     */
    public static String getHuaweiId() {
        try {

            if (CheckUtils.isNotBlank(cachedHuaweiId))
                return cachedHuaweiId;

            if (!fetchInProgress) {
                fetchInProgress = true;

                rx.Observable.fromCallable(new Callable<String>() {
                    @Override
                    public String call() {
                        try {
                            AdvertisingIdClient.Info info =
                                    AdvertisingIdClient.getAdvertisingIdInfo(AppInfoUtils.getAppContext());
                            if (CheckUtils.isNotNull(info)) {
                                return info.getId();
                            }
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }

                        // Reached when the client returns null or throws; the event is posted and
                        // null is emitted to the subscriber, which then skips saving.
                        SimpleEvent.post();
                        return null;
                    }
                })
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String token) {
                                fetchInProgress = false;
                                if (CheckUtils.isNotBlank(token)) {
                                    cachedHuaweiId = token;
                                    DeviceInfoPref.saveHuaweiId(cachedHuaweiId);
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                fetchInProgress = false;
                                throwable.printStackTrace();
                            }
                        });
            }

        } catch (Exception e) {
            fetchInProgress = false;
        }

        // Until a fetch succeeds, this is the id saved by an earlier successful fetch, possibly in
        // a previous run of the app.
        return DeviceInfoPref.getHuaweiId();
    }

    public static boolean isEmuiDevice() {
        try {

            // Reads the ro.build.hw_emui_api_level system property through reflection. A missing
            // class, a non-numeric value or a level of 0 or below all give false.
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            String apiLevel =
                    (String) systemPropertiesClass.getDeclaredMethod("get", String.class).invoke(systemPropertiesClass, "ro.build.hw_emui_api_level");


            int level = Integer.parseInt(apiLevel);

            if (level > 0) {
                return true;
            }

        } catch (Throwable throwable) {

        }
        return false;
    }

    /**
     * 是否为EMUI设备且已安装版本号不低于20503300的com.huawei.hwid
     */
    public static boolean isHuaweiIdInstalled() {
        int appVersionCode = 0;
        try {
            if (isEmuiDevice()) {

                PackageInfo packageInfo = AppInfoUtils.getAppContext().getPackageManager()
                        .getPackageInfo("com.huawei.hwid", 0);
                if (CheckUtils.isNotNull(packageInfo)) {
                    appVersionCode = packageInfo.versionCode;
                }
            }
        } catch (Throwable ignored) {

        }

        // versionCode stays 0 when the device is not EMUI, when the package is absent
        // (getPackageInfo throws) or on any other error, so all of those cases fail the threshold.
        return appVersionCode >= 20503300;
    }

    public static void uploadHuaweiToken(String token) {
        // Blank tokens are dropped. Otherwise the token goes to the connection manager typed
        // HUA_WEI and is also saved locally.
        if (CheckUtils.isBlank(token))
            return;

        ConnectionsManager.getInstance().setDeviceToken(token, TokenType.HUA_WEI);
        DeviceInfoPref.saveHuaWeiToken(token);
    }

}
