/*
 * Maps the device's standard UTC offset, in whole hours, onto constants for −11 to +13, with
 * Unknown for any other value. getDeviceTimeZone reads the offset and resolves it through
 * valueOf(int).
 */
package base.common.time;

import base.common.logger.TopLog;

import java.util.TimeZone;

public enum TimeZoneType {

    WEST_GMT_11(-11), WEST_GMT_10(-10), WEST_GMT_9(-9), WEST_GMT_8(-8), WEST_GMT_7(-7), WEST_GMT_6(-6),
    WEST_GMT_5(-5), WEST_GMT_4(-4), WEST_GMT_3(-3), WEST_GMT_2(-2), WEST_GMT_1(-1),
    MIDDLE_GMT_0(0),
    EAST_GMT_1(1), EAST_GMT_2(2), EAST_GMT_3(3), EAST_GMT_4(4), EAST_GMT_5(5), EAST_GMT_6(6), EAST_GMT_7(7),
    EAST_GMT_8(8), EAST_GMT_9(9), EAST_GMT_10(10), EAST_GMT_11(11), EAST_GMT_12(12), EAST_GMT_13(13),
    /**
     * No whole-hour offset equals Integer.MAX_VALUE, so device lookups never land on Unknown
     * through a match.
     */
    Unknown(Integer.MAX_VALUE);

    int code;

    TimeZoneType(int code) {
        this.code = code;
    }

    public static TimeZoneType getDeviceTimeZone() {
        int code = getDeviceTimeZoneCode();
        TimeZoneType type = TimeZoneType.valueOf(code);
        return type;
    }

    public static int getDeviceTimeZoneCode() {
        // Raw offset of the default time zone in whole hours
        try {
            TimeZone timeZone = TimeZone.getDefault();
            // getRawOffset excludes daylight saving, and integer division truncates toward zero:
            // +5:30 (19,800,000 ms) gives 5, and −3:30 gives −3.
            return timeZone.getRawOffset() / 1000 / 60 / 60;
        } catch (Throwable e) {
            TopLog.logThrowable(e);
            // A failure reports 0, which maps to MIDDLE_GMT_0 rather than Unknown.
            return 0;
        }
    }

    public int value() {
        return code;
    }

    /**
     * Overloads the enum's built-in valueOf(String) with a linear scan; for example, 14 returns
     * Unknown.
     */
    public static TimeZoneType valueOf(int value) {

        TimeZoneType[] types = values();
        for (TimeZoneType type : types) {
            if (value == type.code)
                return type;
        }
        return Unknown;
    }


}
