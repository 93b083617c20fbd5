package pref;

import base.common.pref.PreferenceHelper;

/**
 * Whether the floating voice-room window's welcome guide has been shown (false until marked).
 */
public class FloatGuidePref extends PreferenceHelper {

    private static final String PREF_NAME = "FloatGuidePref";
    private static final String WELCOME_GUIDE_SEEN = "welcomeGuideSeen";

    public static boolean isWelcomeGuideSeen() {
        return getBoolean(PREF_NAME, WELCOME_GUIDE_SEEN, false);
    }

    public static void markWelcomeGuideSeen() {
        saveBoolean(PREF_NAME, WELCOME_GUIDE_SEEN, true);
    }
}
