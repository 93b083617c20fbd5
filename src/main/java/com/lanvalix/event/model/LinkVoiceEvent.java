package com.lanvalix.event.model;

/**
 * Sound level of one voice stream, as the voice SDK reports it about once a second. uid is set
 * only for my own capture level; remote levels carry just the stream id.
 */
public class LinkVoiceEvent {

    public float voiceLevel;
    public String streamId;
    public long uid;

    public LinkVoiceEvent(float voiceLevel, String streamId) {
        this.voiceLevel = voiceLevel;
        this.streamId = streamId;
    }

    @Override
    public String toString() {
        return "LinkVoiceEvent{voiceLevel=" + voiceLevel + ", streamId='" + streamId + "', uid=" + uid + "}";
    }
}
