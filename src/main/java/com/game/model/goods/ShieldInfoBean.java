/*
 * Shield state for a user or room owner: icon, maximum and remaining blood strip, weapon type,
 * level, id, balance and a GuardOrShield kind. check() passes only when the icon is non-blank and
 * both shieldId and bid are non-zero. Two getters turn the blood-strip numbers into text with
 * English digit grouping and cache that text in private fields.
 */
package com.game.model.goods;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * <pre>
 *     护具信息
 * </pre>
 */

public class ShieldInfoBean implements Serializable {

    /**
     * 是否已装备
     */
    public boolean isEquipment;

    /**
     * 护具图标
     */
    public String shieldPicUrl;

    /**
     * 最大值
     */
    public long maxBloodStrip;

    public String level;

    public long shieldId;

    public long balance;

    /**
     * A non-transient cache, so Java serialization carries the formatted text along with the
     * number.
     */
    private String maxBloodStripDetail;

    private String remainingBloodStripDetail;

    /**
     * 当前血条
     */
    public long remainingBloodStrip;


    /**
     * 武器
     */
    public WeaponType weaponType;

    /**
     * 用户uid或者房主bid
     */
    public long bid;

    public boolean check() {
        return CheckUtils.isNotBlank(shieldPicUrl) && !CheckUtils.isZeroLong(shieldId)
                && !CheckUtils.isZeroLong(bid);
    }

    /**
     * The pattern ###,##0 with English symbols turns 1234567 into "1,234,567", 0 into "0" and -5
     * into "-5". The text is cached after the first call, so a later change to maxBloodStrip is
     * not reflected.
     */
    public String getMaxBloodStripDetail() {
        if (CheckUtils.isBlank(maxBloodStripDetail)) {
            try {
                DecimalFormat formatter = new DecimalFormat("###,##0",
                        DecimalFormatSymbols.getInstance(Locale.ENGLISH));
                maxBloodStripDetail = formatter.format(maxBloodStrip);
            } catch (Throwable e) {
                TopLog.logThrowable(e);
                // If formatting fails, plain digits with no separators are cached instead.
                maxBloodStripDetail = String.valueOf(maxBloodStrip);
            }
        }
        return maxBloodStripDetail;
    }

    /**
     * Same formatting and caching as getMaxBloodStripDetail. A remainingBloodStrip value assigned
     * after the first call will not show up in the returned text.
     */
    public String getRemainingBloodStripDetail() {
        if (CheckUtils.isBlank(remainingBloodStripDetail)) {
            try {
                DecimalFormat formatter = new DecimalFormat("###,##0",
                        DecimalFormatSymbols.getInstance(Locale.ENGLISH));
                remainingBloodStripDetail = formatter.format(remainingBloodStrip);
            } catch (Throwable e) {
                TopLog.logThrowable(e);
                remainingBloodStripDetail = String.valueOf(remainingBloodStrip);
            }
        }
        return remainingBloodStripDetail;
    }

    @Override
    public String toString() {
        return "ShieldInfoBean{" +
                "isEquipment=" + isEquipment +
                ", shieldPicUrl='" + shieldPicUrl + '\'' +
                ", maxBloodStrip=" + maxBloodStrip +
                ", remainingBloodStrip=" + remainingBloodStrip +
                ", weaponType=" + weaponType +
                ", bid=" + bid +
                ", shieldId=" + shieldId +
                ", balance=" + balance +
                ", level='" + level + '\'' +
                '}';
    }

    public GuardOrShield guardOrShield;
}
