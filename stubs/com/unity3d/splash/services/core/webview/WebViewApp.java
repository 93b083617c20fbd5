// Stand-in for part of Unity Ads, splash build (com.unity3d.splash; not served, ads not rebuilt).
package com.unity3d.splash.services.core.webview;

/**
 * Stand-in for Unity Ads' (splash build) WebViewApp (the ads SDK is not served; ads are not
 * rebuilt). The ads web app is never started here, so there is no current app and events have
 * nowhere to go.
 */
public class WebViewApp {
    private static WebViewApp currentApp;

    public static WebViewApp getCurrentApp() {
        return currentApp;
    }

    /** Sends an event to the ads web app; false as no web app is loaded. */
    public boolean sendEvent(Enum<?> eventCategory, Enum<?> eventId, Object... params) {
        return false;
    }
}
