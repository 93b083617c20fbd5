package account;

import app.login.LoginManager2;

/**
 * Remembers the account a login was made with on this device.
 */
public class LoginAccountHelper {

    /**
     * Saves the user id of the account that just logged in (TopTop id login).
     */
    public static void saveLoginAccount(boolean isSmsAccount, long userId) {
        LoginManager2.setLoginUserId(userId);
    }
}
