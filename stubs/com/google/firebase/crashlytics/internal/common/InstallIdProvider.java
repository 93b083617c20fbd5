// Stand-in for Firebase Crashlytics' install-id provider (the served Crashlytics versions need a
// newer play-services set than the app's): the crash-report holder only keeps a reference to it.
package com.google.firebase.crashlytics.internal.common;

public interface InstallIdProvider {
}
