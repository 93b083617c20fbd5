// Stand-in for part of the ZEGO voice SDK (com.zego.*, not served).
package com.zego.zegoliveroom.callback;

/** Stand-in for the ZEGO LiveRoom SDK's device event callback (SDK not served). */
public interface IZegoDeviceEventCallback {
    void onDeviceError(String deviceName, int errorCode);
}
