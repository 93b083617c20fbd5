// Stand-in for part of Unity Ads, splash build (com.unity3d.splash; not served, ads not rebuilt).
package com.unity3d.splash.services.core.webview;

/** Stand-in for Unity Ads' (splash build) WebViewEventCategory (the ads SDK is not served). */
public enum WebViewEventCategory {
    ADUNIT,
    LIFECYCLE,
    VIDEOPLAYER,
    REQUEST,
    BROADCAST,
    STORAGE
}
