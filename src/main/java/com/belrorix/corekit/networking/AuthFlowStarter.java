package com.belrorix.corekit.networking;

import com.belrorix.corekit.models.SnapKitFeatureOptions;

/**
 * Starts the Snapchat auth flow: startAuthFlow() with default options, startAuthFlowWithOptions(options) with given options.
 */
public interface AuthFlowStarter {
    void startAuthFlow();

    void startAuthFlowWithOptions(SnapKitFeatureOptions options);
}
