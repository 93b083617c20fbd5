package com.belrorix.loginkit.internal;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Login kit metrics: b(name) counts an event, a(ms) records a fetch latency. Kept in memory only.
 */
public class c_2 {
    private final ConcurrentHashMap<String, AtomicLong> counters = new ConcurrentHashMap<>();
    private volatile long lastLatencyMs;

    public void a(long latencyMs) {
        lastLatencyMs = latencyMs;
    }

    public void b(String name) {
        AtomicLong counter = counters.get(name);
        if (counter == null) {
            counters.putIfAbsent(name, new AtomicLong());
            counter = counters.get(name);
        }
        counter.incrementAndGet();
    }
}
