/*
 * Carries one MDAudioFocusType as a public field for bus subscribers.
 */
package app.event.bus;

import com.lanvalix.event.model.MDAudioFocusType;

public class AudioFocusEvent {

    public MDAudioFocusType audioFocusType;

    public AudioFocusEvent(MDAudioFocusType audioFocusType) {
        this.audioFocusType = audioFocusType;
    }
}
