// Stand-in for part of the ZEGO voice SDK (com.zego.*, not served).
package com.zego.zegoliveroom.entity;

import java.io.Serializable;

/**
 * Stand-in for the ZEGO LiveRoom SDK's ZegoStreamInfo (the SDK is not served on Maven Central).
 * One published stream of a room: who publishes it and under which id.
 */
public class ZegoStreamInfo implements Serializable {
    public String userID;
    public String userName;
    public String streamID;
    public String extraInfo;

    public ZegoStreamInfo() {
    }

    ZegoStreamInfo(String userID, String userName, String streamID, String extraInfo) {
        this.userID = userID;
        this.userName = userName;
        this.streamID = streamID;
        this.extraInfo = extraInfo;
    }

    /** A copy, so that a caller changing the fields does not change the room's record. */
    public static ZegoStreamInfo copyOf(ZegoStreamInfo info) {
        return new ZegoStreamInfo(info.userID, info.userName, info.streamID, info.extraInfo);
    }
}
