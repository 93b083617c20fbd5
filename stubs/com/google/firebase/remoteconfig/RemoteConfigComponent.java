// Stand-in for part of Firebase Remote Config (firebase-config; not served).
package com.google.firebase.remoteconfig;

/**
 * Stand-in for Firebase Remote Config's RemoteConfigComponent (firebase-config is not served).
 * The app's perf DI module only passes a provider of it along; nothing is fetched.
 */
public class RemoteConfigComponent {
}
