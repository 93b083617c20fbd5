// Stand-in for part of the ZEGO voice SDK (com.zego.*, not served).
package com.zego.zegoliveroom.entity;

/**
 * Stand-in for the ZEGO LiveRoom SDK's ZegoAudioRecordConfig (SDK not served): which audio the
 * record callback delivers (mask) and at which sample rate.
 */
public class ZegoAudioRecordConfig {
    public int sampleRate;
    public int channels = 1;
    public int mask;
}
