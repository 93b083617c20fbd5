package com.lanvalix.event.model;

/**
 * Audio focus changes that AudioManagerUtils reports through AudioFocusEvent.
 */
public enum MDAudioFocusType {
    ON_REQUSET_FOCUS,
    ON_ABANDON_FOCUS
}
