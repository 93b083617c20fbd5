/*
 * Holds one immutable int limit, which is set once in the constructor and only read back through
 * the getter.
 */
package com.game.voiceroom.model.event;

public final class MikeSeatLimitEvent {
    private final int limit;

    public MikeSeatLimitEvent(int limit) {
        this.limit = limit;
    }

    public final int getLimit() {
        return this.limit;
    }
}
