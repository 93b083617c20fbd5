// Stand-in for part of Firebase Performance (firebase-perf; not served).
package com.google.firebase.perf.config;

/**
 * Stand-in for Firebase Performance's RemoteConfigManager (firebase-perf and remote config are not
 * served). The app only obtains the shared instance.
 */
public class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }
}
