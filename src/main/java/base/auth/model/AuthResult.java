/*
 * Result of an authentication attempt. BaseResult holds the error and success flag, and this class
 * adds the login type, user, result type and a log reason.
 */
package base.auth.model;

import com.lanvalix.net.utils.BaseResult;

public class AuthResult extends BaseResult {

    public LoginType loginType;
    public AuthResultType authResultType;
    public AuthUser authUser;
    public String logReason;

    public AuthResult(Object err, boolean result, LoginType loginType, AuthUser authUser, AuthResultType authResultType, String logReason) {
        // The only constructor always passes 0 as the third BaseResult argument.
        super(err, result, 0);
        this.loginType = loginType;
        this.authUser = authUser;
        this.authResultType = authResultType;
        this.logReason = logReason;
    }

    @Override
    public String toString() {
        // Prints only this class's four fields; err and result from BaseResult are left out.
        return "AuthResult{" +
                "authUser=" + authUser +
                ", loginType=" + loginType +
                ", authResultType=" + authResultType +
                ", logReason=" + logReason +
                '}';
    }
}
