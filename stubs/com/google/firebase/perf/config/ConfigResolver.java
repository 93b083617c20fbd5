// Stand-in for part of Firebase Performance (firebase-perf; not served).
package com.google.firebase.perf.config;

/**
 * Stand-in for Firebase Performance's ConfigResolver (firebase-perf is not served). The app only
 * obtains the shared instance (its perf DI module provides it).
 */
public class ConfigResolver {
    private static ConfigResolver instance;

    public static synchronized ConfigResolver getInstance() {
        if (instance == null) {
            instance = new ConfigResolver();
        }
        return instance;
    }
}
