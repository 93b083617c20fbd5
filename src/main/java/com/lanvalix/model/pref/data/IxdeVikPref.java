/*
 * Keeps login-related flags and a per-account server address in the shared Preferences store. The
 * address is stored under the account string itself. The two flags are read or written only while
 * AppInfoUtils reports an app context, and are otherwise skipped.
 */
package com.lanvalix.model.pref.data;

import base.common.app.AppInfoUtils;
import base.common.utils.CheckUtils;

import com.lanvalix.model.pref.basic.Preferences;

public class IxdeVikPref extends Preferences {

	private static final String TAG_NEED_RELOGIN = "TAG_NEED_RELOGIN";
	private static final String TAG_NEED_SSO_LOGIN = "TAG_NEED_SSO_LOGIN";

	/**
	 * The account string is the key itself, so this reads the same entry as
	 * UserPref.getString(account); nothing saved gives "".
	 */
	public static String getNioIp(String account) {
		return Preferences.getString(account, "");
	}

	public static boolean isNeedReLogin() {
		// Without an app context this returns false and never reads the stored flag.
		if (CheckUtils.isNull(AppInfoUtils.getAppContext())) {
			return false;
		}
		return Preferences.getBoolean(TAG_NEED_RELOGIN, false);
	}

	public static void resetSsoFlagBySign() {
		// Clears the re-login flag and raises the SSO flag; with no app context both writes are
		// skipped.
		setNeedReLogin(false);
		setNeedSsoLogin(true);
	}

	public static void saveNioIp(String account, String server) {
		Preferences.saveString(account, server);
	}

	private static void setNeedReLogin(boolean needReLogin) {
		if (CheckUtils.isNull(AppInfoUtils.getAppContext())) {
			return;
		}
		Preferences.saveBoolean(TAG_NEED_RELOGIN, needReLogin);
	}

	private static void setNeedSsoLogin(boolean needSsoLogin) {
		if (CheckUtils.isNull(AppInfoUtils.getAppContext())) {
			return;
		}
		Preferences.saveBoolean(TAG_NEED_SSO_LOGIN, needSsoLogin);
	}
}
