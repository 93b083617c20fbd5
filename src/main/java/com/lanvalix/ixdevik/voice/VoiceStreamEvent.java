package com.lanvalix.ixdevik.voice;

/**
 * A step of a chat voice recording, posted by the record button to the chat screen.
 */
public class VoiceStreamEvent {

    public enum VoiceStreamEventType {
        START,
        CANCEL,
        STOP_SHORT,
        COMPLETE
    }

    private final VoiceStreamEventType eventType;

    public VoiceStreamEvent(VoiceStreamEventType eventType) {
        this.eventType = eventType;
    }

    public VoiceStreamEventType getEventType() {
        return eventType;
    }
}
