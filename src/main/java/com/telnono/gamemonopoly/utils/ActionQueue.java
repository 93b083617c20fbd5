package com.telnono.gamemonopoly.utils;

import java.util.LinkedList;
import java.util.concurrent.Executor;

/**
 * Jobs run in the order added, each through the executor, when start() is called.
 */
public class ActionQueue {
    private final Executor executor;
    private final LinkedList<Runnable> jobs = new LinkedList<>();

    public ActionQueue(Executor executor) {
        this.executor = executor;
    }

    public synchronized void add(Runnable job) {
        if (job != null) {
            jobs.add(job);
        }
    }

    /** Runs every queued job, oldest first, and empties the queue. */
    public void start() {
        while (true) {
            Runnable job;
            synchronized (this) {
                if (jobs.isEmpty()) {
                    return;
                }
                job = jobs.removeFirst();
            }
            executor.execute(job);
        }
    }

    public synchronized void clear() {
        jobs.clear();
    }
}
