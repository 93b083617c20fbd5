/*
 * Holds a buddy's identity (uid, userId, avatar, name) together with the protobuf loss type and
 * loss status recorded for that buddy; only the string form adds behaviour.
 */
package com.game.model.user;

import com.lanvalix.model.protobuf.PbGameBuddy;

public class BackTimeUser {
    public long uid;
    public int userId;
    public String userAvatar;
    public String userName;
    public PbGameBuddy.GameBuddyLossType gameBuddyLossType;
    public PbGameBuddy.GameBuddyLossStatus gameBuddyLossStatus;

    @Override
    public String toString() {
        // Quotes the two string fields and prints the enum fields through their own toString.
        final StringBuilder sb = new StringBuilder("BackTimeUser{");
        sb.append("uid=").append(uid);
        sb.append(", userId=").append(userId);
        sb.append(", userAvatar='").append(userAvatar).append('\'');
        sb.append(", userName='").append(userName).append('\'');
        sb.append(", gameBuddyLossType=").append(gameBuddyLossType);
        sb.append(", gameBuddyLossStatus=").append(gameBuddyLossStatus);
        sb.append('}');
        return sb.toString();
    }
}
