// Stand-in for Firebase Crashlytics' logger (the served Crashlytics versions need a newer
// play-services set than the app's): writes to logcat under Crashlytics' tag.
package com.google.firebase.crashlytics.internal;

import android.util.Log;

public class Logger {
    private static final Logger DEFAULT = new Logger();

    public static Logger getLogger() {
        return DEFAULT;
    }

    public void d(String text) {
        Log.d("FirebaseCrashlytics", text);
    }
}
