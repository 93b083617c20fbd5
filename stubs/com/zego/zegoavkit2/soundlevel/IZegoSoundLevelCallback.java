// Stand-in for part of the ZEGO voice SDK (com.zego.*, not served).
package com.zego.zegoavkit2.soundlevel;

/** Stand-in for the ZEGO SDK's sound level callback (SDK not served). */
public interface IZegoSoundLevelCallback {
    void onSoundLevelUpdate(ZegoSoundLevelInfo[] infos);

    void onCaptureSoundLevelUpdate(ZegoSoundLevelInfo info);
}
