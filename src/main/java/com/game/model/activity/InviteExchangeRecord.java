/*
 * Serializable exchange record filled by callers. check accepts it only with a non-blank avatar
 * and a positive exchangeTime.
 */
package com.game.model.activity;

import base.common.utils.CheckUtils;

import java.io.Serializable;

public class InviteExchangeRecord implements Serializable {
    public String name;
    public String avatar;
    public String count;
    public String prizeIcon;
    public long exchangeTime;
    /**
     * InviteHome sets this to the server time minus the device clock. check ignores it, and
     * toString leaves it out.
     */
    public long correctingTime;

    public boolean check() {
        return CheckUtils.isNotBlank(avatar) && exchangeTime > 0;
    }

    @Override
    public String toString() {
        return "InviteExchangeRecord{" +
                "name='" + name + '\'' +
                ", avatar='" + avatar + '\'' +
                ", count='" + count + '\'' +
                ", prizeIcon='" + prizeIcon + '\'' +
                ", exchangeTime=" + exchangeTime +
                '}';
    }
}
