/*
 * Being a HashSet, canSpeakPos holds each seat once, and toString prints the seats in no fixed
 * order.
 */
package com.game.model.killgame;

import java.io.Serializable;
import java.util.HashSet;

/**
 * Seats that may speak now.
 */
public class KillPlayerVoiceNotice implements Serializable {

    public HashSet<Integer> canSpeakPos;

    @Override
    public String toString() {
        return "KillPlayerVoiceNotice{" +
                "canSpeakPos=" + canSpeakPos +
                '}';
    }
}
