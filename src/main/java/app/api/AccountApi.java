/*
 * Entry points for linking an account to another sign-in identity. Each method wraps its
 * arguments, together with sender, in a handler object and passes it to
 * AuthApi.authenticateThenRun, so the handler only proceeds once the time key check there allows.
 * None of the methods returns a result to its caller.
 */
package app.api;

import base.auth.model.AuthResult;
import base.auth.model.LoginType;

import com.lanvalix.net.handler.FacebookQueryHandler;
import com.lanvalix.net.handler.account.AccountBindHandler;
import com.lanvalix.net.handler.account.TouristsBindHandler;

public class AccountApi {

    public static void bindAccount(final Object sender,
                                    final LoginType loginType,
                                    final String platformUserId,
                                    final String platformToken,
                                    final String secretKey,
                                    final String encryptedData) {

        // The handler takes the arguments in a different order from this method: loginType,
        // platformToken, secretKey, platformUserId, then encryptedData. Keep that order when
        // adding or moving parameters.
        AuthApi.authenticateThenRun(new AccountBindHandler(sender, loginType, platformToken, secretKey, platformUserId, encryptedData));
    }

    public static void queryFacebook(final Object sender, final String accessToken) {

        AuthApi.authenticateThenRun(new FacebookQueryHandler(sender, accessToken));
    }

    public static void bindTourist(final Object sender,
                                    final AuthResult authResult,
                                    final String phonePrefix,
                                    final String phoneNumber,
                                    final String platformUserId,
                                    final int platformToken) {

        // Here platformToken is an int, unlike the String token in bindAccount, and authResult is
        // passed through as given.
        AuthApi.authenticateThenRun(new TouristsBindHandler(sender, authResult, phonePrefix, phoneNumber, platformUserId, platformToken));
    }
}
