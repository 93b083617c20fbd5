package com.lanvalix.model.cache;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out distinct request codes for notification PendingIntents, so each notification keeps its
 * own intent.
 */
public class NotifyCountCache {

    private static final AtomicInteger requestCount = new AtomicInteger(0);

    /**
     * A new code on every call (1, 2, 3, ...).
     */
    public static int getRequestCount() {
        return requestCount.incrementAndGet();
    }
}
