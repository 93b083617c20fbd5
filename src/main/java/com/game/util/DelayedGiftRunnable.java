package com.game.util;

import java.lang.ref.WeakReference;

/**
 * A delayed step of a gift animation that holds its views weakly (see WeakRefRunnable).
 */
public abstract class DelayedGiftRunnable extends WeakRefRunnable {

    public DelayedGiftRunnable(String taskName, Object... objects) {
        super(taskName, objects);
    }

    @Override
    public abstract void doWork(WeakReference... refs);

    /**
     * Drops the references at once, before run would.
     */
    public void clearReferences() {
        clearRefs();
    }
}
