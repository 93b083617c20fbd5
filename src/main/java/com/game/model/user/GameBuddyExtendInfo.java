/*
 * Wraps a UserInfo with display state for one buddy, such as first character, online status and
 * room. Identity comes entirely from the wrapped user's uid: equals compares it, and the getters
 * fall back to defaults when no UserInfo is attached.
 */
package com.game.model.user;

import base.common.utils.CheckUtils;

import com.lanvalix.model.protobuf.PbHandShake;
import com.lanvalix.model.vo.user.Gender;
import com.lanvalix.model.vo.user.UserInfo;

import java.io.Serializable;

public class GameBuddyExtendInfo implements Serializable {
    public UserInfo userInfo;
    public String des_user;
    public int type = 0;
    public GameBuddySourceInfo buddy_source;
    public long count;
    public boolean delivered;
    public String firstChar = "#";
    public boolean isOnline = false;
    public boolean isShowLine = true;
    public long roomId = 0;
    public long gameId = 0;
    public boolean idle = true;
    public String onlineTag;
    public String roomName;
    public PbHandShake.OnlineStatus onlineStatus;
    public boolean test = false;

    @Override
    public boolean equals(Object obj) {
        boolean isEquals = false;
        if (obj instanceof GameBuddyExtendInfo) {
            GameBuddyExtendInfo user = (GameBuddyExtendInfo) obj;
            // Equal only when both sides carry a UserInfo with the same uid; if either side has no
            // UserInfo the result is false.
            isEquals = CheckUtils.isNotNull(user)
                    && CheckUtils.isNotNull(user.userInfo)
                    && CheckUtils.isNotNull(this.userInfo)
                    && user.userInfo.getUid() == this.userInfo.getUid();
        }
        return isEquals;
    }

    /**
     * Falls back to Gender.UNKNOWN when no UserInfo is attached.
     */
    public Gender getGendar() {
        return CheckUtils.isNotNull(userInfo) ? userInfo.getGendar() : Gender.UNKNOWN;
    }

    /**
     * Returns 0 for a missing UserInfo, but equals does not compare these zeros, so two wrappers
     * without users are still unequal.
     */
    public long getUid() {
        return CheckUtils.isNotNull(userInfo) ? userInfo.getUid() : 0L;
    }

    public String getUserName() {
        // Turns a null display name into an empty string, and a missing UserInfo also gives an
        // empty string.
        return CheckUtils.isNotNull(userInfo) ? CheckUtils.nullToEmptyString(userInfo.getDisplayName()) : "";
    }
}
