/*
 * Exposes two public ways to build a LoginButtonController, whose constructor is package-private:
 * an instance that fetches dependencies lazily from javax.inject providers, and a static method
 * that takes them directly. Both pass the same three arguments in the same order, so the two paths
 * yield equivalent controllers.
 */
package com.belrorix.loginkit.internal.ui;

import com.belrorix.loginkit.internal.LoginKitMetrics;

import javax.inject.Provider;

/**
 * Provider that builds a new login button controller on every get(), resolving all three
 * dependencies each time.
 */
public final class LoginButtonControllerProvider implements Provider {
    /**
     * Providers are stored instead of their values, so each dependency is looked up only when
     * get() runs.
     */
    private final Provider<com.belrorix.corekit.networking.AuthFlowStarter> networkClientProvider;
    private final Provider<com.belrorix.corekit.controller.LoginStateController> controllerProvider;
    private final Provider<LoginKitMetrics> metricsProvider;

    public LoginButtonControllerProvider(Provider<com.belrorix.corekit.networking.AuthFlowStarter> networkClientProvider, Provider<com.belrorix.corekit.controller.LoginStateController> controllerProvider, Provider<LoginKitMetrics> metricsProvider) {
        this.networkClientProvider = networkClientProvider;
        this.controllerProvider = controllerProvider;
        this.metricsProvider = metricsProvider;
    }

    /**
     * Static factory for already resolved dependencies; it builds the controller the same way
     * get() does.
     */
    public static LoginButtonController newInstance(com.belrorix.corekit.networking.AuthFlowStarter networkClient, com.belrorix.corekit.controller.LoginStateController controller, LoginKitMetrics metrics) {
        return new LoginButtonController(networkClient, controller, metrics);
    }

    /**
     * The class implements the raw Provider type, so get() returns Object and a caller must cast
     * the result to LoginButtonController.
     */
    @Override
    public final Object get() {
        // Resolved in constructor parameter order: network client, state controller, then metrics.
        com.belrorix.corekit.networking.AuthFlowStarter networkClient = (com.belrorix.corekit.networking.AuthFlowStarter) networkClientProvider.get();
        com.belrorix.corekit.controller.LoginStateController controller = (com.belrorix.corekit.controller.LoginStateController) controllerProvider.get();
        LoginKitMetrics metrics = (LoginKitMetrics) metricsProvider.get();
        LoginButtonController loginButtonController = new LoginButtonController(networkClient, controller, metrics);
        return loginButtonController;
    }
}
