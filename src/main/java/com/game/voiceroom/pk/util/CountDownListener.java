/*
 * Declares two callbacks: one is given the remaining milliseconds on each tick, and the other
 * signals completion.
 */
package com.game.voiceroom.pk.util;

public interface CountDownListener {
    void onTick(long millisUntilFinished);

    void onFinish();
}
