package com.game.zego;

import com.lanvalix.data.bus.BusUtils;

/**
 * Outcome of ZegoLogUtils.createLogZipFile: status 1 the archive could not be made, 2 it is ready
 * for upload (ZegoLogUtils.getLogZipFile).
 */
public class ZegoLogEvent {
    public static final int STATUS_FAILED = 1;
    public static final int STATUS_READY = 2;

    public final int status;

    public ZegoLogEvent(int status) {
        this.status = status;
    }

    public void post() {
        BusUtils.post(this);
    }
}
