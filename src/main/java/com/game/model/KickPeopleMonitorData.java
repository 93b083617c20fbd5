/*
 * Mutable record of a kick being monitored: two user ids, a start system time and a room id, all
 * printed by toString for logging.
 */
package com.game.model;

public class KickPeopleMonitorData {
    public long bUid;
    public long sUid;
    public long startSysTime;
    public long roomId;


    @Override
    public String toString() {
        return "KickPeopleMonitorData{" +
                "bUid=" + bUid +
                ", sUid=" + sUid +
                ", startSysTime=" + startSysTime +
                ", roomId=" + roomId +
                '}';
    }
}
