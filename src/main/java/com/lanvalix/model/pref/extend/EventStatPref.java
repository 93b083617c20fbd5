/*
 * Keeps a device-level registry of event keys: one string set holds every key, and an optional
 * side value per key is stored under the "EventStatPref_" prefix plus that key. saveEvent and
 * removeEvent both add "--" and the current user's uid to the raw key, so removeEvent must get the
 * same raw key that was saved.
 */
package com.lanvalix.model.pref.extend;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.model.pref.basic.DevicePref;
import com.lanvalix.model.service.MeService;

import java.util.Set;

public class EventStatPref extends DevicePref {

    private static final String EventStatPref = "EventStatPref";
    private static final String EventStatPref_ = "EventStatPref_";

    public static Set<String> getEvent() {
        return DevicePref.getStringSet(EventStatPref);
    }

    public static void removeEvent(String keys) {
        // Builds the same suffixed key that saveEvent stored, e.g. raw key "login" with uid 42
        // becomes "login--42".
        keys += "--" + MeService.getMeUid();
        removeEventWithUid(keys);
    }

    /**
     * Expects an already suffixed key, such as an element from getEvent, and does nothing when the
     * set is empty or lacks the key.
     */
    public static void removeEventWithUid(String keys) {
        try {
            Set<String> set = DevicePref.getStringSet(EventStatPref);
            if (CheckUtils.isNotEmptyCollection(set)) {
                if (set.contains(keys)) {
                    set.remove(keys);

                    // 保存最新的 set
                    DevicePref.saveStringSet(EventStatPref, set);

                    // 移除key
                    DevicePref.remove(EventStatPref_ + keys);
                }

            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    public static String getEventExtend(String keys) {
        // Needs the full suffixed key, since this method adds no uid, and returns "" when no side
        // value was stored.
        return DevicePref.getString(EventStatPref_ + keys, "");
    }

    public static void saveEvent(String keys, String value) {
        try {
            keys += "--" + MeService.getMeUid();
            Set<String> set = DevicePref.getStringSet(EventStatPref);
            set.add(keys);
            DevicePref.saveStringSet(EventStatPref, set);

            // A blank value records the key in the set only, with no side entry.
            if (CheckUtils.isNotBlank(value)) {
                DevicePref.saveString(EventStatPref_ + keys, value);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }
}
