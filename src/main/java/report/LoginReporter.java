package report;

import stat.LoginStatHelper;

/**
 * Reports a successful login by phone or Facebook, or a registration when the account is new
 * (the same report as LoginStatHelper's).
 */
public class LoginReporter {

    public static void reportLogin(boolean isRegister, long userId) {
        LoginStatHelper.onLogin(isRegister, userId);
    }
}
