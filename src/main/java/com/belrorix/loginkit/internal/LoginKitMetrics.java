package com.belrorix.loginkit.internal;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Login kit metrics: countEvent(name) counts an event, recordLatency(ms) records a fetch latency. Kept in memory only.
 */
public class LoginKitMetrics {
    private final ConcurrentHashMap<String, AtomicLong> counters = new ConcurrentHashMap<>();
    private volatile long lastLatencyMs;

    public void recordLatency(long latencyMs) {
        lastLatencyMs = latencyMs;
    }

    public void countEvent(String name) {
        AtomicLong counter = counters.get(name);
        if (counter == null) {
            counters.putIfAbsent(name, new AtomicLong());
            counter = counters.get(name);
        }
        counter.incrementAndGet();
    }
}
