package base.sys.utils;

import com.lanvalix.model.pref.data.UserPref;

/**
 * The account password as the app keeps it (plain or hashed, as UserPref saved it); "" when the
 * account has none.
 */
public final class PWDUtil {

    private PWDUtil() {
    }

    public static String getPwd() {
        return UserPref.getString(UserPref.ACCOUNT_PASSWORD);
    }
}
