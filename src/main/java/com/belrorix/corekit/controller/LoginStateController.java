package com.belrorix.corekit.controller;

/**
 * Login state controller; listeners hear login start (OnLoginStartListener) and login state changes (OnLoginStateChangedListener).
 */
public interface LoginStateController {
    /** Login state changes: onLoginSucceeded(), onLogout(), onLoginFailed(). */
    interface OnLoginStateChangedListener {
        void onLoginSucceeded();

        void onLogout();

        void onLoginFailed();
    }

    /** Login started. */
    interface OnLoginStartListener {
        void onLoginStart();
    }
}
