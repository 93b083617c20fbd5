/*
 * Wraps one static Otto Bus so that posting, registering and unregistering can be called from any
 * thread. Calls made on the main thread act at once. Calls from other threads are rescheduled onto
 * the main thread through an RxJava observable, because Otto's default Bus enforces main-thread
 * use. Every operation does nothing until createBus has set the bus.
 */
package com.lanvalix.data.bus;

import android.os.Looper;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.squareup.otto.Bus;

import game.functional.Callback1;
import rx.android.schedulers.AndroidSchedulers;

public class BusUtils {
    /**
     * Shared by every method; it stays null until createBus runs.
     */
    private static Bus bus;

    public static String defaultNetTag = "DEFAULT_NET_TAG";

    /**
     * Each call replaces the shared bus with a new one, so subscribers registered on the previous
     * instance stop receiving events posted through this class.
     */
    public static Bus createBus() {
        return bus = new Bus();
    }

    /** postEvent under the short name some callers use. */
    public static void post(final Object event) {
        postEvent(event);
    }

    //任意线程都可以调用
    public static void postEvent(final Object event) {
        if (CheckUtils.isNull(bus)) {
            return;
        }
        // The check against the main looper's thread chooses between acting now and rescheduling.
        // The rescheduled path returns before the event is delivered, so posts from background
        // threads are asynchronous.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            try {
                bus.post(event);
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }
        } else {
            //切换到主线程执行
            rx.Observable.just(0)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Callback1<Object>() {
                        @Override
                        public void call(Object o) {
                            // The bus and event are checked again at delivery time. A null event
                            // is skipped here, while on the main-thread path it goes straight to
                            // bus.post and any exception is only logged.
                            if (CheckUtils.allNotNull(bus, event)) {
                                try {
                                    bus.post(event);
                                } catch (Throwable e) {
                                    TopLog.logThrowable(e);
                                }
                            }
                        }
                    });
        }
    }

    /** registerEvent and unregisterEvent under the short names some callers use. */
    public static void register(final Object event) {
        registerEvent(event);
    }

    public static void unregister(final Object event) {
        unregisterEvent(event);
    }

    /**
     * Registration follows the same main-thread rule as postEvent. A subscriber registered from a
     * background thread becomes active only once the scheduled callback has run, and events posted
     * before then do not reach it.
     */
    public static void registerEvent(final Object event) {
        if (CheckUtils.isNull(bus)) {
            return;
        }
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            try {
                bus.register(event);
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }
        } else {
            //切换到主线程执行
            rx.Observable.just(0)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Callback1<Object>() {
                        @Override
                        public void call(Object o) {
                            if (CheckUtils.allNotNull(bus, event)) {
                                try {
                                    bus.register(event);
                                } catch (Throwable e) {
                                    TopLog.logThrowable(e);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Failures here are logged only in debug builds. Otto throws when an object that is not
     * registered is unregistered, so repeated unregister calls stay quiet in release builds.
     */
    public static void unregisterEvent(final Object event) {
        if (CheckUtils.isNull(bus)) {
            return;
        }
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            try {
                bus.unregister(event);
            } catch (Throwable e) {
                if (AppInfoUtils.INSTANCE.isDebug()) {
                    TopLog.logThrowable(e);
                }
            }
        } else {
            //切换到主线程执行
            rx.Observable.just(0)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Callback1<Object>() {
                        @Override
                        public void call(Object o) {
                            if (CheckUtils.allNotNull(bus, event)) {
                                try {
                                    bus.unregister(event);
                                } catch (Throwable e) {
                                    if (AppInfoUtils.INSTANCE.isDebug()) {
                                        TopLog.logThrowable(e);
                                    }
                                }
                            }
                        }
                    });
        }
    }

}
