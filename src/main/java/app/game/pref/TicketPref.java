/*
 * Records in its own preference file, through PreferenceHelper, whether the user has got a ticket;
 * the flag defaults to false and the setter only writes true.
 */
package app.game.pref;

import base.common.pref.PreferenceHelper;

public class TicketPref extends PreferenceHelper {
	
	private static String secretPrefName = "TopTop_SecretAppPref";
												
	public static final String KEY_USER_GET_TICKET="USER_GET_TICKET";
	
	public static boolean isUserGetTicket() {
		return PreferenceHelper.getBoolean(secretPrefName, KEY_USER_GET_TICKET, false);
	}
	
	public static void saveUserGetTicket() {
		PreferenceHelper.saveBoolean(secretPrefName, KEY_USER_GET_TICKET, true);
	}
	
}
