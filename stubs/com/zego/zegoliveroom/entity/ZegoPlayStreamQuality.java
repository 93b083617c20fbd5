// Stand-in for part of the ZEGO voice SDK (com.zego.*, not served).
package com.zego.zegoliveroom.entity;

/**
 * Stand-in for the ZEGO LiveRoom SDK's ZegoPlayStreamQuality (SDK not served). The callers take
 * it as a callback parameter and read nothing from it.
 */
public class ZegoPlayStreamQuality {
}
