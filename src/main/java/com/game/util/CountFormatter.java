package com.game.util;

/**
 * 数字格式化工具类
 * <p>
 */
public final class CountFormatter {

    private CountFormatter() {

    }

    /**
     * 格式化数字为字符串显示
     * <p>
     * 规则：
     * - 0或负数：显示默认值
     * - 1-99：显示具体数字（直接转字符串）
     * - 100及以上：显示"99+"
     *
     * @param count 数字数量
     * @param defaultValue 默认显示值（用于0或负数）
     * @return 格式化后的字符串
     */
    public static String formatCount(long count, String defaultValue) {
        // For example, 0 and -5 return defaultValue, 99 returns "99" and 100 returns "99+".
        // defaultValue is returned exactly as passed.
        if (count <= 0) {
            return defaultValue;
        } else if (count > 99) {
            return "99+";
        } else {
            return String.valueOf(count);
        }
    }
}
