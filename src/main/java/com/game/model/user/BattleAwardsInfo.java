/*
 * Gathers post-battle results for a user: the user's coin total, flag and rank resources, a ban
 * duration with its tip, and a list of AwardInfo entries.
 */
package com.game.model.user;

import java.util.ArrayList;
import java.util.List;

public class BattleAwardsInfo {
    public int uidCoin;
    public String nationalFlagIcon;
    public String dayFirstRankFid;
    public String weekFirstRankFid;
    public String rankUrl;
    public int bannedTime;
    public String bannedTip;
    /**
     * Starts as an empty list so callers can append without a null check; AwardInfo is Comparable
     * by gameType if the list needs ordering.
     */
    public List<AwardInfo> activityInfoList = new ArrayList<>();

    @Override
    public String toString() {
        // Prints the award list through the list's toString, which renders each AwardInfo in turn.
        final StringBuilder sb = new StringBuilder("BattleAwardsInfo{");
        sb.append("uidCoin=").append(uidCoin);
        sb.append(", nationalFlagIcon='").append(nationalFlagIcon).append('\'');
        sb.append(", dayFirstRankFid='").append(dayFirstRankFid).append('\'');
        sb.append(", weekFirstRankFid='").append(weekFirstRankFid).append('\'');
        sb.append(", rankUrl='").append(rankUrl).append('\'');
        sb.append(", bannedTime=").append(bannedTime);
        sb.append(", bannedTip='").append(bannedTip).append('\'');
        sb.append(", activityInfoList=").append(activityInfoList);
        sb.append('}');
        return sb.toString();
    }
}
