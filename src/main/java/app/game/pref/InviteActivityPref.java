package app.game.pref;

import base.common.pref.PreferenceHelper;

/**
 * Uses the "TopTop_AppPref" file through PreferenceHelper, not the UidPref helpers the game prefs
 * use.
 */
public class InviteActivityPref extends PreferenceHelper {
	
	private static String appPrefName = "TopTop_AppPref";
	
	private static final String KEY_INVITE_ACTIVITY_SHOW_DIALOG = "INVITE_ACTIVITY_SHOW_DIALOG";
	
	public static boolean isInviteActivityShowDialog() {
		return PreferenceHelper.getBoolean(appPrefName, KEY_INVITE_ACTIVITY_SHOW_DIALOG, false);
	}
	
	public static void saveInviteActivityShowDialog(boolean isShowDialog) {
		PreferenceHelper.saveBoolean(appPrefName, KEY_INVITE_ACTIVITY_SHOW_DIALOG, isShowDialog);
	}
	
}
