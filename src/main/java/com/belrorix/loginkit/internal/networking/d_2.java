package com.belrorix.loginkit.internal.networking;

import javax.inject.Provider;

/**
 * Provider that builds a new fetcher on every get(), pulling the api and metrics from their
 * providers each time.
 */
public final class d_2 implements Provider {
    private final Provider<a_2> a;
    private final Provider<com.belrorix.loginkit.internal.c_2> b;

    public d_2(Provider<a_2> apiProvider, Provider<com.belrorix.loginkit.internal.c_2> metricsProvider) {
        a = apiProvider;
        b = metricsProvider;
    }

    /**
     * Static factory for callers that already hold both dependencies.
     */
    public static c_2 a(a_2 api, com.belrorix.loginkit.internal.c_2 metrics) {
        return new c_2(api, metrics);
    }

    @Override
    public final Object get() {
        a_2 api = (a_2) a.get();
        com.belrorix.loginkit.internal.c_2 metrics = (com.belrorix.loginkit.internal.c_2) b.get();
        c_2 fetcher = new c_2(api, metrics);
        return fetcher;
    }
}
