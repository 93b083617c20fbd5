package pref;

import base.common.pref.PreferenceHelper2;

/**
 * Time of the last storage-use report (0 when none was saved).
 */
public class SpaceReportPref extends PreferenceHelper2 {

    private static final String PREF_NAME = "SpaceReportPref";
    private static final String LAST_REPORT_TIME = "lastReportTime";

    public static long getLastReportTime() {
        return getLong(PREF_NAME, LAST_REPORT_TIME, 0L);
    }
}
