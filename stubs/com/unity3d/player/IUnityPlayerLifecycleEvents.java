// Stand-in for part of the Unity player runtime (com.unity3d.player; not served).
package com.unity3d.player;

/** Stand-in for Unity's IUnityPlayerLifecycleEvents (the Unity runtime is not served). */
public interface IUnityPlayerLifecycleEvents {
    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}
