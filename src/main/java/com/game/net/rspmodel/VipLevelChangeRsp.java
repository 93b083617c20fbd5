package com.game.net.rspmodel;

import java.io.Serializable;

/**
 * A user's VIP level changed (a room notice).
 */
public class VipLevelChangeRsp implements Serializable {

    public long uid;
    public String name;
    public int quarterVipLevel;
    /** The level went up (true) or down. */
    public boolean isUpdate;
    public boolean isQuarterVip;

    @Override
    public String toString() {
        return "VipLevelChangeRsp{uid=" + uid + ", name='" + name + "', quarterVipLevel=" + quarterVipLevel
                + ", isUpdate=" + isUpdate + ", isQuarterVip=" + isQuarterVip + '}';
    }
}
