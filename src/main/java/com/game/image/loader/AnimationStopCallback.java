/*
 * Single-method callback that the loaders invoke when a loop-limited animation stops.
 */
package com.game.image.loader;

public interface AnimationStopCallback {
    void onFinished();
}
