/*
 * Describes one kick attack round in a room: kick type, attacker, attacked user and a third user,
 * weapon and guard or shield, coins, blood cost, remaining blood, and the kick-out and rebound
 * flags. The two format getters turn costBlood and remainderBlood into short display strings with
 * k or m suffixes. They cache each result in a private field, which toString also prints.
 */
package com.game.model;

import base.common.utils.CheckUtils;

import com.game.model.goods.GuardOrShield;
import com.game.model.goods.WeaponType;
import com.game.util.KickType;

import java.io.Serializable;
import java.text.DecimalFormat;

public class KickPeopleWithShieldGuardBean implements Serializable {
    public boolean firstRound;//第一轮

    public KickType kickType;//踢人类型 用枪踢人 或 手榴弹 炮

    public String bName;//被攻击人名字
    public long bUid;
    public String bAvatar;

    public GuardOrShield guardOrShield;
    public WeaponType weaponType;

    public String uName;//攻击人的

    public long uUid;//攻击人的
    public String uAvatar;

    public String sName;
    public long sUid;
    public String sAvatar;

    public long coins;

    public String shieldName;//盾牌的名字
    public long costBlood;//消耗值
    public long remainderBlood;//剩余血量
    /**
     * kickOut, isRebound and isReboundKickOut are separate flags; nothing in the class keeps them
     * consistent with each other.
     */
    public boolean kickOut;
    public boolean isRebound;
    public boolean isReboundKickOut;


    public String picPath;
    public String attackTypeName;//攻击的类型名字



    /**
     * 关注信息
     */
    public FollowInfo followInfo;

    /**
     * Below 10000 the number is shown raw, below 1000000 it is scaled to thousands with k, and
     * otherwise to millions with m. When the remainder is small the value is cut to a whole
     * number; otherwise it is shown with up to two decimals.
     */
    public String getFormatCostBlood() {
        // The result is cached: once formatCostBlood is non-blank, later calls return it unchanged
        // even if costBlood has since changed.
        if (CheckUtils.isBlank(formatCostBlood)) {
            StringBuilder stringBuilder = new StringBuilder();
            long blood = costBlood;
            // Values under 10000, including zero and negatives, skip scaling; for example, 9999
            // gives 9999.
            if (blood >= 10000) {
                if (blood < 1000000) {
                    // A remainder under 10 counts as whole thousands, so 12005 gives 12k.
                    if (blood % 1000 < 10) {
                        long k = blood / 1000;
                        stringBuilder.append(k);
                        stringBuilder.append("k");
                    } else {
                        // The pattern ".##" keeps up to two decimals and drops trailing zeros, so
                        // 12340 gives 12.34k and 12500 gives 12.5k.
                        DecimalFormat decimalFormat = new DecimalFormat(".##");
                        double result = ((double) costBlood) / 1000;
                        stringBuilder.append(decimalFormat.format(result));
                        stringBuilder.append("k");
                    }
                } else if (blood >= 1000000) {
                    // The same rule applies in millions with a threshold of 10000: 3005000 gives
                    // 3m, and 2500000 gives 2.5m.
                    if (blood % 1000000 < 10000) {
                        long k = blood / 1000000;
                        stringBuilder.append(k);
                        stringBuilder.append("m");
                    } else {
                        DecimalFormat decimalFormat = new DecimalFormat(".##");
                        double result = ((double) costBlood) / 1000000;
                        stringBuilder.append(decimalFormat.format(result));
                        stringBuilder.append("m");
                    }
                }
            } else {
                stringBuilder.append(blood);
            }
            formatCostBlood = stringBuilder.toString();
        }
        return formatCostBlood;
    }

    /**
     * Uses the same formatting as getFormatCostBlood, applied to remainderBlood and cached in
     * formatRemainderBlood; for example, 1500000 gives 1.5m.
     */
    public String getFormatrRemainderBlood() {
        if (CheckUtils.isBlank(formatRemainderBlood)) {
            StringBuilder stringBuilder = new StringBuilder();
            long blood = remainderBlood;
            if (blood >= 10000) {
                if (blood < 1000000) {
                    if (blood % 1000 < 10) {
                        long k = blood / 1000;
                        stringBuilder.append(k);
                        stringBuilder.append("k");
                    } else {
                        DecimalFormat decimalFormat = new DecimalFormat(".##");
                        double result = ((double) remainderBlood) / 1000;
                        stringBuilder.append(decimalFormat.format(result));
                        stringBuilder.append("k");
                    }
                } else if (blood >= 1000000) {
                    if (blood % 1000000 < 10000) {
                        long k = blood / 1000000;
                        stringBuilder.append(k);
                        stringBuilder.append("m");
                    } else {
                        DecimalFormat decimalFormat = new DecimalFormat(".##");
                        double result = ((double) remainderBlood) / 1000000;
                        stringBuilder.append(decimalFormat.format(result));
                        stringBuilder.append("m");
                    }
                }
            } else {
                stringBuilder.append(blood);
            }
            formatRemainderBlood = stringBuilder.toString();
        }
        return formatRemainderBlood;
    }

    /**
     * Lazy caches for the two format getters. They stay null until the getters run, so toString
     * can print null for them.
     */
    private String formatCostBlood;
    private String formatRemainderBlood;

    @Override
    public String toString() {
        return "KickPeopleWithShieldGuardBean{" +
                "firstRound=" + firstRound +
                ", kickType=" + kickType +
                ", bName='" + bName + '\'' +
                ", bUid=" + bUid +
                ", bAvatar='" + bAvatar + '\'' +
                ", guardOrShield=" + guardOrShield +
                ", weaponType=" + weaponType +
                ", uName='" + uName + '\'' +
                ", uUid=" + uUid +
                ", uAvatar='" + uAvatar + '\'' +
                ", sName='" + sName + '\'' +
                ", sUid=" + sUid +
                ", sAvatar='" + sAvatar + '\'' +
                ", coins=" + coins +
                ", shieldName='" + shieldName + '\'' +
                ", costBlood=" + costBlood +
                ", remainderBlood=" + remainderBlood +
                ", kickOut=" + kickOut +
                ", isRebound=" + isRebound +
                ", picPath='" + picPath + '\'' +
                ", isReboundKickOut=" + isReboundKickOut +
                ", attackTypeName='" + attackTypeName + '\'' +
                ", formatCostBlood='" + formatCostBlood + '\'' +
                ", formatRemainderBlood='" + formatRemainderBlood + '\'' +
                '}';
    }
}
