/*
 * Null, empty and blank checks for strings, arrays, byte arrays and collections, built on isNull
 * and isZero, plus time-based throttles that tell whether a tap comes too soon after the last
 * accepted one. The throttles keep their timestamps in static fields. isFastClick,
 * isFastClickWithin, isQuickClick and isRapidClick share lastClickTime, so a call to one moves the
 * window for all four. Long press, repeated tap and per-key checks each keep separate state.
 * isMainThread compares the caller's thread with the main looper's thread.
 */
package base.common.utils;

import android.os.Looper;

import java.util.Collection;
import java.util.HashMap;

public class CheckUtils {

    /**
     * Time of the last call accepted by the four shared click throttles; 0 means none yet, so the
     * first call is accepted.
     */
    private static long lastClickTime = 0;
    private static long lastTapTime = 0; // 上次点击时间
    private static long lastLongPressTime = 0;
    /**
     * Last accepted time per key for isFastClickForKey; entries are added or overwritten but never
     * removed here, so the map holds one entry per distinct key seen.
     */
    private static HashMap<String, Long> keyClickTimes = new HashMap<>();

    public CheckUtils() {
    }

    /**
     * 空判断
     *
     * @param obj
     * @return
     */
    public static CharSequence nullToEmpty(CharSequence obj) {
        return isNull(obj) ? "" : obj;
    }

    public static String nullToEmptyString(String obj) {
        return isNull(obj) ? "" : obj;

    }

    /**
     * 调用 trim()方法
     *
     * @param str
     * @return
     */
    public static String trimToEmpty(String str) {
        return nullToEmptyString(str).trim();
    }

    /**
     * 判断传入的对象是否都不为null
     *
     * @param objects
     * @return
     */
    public static boolean allNotNull(Object... objects) {

        // Stops at the first null; with no arguments the loop never runs and the result is true.
        for (Object obj : objects) {
            if (isNull(obj)) {
                return false;
            }
        }

        return true;
    }

    /**
     * 数组判空
     *
     * @param var
     * @return
     */

    public static boolean isEmptyArray(Object[] var) {
        return isNull(var) || isZero(var.length);
    }

    /**
     * 判断byte[] 是否为空
     *
     * @param var
     * @return
     */
    public static boolean isEmptyBytes(byte[] var) {
        return isNull(var) || isZero(var.length);
    }

    /**
     * 判断Collection 是否为空
     *
     * @param var
     * @return
     */
    public static boolean isEmptyCollection(Collection var) {
        return isNull(var) || isZero(var.size());
    }

    /**
     * 判空
     *
     * @param var
     * @return
     */
    public static boolean isBlank(String var) {

        if (isNull(var)) {
            return true;
        }

        // trim() strips leading and trailing characters up to U+0020, so "  " and "\t\n" count as
        // blank here though isEmpty treats them as non-empty.
        if (isZero(var.trim().length())) {
            return true;
        }

        return false;
    }

    /**
     * 判断两个对象是否相同
     *
     * @param obj1
     * @param obj2
     * @return
     */
    public static boolean isEqual(Object obj1, Object obj2) {
        // Two nulls give false, not true; otherwise the result is obj1.equals(obj2).
        return obj1 != null && obj2 != null && obj1.equals(obj2);
    }

    public static boolean isFastClick() {
        boolean ret;

        long nowTime = System.currentTimeMillis();

        // The window runs from the last accepted call, not the last call. With lastClickTime 1000,
        // a call at 1300 gives true (300 < 400) and leaves the stamp at 1000. A call at 1600 then
        // gives false (600) and moves the stamp to 1600. A call in the same millisecond, or with a
        // clock earlier than the stored time, fails the first test and is accepted.
        if (lastClickTime < nowTime && nowTime - lastClickTime < 400) {
            ret = true;
        } else {
            lastClickTime = nowTime;
            ret = false;
        }

        return ret;
    }

    /**
     * 根据时间间隔来判断是否频繁操作
     * @param interval
     * @return
     */
    public static boolean isFastClickWithin(long interval) {
        boolean ret;

        long nowTime = System.currentTimeMillis();

//        参数 interval：目标时间间隔，表示我们希望检测的操作之间的最小时间间隔

//        如果上次点击时间 lastClickTime 小于当前时间 nowTime，并且两者的时间差小于 interval 定义的间隔，
//        则认为当前的操作是频繁的（返回 true）。表示在指定的时间间隔内，当前操作与上次操作之间的时间差较小，
//        属于频繁操作。如果两次操作的时间间隔大于或等于 interval
//        表示当前操作与上次操作之间的时间差较大，不属于频繁操作，则不算是频繁操作。

        if (lastClickTime < nowTime && nowTime - lastClickTime < interval) {
            ret = true;
        } else {

//            如果不满足频繁操作的条件，就将 lastClickTime 更新为当前时间，这样下一次操作时就能正确计算时间间隔。
            lastClickTime = nowTime;
            ret = false;
        }

        return ret;
    }

    public static boolean isFastClickForKey(String key) {
        boolean ret;

        long nowTime = System.currentTimeMillis();
        long lastTime;

        // An unseen key starts from 0, so its first call is accepted; each key has its own 1000 ms
        // window, so keys "a" and "b" tapped 10 ms apart are both accepted.
        if (keyClickTimes.containsKey(key)) {
            lastTime = keyClickTimes.get(key);
        } else {
            lastTime = 0;
        }

        if (lastTime < nowTime && nowTime - lastTime < 1000) {
            ret = true;
        } else {
            keyClickTimes.put(key, nowTime);
            ret = false;
        }

        return ret;
    }

    public static boolean isQuickClick() {
        boolean ret;

        long nowTime = System.currentTimeMillis();

        if (lastClickTime < nowTime && nowTime - lastClickTime < 500) {
            ret = true;
        } else {
            lastClickTime = nowTime;
            ret = false;
        }

        return ret;
    }

    public static boolean isRapidClick() {
        boolean ret;

        long nowTime = System.currentTimeMillis();

        if (lastClickTime < nowTime && nowTime - lastClickTime < 300) {
            ret = true;
        } else {
            lastClickTime = nowTime;
            ret = false;
        }

        return ret;
    }

    public static boolean isLongPressRepeat() {
        boolean ret;

        long nowTime = System.currentTimeMillis();

        // Uses its own timestamp, so long presses and the click throttles never block each other.
        if (lastLongPressTime < nowTime && nowTime - lastLongPressTime < 1000) {
            ret = true;
        } else {
            lastLongPressTime = nowTime;
            ret = false;
        }

        return ret;
    }

    public static boolean isRepeatedTap() {
        long currentTime = System.currentTimeMillis();
        // Unlike the other throttles there is no ordering test: a call in the same millisecond as
        // the stored time counts as repeated.
        if (currentTime - lastTapTime < 1000) {
            // 如果当前点击时间与上次点击时间的差小于1000毫秒，则判定为重复点击
            return true;
        } else {
            // 否则更新上次点击时间
            lastTapTime = currentTime;
        }
        return false;
    }

    public static boolean isMainThread() {
        return (Looper.getMainLooper().getThread() == Thread.currentThread());
    }


    /**
     * 判断是否有效字符串
     */
    public static boolean isValidString(String s) {
        // The literal "null" is rejected only as an exact, case-sensitive match, so "NULL" and "
        // null " pass.
        if (!isBlank(s) && !"null".equals(s)) {
            return true;
        }

        return false;
    }

    /**
     * 判断容器是否有元素
     *
     * @param c
     * @return
     */
    public static boolean isNotEmptyCollection(Collection c) {

        return !isEmptyCollection(c);
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    /**
     * 判断是否不为null
     *
     * @param var
     * @return
     */
    public static boolean isNotNull(Object var) {
        return !isNull(var);
    }

    /**
     * 判断是否为空
     *
     * @param var
     * @return
     */
    public static boolean isNull(Object var) {
        return var == null;
    }


    /**
     * 判断是否为0
     *
     * @param var
     * @return
     */
    public static boolean isZero(int var) {
        return var == 0;
    }

    /**
     * 判断是否为0
     *
     * @param var
     * @return
     */
    public static boolean isZeroLong(long var) {
        return var == 0;
    }


    // Empty checks under the names callers use: a String is empty when null or of length 0, a
    // Collection when null or without elements.

    public static boolean isEmpty(String s) {
        // Whitespace counts as content here: isEmpty("  ") is false while isBlank("  ") is true.
        return s == null || s.isEmpty();
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    public static boolean isNotEmptyString(String s) {
        return !isEmpty(s);
    }

    public static boolean isNotEmpty(Collection c) {
        return isNotEmptyCollection(c);
    }

    /** True for "true" (any case) and "1". */
    public static boolean isTrue(String s) {
        // Trims before comparing: " TRUE " and " 1 " give true; "yes", "0" and null give false.
        return s != null && ("true".equalsIgnoreCase(s.trim()) || "1".equals(s.trim()));
    }

    public static boolean isNonEmptyString(String s) {
        return !isEmpty(s);
    }

    public static boolean isValidStr(String s) {
        return isValidString(s);
    }
}
