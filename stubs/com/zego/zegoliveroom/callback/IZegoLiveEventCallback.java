// Stand-in for part of the ZEGO voice SDK (com.zego.*, not served).
package com.zego.zegoliveroom.callback;

import java.util.HashMap;

/** Stand-in for the ZEGO LiveRoom SDK's live event callback (SDK not served). */
public interface IZegoLiveEventCallback {
    void onLiveEvent(int event, HashMap<String, String> info);

    void onStreamEvent(int event, String streamID, HashMap<String, String> info);
}
