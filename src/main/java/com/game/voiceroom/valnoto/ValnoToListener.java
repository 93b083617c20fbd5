/*
 * Countdown callback that receives the remaining amount on each tick and a finish signal.
 */
package com.game.voiceroom.valnoto;

public interface ValnoToListener {
    void onCountdownTick(long remain);
    void onFinish();
}
