package com.belrorix.loginkit;

import com.belrorix.loginkit.exceptions.LoginException;

/**
 * Login state callback: onStart, onSuccess with the auth code, onFailure on failure, onLogout on logout.
 */
public interface LoginStateCallback {
    void onStart();

    void onSuccess(String authCode);

    void onFailure(LoginException exception);

    void onLogout();
}
