/*
 * Shows short text toasts from any thread. Calls made on the main thread go straight to
 * displayToast, while others hop to the main thread through an RxJava observable. One static Toast
 * is either reused or replaced. A main-looper Handler cancels it after a fixed time, and every new
 * toast first removes the pending cancel. initDeviceFlags records manufacturer flags in static
 * fields.
 */
package com.lanvalix.md.dialog;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import game.functional.Callback1;

import rx.android.schedulers.AndroidSchedulers;

public class ToastUtils {
    private static Toast toast;
    /**
     * Bound to the main looper. Cancels are posted to it.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set only by initDeviceFlags; the Meizu and vivo flags also require API 23 or higher.
     */
    private static boolean isXiaomi;
    private static boolean isMeizu;
    private static boolean isVivo;

    /**
     * Compares Build.MANUFACTURER with exact, case-sensitive strings, then calls
     * FloatingSnackbar.init; any failure is logged.
     */
    public static void initDeviceFlags() {
        try {
            String manufacturer = android.os.Build.MANUFACTURER;
            isXiaomi = "Xiaomi".equals(manufacturer);
            isMeizu = "Meizu".equals(manufacturer) && android.os.Build.VERSION.SDK_INT >= 23;
            isVivo = "vivo".equals(manufacturer) && android.os.Build.VERSION.SDK_INT >= 23;
            FloatingSnackbar.init();
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    /**
     * The resource id is resolved to text on the main thread in both branches.
     */
    public static void showToastRes(final int resId) {
        try {
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                ToastUtils.showToastInternal(ResourceUtils.getString2(resId), 2000);
            } else {
                // The emitted 0 is ignored; the observable only moves the callback onto the main
                // thread.
                rx.Observable.just(0)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Callback1<Object>() {
                            @Override
                            public void call(Object o) {
                                postToast(ResourceUtils.getString2(resId), 2000);
                            }
                        });
            }
        } catch (Throwable tr) {
            TopLog.logThrowable(tr);
        }
    }

    public static void showToast(final String text) {
        showToastFor(text, 2000);
    }

    /**
     * The duration is passed along but showToastInternal always displays with Toast.LENGTH_SHORT,
     * so every path ends with a 2000 ms cancel.
     */
    public static void showToastFor(final String text, final int duration) {
        try {
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                ToastUtils.showToastInternal(text, duration);
            } else {
                rx.Observable.just(0)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Callback1<Object>() {
                            @Override
                            public void call(Object o) {
                                postToast(text, duration);
                            }
                        });
            }
        } catch (Throwable tr) {
            TopLog.logThrowable(tr);
        }
    }

    private static void showToastInternal(final String text, final int duration) {
        displayToast(text, Toast.LENGTH_SHORT);
    }

    /**
     * Blank text shows nothing and leaves any pending cancel in place.
     */
    private static void displayToast(final String text, final int duration) {
        if (!CheckUtils.isBlank(text) && !CheckUtils.isNull(handler)) {
            handler.removeCallbacks(cancelToastRunnable);
            int delay;
            // The cancel delay is 3000 ms for LENGTH_LONG and 2000 ms for anything else.
            if (duration == Toast.LENGTH_LONG) {
                delay = 3000;
            } else {
                delay = 2000;
            }
            // Below API 23 an existing toast is reused by changing its text; from API 23, or when
            // there is no toast yet, a new ToastCompat toast is made and centered vertically.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M && !CheckUtils.isNull(toast)) {
                toast.setText(text);
            } else {
                toast = ToastCompat.makeText(AppInfoUtils.getAppContext(), text, duration);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            }
            // The cancel is scheduled before show, so it stays pending even if show throws and the
            // error is logged.
            handler.postDelayed(cancelToastRunnable, delay);
            try {
                toast.show();
            } catch (Throwable exception) {
                Log.e("ToastUtil", "useToast", exception);
            }
        }
    }

    static Toast getToast() {
        return toast;
    }

    /**
     * Cancels whichever toast is current when it runs, which may be newer than the one that
     * scheduled it; failures are logged.
     */
    private static Runnable cancelToastRunnable = new Runnable() {
        @Override
        public void run() {
            if (CheckUtils.isNotNull(getToast())) {
                try {
                    getToast().cancel();
                } catch (Throwable tr) {
                    Log.e("ToastUtil", "toastRunnable", tr);
                }
            }
        }
    };

    /**
     * Run from the main-thread callback; it behaves exactly like showToastInternal.
     */
    static void postToast(final String text, final int duration) {
        showToastInternal(text, duration);
    }
}
