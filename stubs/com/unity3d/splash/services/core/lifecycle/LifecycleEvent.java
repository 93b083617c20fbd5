// Stand-in for part of Unity Ads, splash build (com.unity3d.splash; not served, ads not rebuilt).
package com.unity3d.splash.services.core.lifecycle;

/** Stand-in for Unity Ads' (splash build) LifecycleEvent (the ads SDK is not served). */
public enum LifecycleEvent {
    CREATED,
    STARTED,
    RESUMED,
    PAUSED,
    STOPPED,
    SAVE_INSTANCE_STATE,
    DESTROYED
}
