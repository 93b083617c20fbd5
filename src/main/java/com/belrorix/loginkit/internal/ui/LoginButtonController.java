package com.belrorix.loginkit.internal.ui;

import android.view.View;

import com.belrorix.corekit.models.SnapKitFeatureOptions;
import com.belrorix.loginkit.internal.LoginKitMetrics;

/**
 * Login button controller. A click starts login, and controller callbacks switch the button
 * between its idle and in-progress states.
 */
public class LoginButtonController implements View.OnClickListener, com.belrorix.corekit.controller.LoginStateController.OnLoginStartListener,
        com.belrorix.corekit.controller.LoginStateController.OnLoginStateChangedListener {
    private View loginButton;
    private View e;
    private View progressView;
    private SnapKitFeatureOptions featureOptions;
    private final com.belrorix.corekit.networking.AuthFlowStarter networkClient;
    private final com.belrorix.corekit.controller.LoginStateController controller;
    private final LoginKitMetrics metrics;

    LoginButtonController(com.belrorix.corekit.networking.AuthFlowStarter networkClient, com.belrorix.corekit.controller.LoginStateController controller, LoginKitMetrics metrics) {
        this.networkClient = networkClient;
        this.controller = controller;
        this.metrics = metrics;
    }

    // true restores the idle state; false shows the progress view and disables the button
    private void setIdle(boolean z) {
        // 8 is View.GONE, 0 is VISIBLE and 4 is INVISIBLE. progressView is removed from the layout when idle,
        // while e keeps its space when hidden during progress.
        this.progressView.setVisibility(z ? 8 : 0);
        this.e.setVisibility(z ? 0 : 4);
        this.loginButton.setEnabled(z);
    }

    @Override
    public final void onLoginSucceeded() {
        setIdle(true);
    }

    @Override
    public final void onLogout() {
    }

    @Override
    public final void onLoginFailed() {
        setIdle(true);
    }

    @Override
    public final void onLoginStart() {
        setIdle(false);
    }

    @Override
    public final void onClick(View view) {
        // Null options fall back to the no-argument call on the network client.
        SnapKitFeatureOptions snapKitFeatureOptions = featureOptions;
        if (snapKitFeatureOptions == null) {
            networkClient.startAuthFlow();
        } else {
            networkClient.startAuthFlowWithOptions(snapKitFeatureOptions);
        }
    }
}
