package com.belrorix.loginkit;

import com.belrorix.loginkit.exceptions.LoginException;
import com.belrorix.loginkit.exceptions.UserDataException;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Snap login client (stand-in: sign-in is not available in this build).
 */
public final class SnapLogin {
    private final CopyOnWriteArrayList<LoginStateCallback> callbacks = new CopyOnWriteArrayList<>();

    SnapLogin() {
    }

    /** Starts the token grant. No sign-in service: every registered callback hears a failure. */
    public final void startTokenGrant() {
        for (LoginStateCallback callback : callbacks) {
            callback.onStart();
        }
        for (LoginStateCallback callback : callbacks) {
            callback.onFailure(new LoginException("Snapchat login is not available"));
        }
    }

    /** Whether a user is signed in. */
    public final boolean isUserLoggedIn() {
        return false;
    }

    /** Removes a login state callback. */
    public final void removeLoginStateCallback(LoginStateCallback callback) {
        callbacks.remove(callback);
    }

    /** Adds a login state callback. */
    public final void addLoginStateCallback(LoginStateCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    /** Fetches the signed-in user's data; with no signed-in user it fails as unauthorized. */
    public final void fetchUserData(UserDataQuery query, UserDataResultCallback callback) {
        callback.onFailure(new UserDataException(UserDataException.Status.UNAUTHORIZED_ACCESS_ERROR));
    }
}
