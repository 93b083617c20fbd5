/*
 * Wraps a ZegoStreamInfo array in a final field; the array given is stored and returned as is, not
 * copied.
 */
package com.game.ui.gameroom.service;

import com.zego.zegoliveroom.entity.ZegoStreamInfo;

/**
 * <p>
 *    Data class for store ZegoStreamInfo array
 * </p>
 */
public final class StreamInfoHolder {
    private final ZegoStreamInfo[] streamInfos;

    public StreamInfoHolder(ZegoStreamInfo[] streamInfos) {
        this.streamInfos = streamInfos;
    }

    public final ZegoStreamInfo[] getStreamInfos() {
        return streamInfos;
    }
}
