// Stand-in for part of the ZEGO voice SDK (com.zego.*, not served).
package com.zego.zegoavkit2.soundlevel;

/** Stand-in for the ZEGO SDK's ZegoSoundLevelInfo (SDK not served): one stream's sound level. */
public class ZegoSoundLevelInfo {
    public String streamID;
    public float soundLevel;

    public ZegoSoundLevelInfo() {
    }

    public ZegoSoundLevelInfo(String streamID, float soundLevel) {
        this.streamID = streamID;
        this.soundLevel = soundLevel;
    }
}
