package reflect;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import base.common.logger.LogFacade;
import base.common.logger.TopLog;

/**
 * Keeps the latest resumed instance of each activity class (weakly, so a finished page can be
 * collected), and calls a no-argument method by name on it. Pages use this to reach each other
 * without holding references, e.g. "onUmengPauseActivity" on the game room.
 */
public final class ActivityUtils {

    private static final Map<String, WeakReference<Activity>> activities = new HashMap<>();

    private ActivityUtils() {
    }

    public static void onActivityResumed(Activity activity) {
        remember(activity);
    }

    public static void onActivityPaused(Activity activity) {
        remember(activity);
    }

    private static void remember(Activity activity) {
        if (activity == null) {
            return;
        }
        synchronized (activities) {
            activities.put(activity.getClass().getName(), new WeakReference<>(activity));
        }
    }

    public static String getName(Class<?> cls) {
        return cls == null ? "" : cls.getName();
    }

    public static String getActivityName(Class<?> cls) {
        return getName(cls);
    }

    /** The remembered live instance of this activity class, or null. */
    public static Activity findActivity(Class<? extends Activity> cls) {
        return findActivity(getName(cls));
    }

    private static Activity findActivity(String name) {
        synchronized (activities) {
            WeakReference<Activity> ref = activities.get(name);
            Activity activity = ref == null ? null : ref.get();
            return activity == null || activity.isFinishing() ? null : activity;
        }
    }

    /** Calls the target's no-argument method of this name; a null target or no such method does nothing. */
    public static void invokeMethod(Object target, String methodName) {
        if (target == null || methodName == null) {
            return;
        }
        try {
            Method method = findMethod(target.getClass(), methodName);
            if (method != null) {
                method.setAccessible(true);
                method.invoke(target);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    private static Method findMethod(Class<?> cls, String name) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredMethod(name);
            } catch (NoSuchMethodException ignored) {
            }
        }
        return null;
    }

    /** invokeMethod on the live activity of the class with this name. */
    public static void callMethod(String activityName, String methodName) {
        invokeMethod(findActivity(activityName), methodName);
    }

    public static void onUmengEvent(String activityName, String methodName) {
        callMethod(activityName, methodName);
    }

    public static String getTag(Object obj) {
        return obj == null ? "" : obj.getClass().getSimpleName();
    }

    public static void logTag(String tag, String message) {
        LogFacade.d(tag, message);
    }
}
