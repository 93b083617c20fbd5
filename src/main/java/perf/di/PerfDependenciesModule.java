/*
 * Supplies the dependencies of the performance-monitoring components. The FirebaseApp and
 * installations API are taken from the constructor and returned as given. Remote config and
 * transport are held as Firebase Provider wrappers and handed on unchanged. ConfigResolver,
 * GaugeManager and RemoteConfigManager are fetched through their getInstance() methods on each
 * call. Each Factory class in this package wraps exactly one provide method and calls it on every
 * get(). Because the provide methods are package-private, only code in perf.di can call them.
 */
package perf.di;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import com.google.firebase.inject.Provider;

public class PerfDependenciesModule {
    private final com.google.firebase.FirebaseApp firebaseApp;
    private final com.google.firebase.installations.FirebaseInstallationsApi installations;

    /**
     * Kept as Provider wrappers; the module never calls get() on them and returns them as they
     * were given.
     */
    private final Provider<com.google.android.datatransport.TransportFactory> transportFactoryProvider;
    private final Provider<RemoteConfigComponent> remoteConfigProvider;

    public PerfDependenciesModule(com.google.firebase.FirebaseApp firebaseApp, com.google.firebase.installations.FirebaseInstallationsApi installations,
                                  Provider<RemoteConfigComponent> remoteConfigProvider,
                                  Provider<com.google.android.datatransport.TransportFactory> transportFactoryProvider) {

        this.firebaseApp = firebaseApp;
        this.installations = installations;
        this.remoteConfigProvider = remoteConfigProvider;
        this.transportFactoryProvider = transportFactoryProvider;
    }

    com.google.firebase.perf.config.ConfigResolver providePerfConfig() {
        // Ignores constructor state and returns the library's shared instance on each call, like
        // provideGaugeManager and provideRemoteConfigManager.
        return com.google.firebase.perf.config.ConfigResolver.getInstance();
    }

    com.google.firebase.FirebaseApp provideFirebaseApp() {
        return firebaseApp;
    }

    com.google.firebase.installations.FirebaseInstallationsApi provideInstallations() {
        return installations;
    }

    GaugeManager provideGaugeManager() {
        return GaugeManager.getInstance();
    }

    Provider<RemoteConfigComponent> provideRemoteConfigProvider() {
        return remoteConfigProvider;
    }

    RemoteConfigManager provideRemoteConfigManager() {
        return RemoteConfigManager.getInstance();
    }

    Provider<com.google.android.datatransport.TransportFactory> provideTransportFactory() {
        return transportFactoryProvider;
    }
}
