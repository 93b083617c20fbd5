/*
 * Wraps a single int that is fixed at construction, in a class that cannot be subclassed and whose
 * value never changes afterwards.
 */
package com.game.voiceroom.model.event;

/**
 * 进房间限制
 */
public final class RoomEnterLimitEvent {
    private final int limit;

    public RoomEnterLimitEvent(int limit) {
        this.limit = limit;
    }

    public final int getLimit() {
        return this.limit;
    }
}
