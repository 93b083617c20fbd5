/*
 * Returns the device's advertising ID from memory, or else from the stored preference, while a
 * one-time background lookup fills both. The first call with no cached value starts an Rx fetch on
 * the io scheduler and at once returns whatever DeviceInfoPref holds, which may be empty. The
 * result is delivered on the main thread, where it is cached and saved. The gaidLoading flag stops
 * further callers from starting a second lookup, and it is reset on success, on error and when
 * setup throws.
 */
package base.sys.utils;

import base.common.app.AppInfoUtils;
import base.common.utils.CheckUtils;
import base.sys.event.SimpleEvent;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.lanvalix.model.pref.dev.DeviceInfoPref;

import game.functional.Callback1;

import java.util.concurrent.Callable;

import rx.android.schedulers.AndroidSchedulers;

public class AdvertisingIdUtils {

    /**
     * Set only from the main-thread callback, and only when a non-blank ID is delivered.
     */
    private static String gaid;
    private static volatile boolean gaidLoading;

    public static String getGaid() {
        try {
            if (CheckUtils.isNotBlank(gaid)) {
                return gaid;
            } else {
                // Only one fetch runs at a time; callers arriving meanwhile fall through to the
                // preference value.
                if (!gaidLoading) {
                    gaidLoading = true;

                    rx.Observable.fromCallable(new Callable<String>() {
                        @Override
                        public String call() {
                            try {
                                AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(AppInfoUtils.getAppContext());
                                if (CheckUtils.isNotNull(idInfo)) {
                                    // SimpleEvent is posted on both the found and not-found paths,
                                    // so listeners hear about completion either way.
                                    SimpleEvent.post();
                                    return idInfo.getId();
                                }
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                            SimpleEvent.post();
                            return null;
                        }
                    }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Callback1<String>() {
                        @Override
                        public void call(String s) {
                            // Clearing the flag before the blank check lets a later call retry
                            // when no ID was found.
                            gaidLoading = false;
                            if (CheckUtils.isNotBlank(s)) {
                                gaid = s;
                                DeviceInfoPref.saveGaid(gaid);
                            }
                        }
                    }, new Callback1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            gaidLoading = false;
                            throwable.printStackTrace();
                        }
                    });
                }
            }
        } catch (Exception e) {
            gaidLoading = false;
        }

        // Also returned on the call that starts the fetch, so that first caller gets the
        // previously saved value, not the new one.
        return DeviceInfoPref.getGaid();
    }

}
