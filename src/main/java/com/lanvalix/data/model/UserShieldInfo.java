/*
 * Describes one shield in a user's list, with bid and shieldId, HP and remaining HP, picture,
 * level, creation time, and the in-use and selected flags. The HP display getters format on the
 * first call with comma grouping and cache the text in hpDetail and remainderHpDetail, as
 * UserGuardInfo does.
 */
package com.lanvalix.data.model;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class UserShieldInfo implements Serializable {

    private long bid;
    private int hp;
    /**
     * Cache for getShowHpDetail; no setter writes it.
     */
    private String hpDetail;
    private String pic;
    private String level;
    private long createTime;
    private long shieldId;
    private int remainderHp;
    /**
     * Cache for getShowRemainderHpDetail; no setter writes it.
     */
    private String remainderHpDetail;
    private boolean equipment;// 是否使用中
    private boolean select; // 是否选中

    public long getBid() {
        return bid;
    }

    public void setBid(long bid) {
        this.bid = bid;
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

    public long getShieldId() {
        return shieldId;
    }

    public void setShieldId(long shieldId) {
        this.shieldId = shieldId;
    }

    public int getRemainderHp() {
        return remainderHp;
    }

    public void setRemainderHp(int remainderHp) {
        this.remainderHp = remainderHp;
    }

    public boolean isEquipment() {
        return equipment;
    }

    public void setEquipment(boolean equipment) {
        this.equipment = equipment;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Formats only while hpDetail is blank. 98765 yields "98,765" on the first call, and the same
     * string comes back on later calls.
     */
    public String getShowHpDetail() {
        if (CheckUtils.isBlank(this.hpDetail)) {
            try {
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
     * Same pattern for remainderHp; 0 yields "0" because the pattern always keeps one digit.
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
