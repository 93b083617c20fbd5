package com.belrorix.loginkit;

import com.belrorix.loginkit.exceptions.LoginException;

/**
 * Login state callback: onStart, onSuccess with the auth code, b on failure, a on logout.
 */
public interface f_2 {
    void onStart();

    void onSuccess(String authCode);

    void b(LoginException exception);

    void a();
}
