// Stand-in for part of the ZEGO voice SDK (com.zego.*, not served).
package com.zego.zegoliveroom.callback;

/** Stand-in for the ZEGO LiveRoom SDK's audio record callback (SDK not served). */
public interface IZegoAudioRecordCallback2 {
    void onAudioRecordCallback(byte[] buffer, int length, int sampleRate, int channelCount, int messageType);
}
