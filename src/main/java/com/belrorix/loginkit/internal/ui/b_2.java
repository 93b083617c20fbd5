package com.belrorix.loginkit.internal.ui;

import com.belrorix.loginkit.internal.c_2;

import javax.inject.Provider;

/**
 * Provider that builds a new login button controller on every get(), resolving all three
 * dependencies each time.
 */
public final class b_2 implements Provider {
    private final Provider<com.belrorix.corekit.networking.a_2> a;
    private final Provider<com.belrorix.corekit.controller.b_2> b;
    private final Provider<c_2> c;

    public b_2(Provider<com.belrorix.corekit.networking.a_2> networkClientProvider, Provider<com.belrorix.corekit.controller.b_2> controllerProvider, Provider<c_2> metricsProvider) {
        a = networkClientProvider;
        b = controllerProvider;
        c = metricsProvider;
    }

    /**
     * Static factory for already resolved dependencies; it builds the controller the same way
     * get() does.
     */
    public static a_2 a(com.belrorix.corekit.networking.a_2 networkClient, com.belrorix.corekit.controller.b_2 controller, c_2 metrics) {
        return new a_2(networkClient, controller, metrics);
    }

    @Override
    public final Object get() {
        com.belrorix.corekit.networking.a_2 networkClient = (com.belrorix.corekit.networking.a_2) a.get();
        com.belrorix.corekit.controller.b_2 controller = (com.belrorix.corekit.controller.b_2) b.get();
        c_2 metrics = (c_2) c.get();
        a_2 loginButtonController = new a_2(networkClient, controller, metrics);
        return loginButtonController;
    }
}
