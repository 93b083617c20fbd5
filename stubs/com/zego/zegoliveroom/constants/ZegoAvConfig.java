// Stand-in for part of the ZEGO voice SDK (com.zego.*, not served).
package com.zego.zegoliveroom.constants;

/**
 * Stand-in for the ZEGO LiveRoom SDK's ZegoAvConfig (SDK not served): the audio/video preset the
 * caller picks by level. This stand-in carries no video, so the level is only kept.
 */
public class ZegoAvConfig {
    private final int level;

    public ZegoAvConfig(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
