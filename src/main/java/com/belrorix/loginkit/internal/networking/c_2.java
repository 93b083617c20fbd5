package com.belrorix.loginkit.internal.networking;

import com.belrorix.loginkit.i_2;

public class c_2 {
    private final a_2 a;
    final com.belrorix.loginkit.internal.c_2 b;

    c_2(a_2 api, com.belrorix.loginkit.internal.c_2 metrics) {
        a = api;
        b = metrics;
    }

    /**
     * The attempt metric is counted before enqueueing. The captured start time lets the callback
     * measure round-trip latency. The request's second argument is always null here.
     */
    public final void b(String query, i_2 listener) {
        long currentTimeMillis = System.currentTimeMillis();
        b.b("fetchUserDataFromCanvasApi");
        a.a(new com.belrorix.loginkit.internal.d_2(query, null)).enqueue(new b_2(this, currentTimeMillis, listener));
    }
}
