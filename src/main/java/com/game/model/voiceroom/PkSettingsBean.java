/*
 * Immutable pair of a punishment string and an integer duration, both set once by the constructor,
 * which takes punishment first.
 */
package com.game.model.voiceroom;

public final class PkSettingsBean {
    private final int duration;
    private final String punishment;

    public PkSettingsBean(String punishment, int duration) {
        this.punishment = punishment;
        this.duration = duration;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final String getPunishment() {
        return this.punishment;
    }
}
