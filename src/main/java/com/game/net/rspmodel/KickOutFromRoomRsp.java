/*
 * Serializable kick-out payload with sender and target ids, names, a coin amount and FollowInfo;
 * unlike most models here it has no BaseGameRsp header.
 */
package com.game.net.rspmodel;

import com.game.model.FollowInfo;

import java.io.Serializable;

public class KickOutFromRoomRsp implements Serializable {

    public long fromUin;
    public long coins;
    public String fromName;
    public FollowInfo followInfo;
    public long toUin;
    public String toName;
    public String toAtatar;

    @Override
    public String toString() {
        // Only the two uids are printed.
        return "KickOutFromRoomRsp{" +
                "fromUin=" + fromUin +
                ", toUin=" + toUin +
                '}';
    }
}
