package perf.di;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.remoteconfig.l_2;

import component.ComponentProvider;

/**
 * Supplies dependencies to the perf factories in this package. The app and installations objects
 * are returned exactly as passed in. The gauge and remote-config managers come from their
 * getInstance() singletons, so every call yields the same shared object.
 */
public class PerfDependenciesModule {
    private final com.google.firebase.d_2 firebaseApp;
    private final com.google.firebase.installations.g_2 installations;

    private final ComponentProvider<com.google.android.datatransport.f_2> transportFactoryProvider;
    /**
     * Kept as providers and handed out unchanged; nothing in this class calls them.
     */
    private final ComponentProvider<l_2> remoteConfigProvider;

    public PerfDependenciesModule(com.google.firebase.d_2 firebaseApp, com.google.firebase.installations.g_2 installations,
                                  ComponentProvider<l_2> remoteConfigProvider,
                                  ComponentProvider<com.google.android.datatransport.f_2> transportFactoryProvider) {

        this.firebaseApp = firebaseApp;
        this.installations = installations;
        this.remoteConfigProvider = remoteConfigProvider;
        this.transportFactoryProvider = transportFactoryProvider;
    }

    com.google.firebase.perf.config.a_2 providePerfConfig() {
        return com.google.firebase.perf.config.a_2.f();
    }

    com.google.firebase.d_2 provideFirebaseApp() {
        return firebaseApp;
    }

    com.google.firebase.installations.g_2 provideInstallations() {
        return installations;
    }

    GaugeManager provideGaugeManager() {
        return GaugeManager.getInstance();
    }

    ComponentProvider<l_2> provideRemoteConfigProvider() {
        return remoteConfigProvider;
    }

    RemoteConfigManager provideRemoteConfigManager() {
        return RemoteConfigManager.getInstance();
    }

    ComponentProvider<com.google.android.datatransport.f_2> provideTransportFactory() {
        return transportFactoryProvider;
    }
}
