package com.belrorix.corekit.networking;

import com.belrorix.corekit.models.SnapKitFeatureOptions;

/**
 * Starts the Snapchat auth flow: b() with default options, e(options) with given options.
 */
public interface a_2 {
    void b();

    void e(SnapKitFeatureOptions options);
}
