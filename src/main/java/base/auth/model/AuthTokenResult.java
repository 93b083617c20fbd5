package base.auth.model;

import com.lanvalix.net.utils.BaseResult;

/**
 * A token from a third-party sign-in page (posted by BaseAuthActivity); the login page then asks
 * the server with it.
 */
public class AuthTokenResult extends BaseResult {

    private final LoginType loginType;
    private final String authToken;

    public AuthTokenResult(Object sender, boolean flag, LoginType loginType, String authToken) {
        super(sender, flag, 0);
        this.loginType = loginType;
        this.authToken = authToken;
    }

    public LoginType getLoginType() {
        return loginType;
    }

    public String getAuthToken() {
        return authToken;
    }

    @Override
    public String toString() {
        return "AuthTokenResult{loginType=" + loginType + ", flag=" + flag + '}';
    }
}
