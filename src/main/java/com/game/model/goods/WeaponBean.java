/*
 * A weapon entry with price, icon path, id, damage (hp), WeaponType category and level. check()
 * passes only with a non-zero shieldId and a category other than WeaponType.UNKNOWN. Three getters
 * turn price and hp into display text and cache it in private fields: grouped digits for detail
 * views and a short k or m form for the mall.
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
 *     武器信息
 * </pre>
 */

public class WeaponBean implements Serializable {

    /**
     * 武器价格
     */
    public long price;

    /**
     * 武器图标
     */
    public String imgPath;

    /**
     * 武器id
     */
    public long shieldId;

    /**
     * 伤害值
     */
    public long hp;

    /**
     * 类型
     */
    public WeaponType category;

    /**
     * 等级
     */
    public String level;

    /**
     * These three caches are non-transient, so they are serialized with the object and stay stale
     * if price or hp change.
     */
    private String priceMall;

    private String priceDetail;

    private String hpDetail;

    public boolean check() {
        // A null category also passes, because only UNKNOWN is rejected.
        return !CheckUtils.isZeroLong(shieldId) && WeaponType.UNKNOWN != category;
    }

    /**
     * For example, hp 25000 gives "25,000". The text is cached, so later changes to hp are not
     * shown.
     */
    public String getShowHpDetail() {
        if (CheckUtils.isBlank(hpDetail)) {
            try {
                DecimalFormat formatter = new DecimalFormat("###,##0",
                        DecimalFormatSymbols.getInstance(Locale.ENGLISH));
                hpDetail = formatter.format(hp);
            } catch (Throwable e) {
                TopLog.logThrowable(e);
                // Falls back to plain digits so that the caller still gets text.
                hpDetail = String.valueOf(hp);
            }
        }
        return hpDetail;
    }

    /**
     * The same grouped form for price: 1500000 gives "1,500,000".
     */
    public String getShowPriceDetail() {
        if (CheckUtils.isBlank(priceDetail)) {
            try {
                DecimalFormat formatter = new DecimalFormat("###,##0",
                        DecimalFormatSymbols.getInstance(Locale.ENGLISH));
                priceDetail = formatter.format(price);
            } catch (Throwable e) {
                TopLog.logThrowable(e);
                priceDetail = String.valueOf(price);
            }
        }
        return priceDetail;
    }

    /**
     * Worked examples: 999 gives "999", 2000 gives "2k", 1500 gives "1.5k", 3000000 gives "3m" and
     * 2500000 gives "2.5m". Values that are not round use double division, so 1234 gives "1.234k"
     * with no rounding. Zero and negative prices fall through to the plain branch.
     */
    public String getShowPriceMall() {
        if (CheckUtils.isBlank(priceMall)) {
            StringBuilder builder = new StringBuilder();
            // 1000 * 1000 is int arithmetic that yields 1000000, which is then widened for
            // comparison with the long price.
            if (price >= 1000 && price < (1000 * 1000)) {
                if (price % 1000 == 0) {
                    builder.append(price / 1000);
                    builder.append("k");
                } else {
                    builder.append(price / 1000.0);
                    builder.append("k");
                }
            } else if (price >= (1000 * 1000)) {
                if (price % (1000 * 1000) == 0) {
                    builder.append(price / (1000 * 1000));
                    builder.append("m");
                } else {
                    builder.append(price / (1000.0 * 1000.0));
                    builder.append("m");
                }
            } else {
                builder.append(price);
            }
            // The result is never blank, so each object computes it only once.
            priceMall = builder.toString();
        }
        return priceMall;
    }

    /**
     * priceMall and priceDetail print as null until their getters have run.
     */
    @Override
    public String toString() {
        return "WeaponBean{" +
                "price=" + price +
                ", imgPath='" + imgPath + '\'' +
                ", shieldId=" + shieldId +
                ", hp=" + hp +
                ", category=" + category +
                ", level='" + level + '\'' +
                ", priceMall='" + priceMall + '\'' +
                ", priceDetail='" + priceDetail + '\'' +
                '}';
    }
}
