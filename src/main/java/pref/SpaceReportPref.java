package pref;

import base.common.pref.PreferenceHelper;

/**
 * Time of the last storage-use report (0 when none was saved).
 */
public class SpaceReportPref extends PreferenceHelper {

    private static final String PREF_NAME = "SpaceReportPref";
    private static final String LAST_REPORT_TIME = "lastReportTime";

    public static long getLastReportTime() {
        return getLong(PREF_NAME, LAST_REPORT_TIME, 0L);
    }
}
