// Stand-in for part of the ZEGO voice SDK (com.zego.*, not served).
package com.zego.zegoliveroom.callback;

import com.zego.zegoliveroom.entity.ZegoStreamInfo;

/** Stand-in for the ZEGO LiveRoom SDK's login callback (SDK not served). */
public interface IZegoLoginCompletionCallback {
    void onLoginCompletion(int stateCode, ZegoStreamInfo[] streamList);
}
