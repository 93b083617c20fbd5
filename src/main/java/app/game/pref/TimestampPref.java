/*
 * Saves and reads one "timestamp" long in the "TimestampPref" file through the inherited Uid
 * variants of the accessors, reading 0 when nothing has been saved.
 */
package app.game.pref;

import com.lanvalix.model.pref.basic.UidPref;

/**
 * 时间戳类
 */
public class TimestampPref extends UidPref {
    private static String prefName = "TimestampPref";

    public static long getTimestamp() {
        return TimestampPref.getLongUid(prefName, "timestamp", 0L);
    }

    public static void saveTimestamp(Long timestamp) {
        saveLongUid(prefName, "timestamp", timestamp);
    }
}
