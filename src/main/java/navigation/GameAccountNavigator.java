package navigation;

import android.app.Activity;

import account.AccountNavigator;

/**
 * Account switches from the game screens: leaving the current account as AccountNavigator does.
 */
public class GameAccountNavigator {

    /** Logs the current account out; openLogin opens the login screen afterwards. */
    public static void logout(Activity activity, boolean openLogin) {
        AccountNavigator.logout(activity, openLogin);
    }
}
