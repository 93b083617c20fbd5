/*
 * Records the most recently resumed activity and notifies registered listeners, passing that
 * activity, when the whole process moves to background or foreground. One instance is registered
 * with the Application; its activity callbacks only store a weak reference and log. A static
 * initializer attaches AppLifecycleObserver to ProcessLifecycleOwner, so process-level ON_START
 * and ON_STOP drive the notifications. The same events turn UdeskChatManager push on when
 * backgrounded and off when foregrounded.
 */
package com.lanvalix;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.game.udesk.UdeskChatManager;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tracks the last resumed activity and notifies listeners when the app
 * moves between foreground and background.
 */
public class MyLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    /**
     * Weak, so the handler never keeps a finished activity alive. It can read null once that
     * activity is collected.
     */
    private WeakReference<Activity> currentActivityRef;

    private static final String TAG = MyLifecycleHandler.class.getSimpleName();

    /**
     * volatile pairs with the double-checked locking in getInstance, so another thread cannot see
     * a partly constructed instance.
     */
    private volatile static MyLifecycleHandler instance = null;

    /**
     * Copy-on-write lets listeners be added or removed while the observer iterates. Each
     * notification walks a snapshot of the list.
     */
    private CopyOnWriteArrayList<ActivityStateListener> listeners = new CopyOnWriteArrayList<>();

    private MyLifecycleHandler() {

    }

    /**
     * The first call creates the instance under the class lock. Later calls return it without
     * locking.
     */
    public static MyLifecycleHandler getInstance() {
        if (instance == null) {
            synchronized (MyLifecycleHandler.class) {
                if (instance == null) {
                    instance = new MyLifecycleHandler();
                }
            }
        }
        return instance;
    }

    /**
     * Duplicates are not filtered, so a listener added twice receives each event twice.
     * removeListener removes one occurrence.
     */
    public void addListener(ActivityStateListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ActivityStateListener listener) {
        listeners.remove(listener);
    }

    public interface ActivityStateListener {
        void onAppBackground(Activity activity);
        void onAppForeground(Activity activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        try {
            Log.i(TAG, activity.getClass().getCanonicalName() + " onCreated");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

        // Overwritten on every resume, so this holds the last activity resumed even after it
        // pauses or stops.
        currentActivityRef = new WeakReference<>(activity);

        try {
            Log.i(TAG, activity.getClass().getCanonicalName() + " onResumed");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {


        try {
            Log.i(TAG, activity.getClass().getCanonicalName() + " onPaused");
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

        try {
            Log.i(TAG, activity.getClass().getCanonicalName() + " onDestroyed");
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Receives process-wide lifecycle events from ProcessLifecycleOwner rather than events for
     * single activities.
     */
    static class AppLifecycleObserver implements LifecycleObserver {
        private final String tag = AppLifecycleObserver.class.getSimpleName();

        private Activity getCurrentActivity() {
            return MyLifecycleHandler.getInstance().currentActivityRef != null ? MyLifecycleHandler.getInstance().currentActivityRef.get() : null;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public void onAppCreate() {
            Log.d(tag, "onAppCreate");
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onEnterBackground() {
            // ON_STOP arrives after the last activity stops. Listeners are skipped if no activity
            // was recorded or it was collected, but the push toggle below runs either way.
            Activity currentActivity = getCurrentActivity();
            if (currentActivity != null) {
                for (ActivityStateListener listener : MyLifecycleHandler.getInstance().listeners) {
                    listener.onAppBackground(currentActivity);
                }
            }
            UdeskChatManager udesk = UdeskChatManager.INSTANCE;
            // Push is enabled with the current session token and user identity.
            udesk.enablePush(udesk.getSessionToken(), udesk.getUserIdentity(), null);
            Log.d(tag, "onEnterBackground Activity:%s");
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onEnterForeground() {
            // ON_START arrives when the first activity starts, before that activity's onResume.
            // The recorded activity can therefore still be the one resumed before the app went to
            // background, or null if it was collected.
            Activity currentActivity = getCurrentActivity();
            if (currentActivity != null) {
                for (ActivityStateListener listener : MyLifecycleHandler.getInstance().listeners) {
                    listener.onAppForeground(currentActivity);
                }
            }
            UdeskChatManager udesk = UdeskChatManager.INSTANCE;
            // Push is disabled again with the same session token and identity.
            udesk.disablePush(udesk.getSessionToken(), udesk.getUserIdentity(), null);
            Log.d(tag, "onEnterForeground Activity:");
        }

    }

    static {
        // Runs when the class is first initialized, for example by the getInstance call in
        // BaseApplication.onCreate. ProcessLifecycleOwner's lifecycle expects observers to be
        // added on the main thread.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleObserver());
    }


}
