/*
 * Keeps a weak reference to the activity most recently created or resumed, and reacts to activity
 * lifecycle events across the whole app. registerCallbacks installs AppStateCallbacks on the
 * application. From then on each lifecycle event is logged, and creating or resuming an activity
 * replaces the stored reference. Destroying an activity that is in an effect room turns effects
 * back on.
 */
package com.lanvalix

import android.app.Activity
import android.os.Bundle
import base.common.logger.TestLogger
import base.common.utils.EmptyActivityLifecycleCallbacks
import com.game.settings.EffectSettingsManager
import java.lang.ref.WeakReference

object AppStateManager {
    /**
     * Weak, so the stored activity can still be garbage collected after it is destroyed; the
     * callbacks replace it but never set it to null.
     */
    private var activityRef : WeakReference<Activity>? = null

    @JvmStatic
    fun setActivityRef(activityRef : WeakReference<Activity>?) {
        this.activityRef = activityRef
    }

    @JvmStatic
    fun registerCallbacks(application: BaseApplication) {
        application.registerActivityLifecycleCallbacks(AppStateCallbacks())
    }

    class AppStateCallbacks : EmptyActivityLifecycleCallbacks() {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            TestLogger.debug("AppStateManager", "onActivityCreated() activity = ${activity.javaClass.name}")
            setActivityRef(WeakReference(activity))
        }

        override fun onActivityStarted(activity: Activity) {
            TestLogger.debug("AppStateManager", "onActivityStarted() activity = ${activity.javaClass.name}")
        }

        override fun onActivityResumed(activity: Activity) {
            TestLogger.debug("AppStateManager", "onActivityResumed() activity = ${activity.javaClass.name}")
            setActivityRef(WeakReference(activity))
        }

        override fun onActivityPaused(activity: Activity) {
            TestLogger.debug("AppStateManager", "onActivityPaused() activity = ${activity.javaClass.name}")
        }

        override fun onActivityStopped(activity: Activity) {
            TestLogger.debug("AppStateManager", "onActivityStopped() activity = ${activity.javaClass.name}")
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            TestLogger.debug("AppStateManager", "onActivitySaveInstanceState() activity = ${activity.javaClass.name}")
        }

        override fun onActivityDestroyed(activity: Activity) {
            TestLogger.debug("AppStateManager", "onActivityDestroyed() activity = ${activity.javaClass.name}")
            // Effects are enabled again when an activity that is in an effect room is destroyed,
            // so the setting does not stay off after that activity ends.
            if (EffectSettingsManager.isInEffectRoom(activity)) {
                EffectSettingsManager.enableEffects()
            }
        }
    }
}
