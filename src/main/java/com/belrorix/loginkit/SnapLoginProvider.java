package com.belrorix.loginkit;

import android.content.Context;

/**
 * Entry point of the login kit. Snapchat sign-in is not part of this build: the one instance it
 * hands out never has a signed-in user and reports every login attempt as failed.
 */
public final class SnapLoginProvider {
    private static SnapLogin instance;

    private SnapLoginProvider() {
    }

    public static synchronized SnapLogin get(Context context) {
        if (instance == null) {
            instance = new SnapLogin();
        }
        return instance;
    }
}
