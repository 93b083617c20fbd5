package com.game.model.killgame;

import java.io.Serializable;
import java.util.List;

/**
 * Roles are being dealt: the whole dealing time, the time to pick a role, whether the current
 * player may pay to pick one and the roles offered.
 */
public class AllocRoleBeginNtyEntity implements Serializable {

    public long totalTime;
    public long selectTime;
    public boolean meCanPaySelect;
    public List<KillIdentityInfo> killIdentityInfos;

    @Override
    public String toString() {
        return "AllocRoleBeginNtyEntity{" +
                "totalTime=" + totalTime +
                ", selectTime=" + selectTime +
                ", meCanPaySelect=" + meCanPaySelect +
                ", killIdentityInfos=" + killIdentityInfos +
                '}';
    }
}
