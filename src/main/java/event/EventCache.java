package event;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * In-memory record of the analytics events logged in this process: the names of the last
 * MAX_EVENTS events, newest last, and when the three-day session start was last reported.
 * Nothing is persisted; it serves checks and test screens.
 */
public final class EventCache {

    private static final int MAX_EVENTS = 100;

    private static final Deque<String> events = new ArrayDeque<>();
    private static volatile long lastSessionStartTime;

    private EventCache() {
    }

    public static void cacheEvent(String eventName) {
        if (eventName == null) {
            return;
        }
        synchronized (events) {
            if (events.size() >= MAX_EVENTS) {
                events.pollFirst();
            }
            events.addLast(eventName);
        }
    }

    public static List<String> getEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    public static void recordSessionStart() {
        lastSessionStartTime = System.currentTimeMillis();
    }

    public static long getLastSessionStartTime() {
        return lastSessionStartTime;
    }
}
