package com.belrorix.loginkit.internal.networking;

import com.belrorix.loginkit.UserDataResultCallback;

public class UserDataFetcher {
    private final CanvasApi api;
    final com.belrorix.loginkit.internal.LoginKitMetrics metrics;

    UserDataFetcher(CanvasApi api, com.belrorix.loginkit.internal.LoginKitMetrics metrics) {
        this.api = api;
        this.metrics = metrics;
    }

    /**
     * The attempt metric is counted before enqueueing. The captured start time lets the callback
     * measure round-trip latency. The request's second argument is always null here.
     */
    public final void fetchUserData(String query, UserDataResultCallback listener) {
        long currentTimeMillis = System.currentTimeMillis();
        metrics.countEvent("fetchUserDataFromCanvasApi");
        api.fetchUserData(new com.belrorix.loginkit.internal.UserDataRequest(query, null)).enqueue(new UserDataCallback(this, currentTimeMillis, listener));
    }
}
