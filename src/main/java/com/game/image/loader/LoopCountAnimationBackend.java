/*
 * Wraps a Fresco AnimationBackend and passes calls through to it, except getLoopCount, which
 * returns the fixed loopCount given at construction. The animated drawable reads that count to
 * decide how many times it plays.
 */
package com.game.image.loader;

import com.facebook.fresco.animation.backend.AnimationBackend;
import com.facebook.fresco.animation.backend.AnimationBackendDelegate;

public final class LoopCountAnimationBackend extends AnimationBackendDelegate<AnimationBackend> {

    private final int loopCount;

    public LoopCountAnimationBackend(AnimationBackend underlyingBackend, int loopCount) {
        super(underlyingBackend);
        this.loopCount = loopCount;
    }

    @Override
    public int getLoopCount() {
        return loopCount;
    }
}
