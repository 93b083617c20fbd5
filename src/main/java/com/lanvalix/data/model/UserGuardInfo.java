/*
 * Describes a guard shown on a profile. It records the sender's uid, avatar, name and gender, plus
 * HP, remaining HP, picture, level, creation time, bid and shieldId. Two display getters turn hp
 * and remainderHp into text with comma grouping. They cache the text in hpDetail and
 * remainderHpDetail, which have no setters. Each string is therefore built on the first call while
 * blank and reused after that.
 */
package com.lanvalix.data.model;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class UserGuardInfo implements Serializable {

    private int category;
    private long fromUid;
    private String fromUidAvatar;
    private String fromUidName;
    private int fromGendar;
    private int hp;
    /**
     * Cache for getShowHpDetail; it starts null and is filled from hp on first use.
     */
    private String hpDetail;
    private String pic;
    private String level;
    private long createTime;
    private long bid;
    private long shieldId;
    private String guardFrame;
    private int remainderHp;
    /**
     * Cache for getShowRemainderHpDetail, filled from remainderHp on first use.
     */
    private String remainderHpDetail;

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public long getFromUid() {
        return fromUid;
    }

    public void setFromUid(long fromUid) {
        this.fromUid = fromUid;
    }

    public String getFromUidAvatar() {
        return fromUidAvatar;
    }

    public void setFromUidAvatar(String fromUidAvatar) {
        this.fromUidAvatar = fromUidAvatar;
    }

    public String getFromUidName() {
        return fromUidName;
    }

    public void setFromUidName(String fromUidName) {
        this.fromUidName = fromUidName;
    }

    public int getFromGendar() {
        return fromGendar;
    }

    public void setFromGendar(int fromGendar) {
        this.fromGendar = fromGendar;
    }

    public int getHp() {
        return hp;
    }

    public void setHp(int hp) {
        this.hp = hp;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getBid() {
        return bid;
    }

    public void setBid(long bid) {
        this.bid = bid;
    }

    public long getShieldId() {
        return shieldId;
    }

    public void setShieldId(long shieldId) {
        this.shieldId = shieldId;
    }

    public String getGuardFrame() {
        return guardFrame;
    }

    public void setGuardFrame(String guardFrame) {
        this.guardFrame = guardFrame;
    }

    public int getRemainderHp() {
        return remainderHp;
    }

    public void setRemainderHp(int remainderHp) {
        this.remainderHp = remainderHp;
    }

    /**
     * Builds the text only while CheckUtils.isBlank reports hpDetail as blank. It then stores and
     * returns it, so later calls get the stored string.
     */
    public String getShowHpDetail() {
        if (CheckUtils.isBlank(this.hpDetail)) {
            try {
                // English symbols keep the grouping separator a comma whatever the default locale.
                // The pattern groups by three and always prints at least one digit, so 1234567
                // becomes "1,234,567" and 0 becomes "0".
                DecimalFormat formatNum = new DecimalFormat("###,##0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
                this.hpDetail = formatNum.format(this.hp);
            } catch (Throwable e) {
                TopLog.logThrowable(e);
                this.hpDetail = String.valueOf(this.hp);
            }
        }
        return this.hpDetail;
    }

    /**
     * Works the same way as getShowHpDetail, applied to remainderHp; for example, 2500 gives
     * "2,500".
     */
    public String getShowRemainderHpDetail() {
        if (CheckUtils.isBlank(this.remainderHpDetail)) {
            try {
                DecimalFormat formatNum = new DecimalFormat("###,##0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
                this.remainderHpDetail = formatNum.format(this.remainderHp);
            } catch (Throwable e) {
                TopLog.logThrowable(e);
                this.remainderHpDetail = String.valueOf(this.remainderHp);
            }
        }
        return this.remainderHpDetail;
    }
}
