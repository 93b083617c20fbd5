package com.game.ui.touristmode;

import androidx.fragment.app.FragmentManager;

import com.lanvalix.model.pref.extend.MeExtendPref;

/**
 * A tourist (guest) account must log in or bind an account before some actions. The callers ask
 * here first and stop when the guide dialog was shown.
 */
public class TouristLoginGuide {

    /**
     * True while the logged-in account is a guest account (saved by the guest login).
     */
    public static boolean isTouristMode() {
        return MeExtendPref.getTouristFlag();
    }

    /**
     * Shows the login guide when in tourist mode.
     *
     * @return true when the guide was shown, so the caller must not go on
     */
    public static boolean showLoginGuideDialog(FragmentManager fragmentManager, GuideTouristLoginPositionEnum position, boolean isFromGameRoom) {
        if (!isTouristMode() || fragmentManager == null) {
            return false;
        }
        TouristGuideLoginDialog.Factory.create(fragmentManager, isFromGameRoom, false, position);
        return true;
    }

    /**
     * The guide in its settings form (opened in place of the user settings page).
     */
    public static boolean showLoginGuideWithDismiss(FragmentManager fragmentManager, GuideTouristLoginPositionEnum position) {
        if (!isTouristMode() || fragmentManager == null) {
            return false;
        }
        TouristGuideLoginDialog.Factory.create(fragmentManager, false, true, position);
        return true;
    }

    public static boolean showGuideIfNeeded(FragmentManager fragmentManager, GuideTouristLoginPositionEnum position, boolean isFromGameRoom) {
        return showLoginGuideDialog(fragmentManager, position, isFromGameRoom);
    }
}
