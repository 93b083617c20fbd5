package com.belrorix.loginkit;

import com.belrorix.loginkit.exceptions.LoginException;
import com.belrorix.loginkit.exceptions.UserDataException;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Snap login client (stand-in: sign-in is not available in this build).
 */
public final class g_2 {
    private final CopyOnWriteArrayList<f_2> callbacks = new CopyOnWriteArrayList<>();

    g_2() {
    }

    /** Starts the token grant. No sign-in service: every registered callback hears a failure. */
    public final void b() {
        for (f_2 callback : callbacks) {
            callback.onStart();
        }
        for (f_2 callback : callbacks) {
            callback.b(new LoginException("Snapchat login is not available"));
        }
    }

    /** Whether a user is signed in. */
    public final boolean c() {
        return false;
    }

    /** Removes a login state callback. */
    public final void d(f_2 callback) {
        callbacks.remove(callback);
    }

    /** Adds a login state callback. */
    public final void e(f_2 callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    /** Fetches the signed-in user's data; with no signed-in user it fails as unauthorized. */
    public final void f(h_2 query, i_2 callback) {
        callback.b(new UserDataException(UserDataException.Status.UNAUTHORIZED_ACCESS_ERROR));
    }
}
