/*
 * Extends GameMedalLevel with a time-limited activity medal: its file id, type, names in two
 * languages, a validity window, expiry state and counters.
 */
package com.lanvalix.model.vo.user;

import base.common.utils.CheckUtils;

public class GameActivityMedal extends GameMedalLevel{
    public String medalFid;
    public int type;

    public String nameEn;
    public String nameAr;

    public long validityStartDate;
    public long validityEndDate;

    public boolean isExpired;
    public int days;
    public int count;
    public long currSysTime;

    /**
     * True only when medalFid is not blank; no other field is checked.
     */
    public boolean check(){
        return CheckUtils.isNotBlank(medalFid);
    }

    @Override
    public String toString() {
        return "GameActivityMedal{" +
                ", medalFid='" + medalFid + '\'' +
                ", type=" + type +
                ", nameEn='" + nameEn + '\'' +
                '}';
    }
}
