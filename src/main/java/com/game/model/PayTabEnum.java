/*
 * Payment tabs G and W keyed by code, plus a check for showing several tabs.
 */
package com.game.model;

public enum PayTabEnum {
    UNKNOWN(0),
    G(1),
    W(2),
    ;

    public int code;

    PayTabEnum(int code) {
        this.code = code;
    }

    /**
     * An unmatched code returns G, not UNKNOWN; only 0 yields UNKNOWN.
     */
    public static PayTabEnum valueOf(int code) {
        for (PayTabEnum ald : values()) {
            if (code == ald.code) {
                return ald;
            }
        }
        return G;
    }

    /**
     * 是否展示多充值的tab标签
     *
     * @param res 支付渠道总数
     */
    public static boolean isShowMoreTab(int res) {
        // For example, 2 channels gives true, while 1 or 0 gives false.
        return res > 1;
    }
}
