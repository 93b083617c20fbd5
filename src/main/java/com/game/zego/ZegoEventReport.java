package com.game.zego;

import java.util.HashMap;

import app.analytics.EventTracker;

/**
 * One Zego stream play-state change (the SDK's state code and the stream's room id), sent to the
 * analytics log by report().
 */
public class ZegoEventReport {

    private final int stateCode;
    private final String roomId;

    public ZegoEventReport(int stateCode, String roomId) {
        this.stateCode = stateCode;
        this.roomId = roomId;
    }

    public void report() {
        HashMap<String, Object> values = new HashMap<>();
        values.put("state", String.valueOf(stateCode));
        values.put("roomId", roomId);
        EventTracker.trackEventWithValues("zego_play_state", values);
    }
}
