// Stand-in for part of Unity Ads, splash build (com.unity3d.splash; not served, ads not rebuilt).
package com.unity3d.splash.services.ads.adunit;

import android.app.Activity;

/**
 * Stand-in for Unity Ads' (splash build) AdUnitActivity (the ads SDK is not served; ads are not
 * rebuilt). The app only keeps a reference to it; no ad is ever shown.
 */
public class AdUnitActivity extends Activity {
}
