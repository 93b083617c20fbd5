package com.belrorix.loginkit.internal.networking;

import javax.inject.Provider;

/**
 * Provider that builds a new fetcher on every get(), pulling the api and metrics from their
 * providers each time.
 */
public final class UserDataFetcherProvider implements Provider {
    private final Provider<CanvasApi> apiProvider;
    private final Provider<com.belrorix.loginkit.internal.LoginKitMetrics> metricsProvider;

    public UserDataFetcherProvider(Provider<CanvasApi> apiProvider, Provider<com.belrorix.loginkit.internal.LoginKitMetrics> metricsProvider) {
        this.apiProvider = apiProvider;
        this.metricsProvider = metricsProvider;
    }

    /**
     * Static factory for callers that already hold both dependencies.
     */
    public static UserDataFetcher newInstance(CanvasApi api, com.belrorix.loginkit.internal.LoginKitMetrics metrics) {
        return new UserDataFetcher(api, metrics);
    }

    @Override
    public final Object get() {
        CanvasApi api = (CanvasApi) apiProvider.get();
        com.belrorix.loginkit.internal.LoginKitMetrics metrics = (com.belrorix.loginkit.internal.LoginKitMetrics) metricsProvider.get();
        UserDataFetcher fetcher = new UserDataFetcher(api, metrics);
        return fetcher;
    }
}
