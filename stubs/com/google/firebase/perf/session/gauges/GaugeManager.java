// Stand-in for part of Firebase Performance (firebase-perf; not served).
package com.google.firebase.perf.session.gauges;

/**
 * Stand-in for Firebase Performance's GaugeManager (firebase-perf is not served). The app only
 * obtains the shared instance; no gauges (CPU, memory) are collected.
 */
public class GaugeManager {
    private static final GaugeManager INSTANCE = new GaugeManager();

    public static GaugeManager getInstance() {
        return INSTANCE;
    }
}
