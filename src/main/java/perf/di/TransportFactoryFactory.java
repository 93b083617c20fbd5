/*
 * Provider that returns the module's Provider<TransportFactory> rather than a TransportFactory. It
 * implements javax.inject.Provider, while the value it hands out is a
 * com.google.firebase.inject.Provider.
 */
package perf.di;

import com.google.firebase.inject.Provider;
import injection.internal.Preconditions2;

public final class TransportFactoryFactory implements javax.inject.Provider {
    private final PerfDependenciesModule module;

    public TransportFactoryFactory(PerfDependenciesModule module) {
        this.module = module;
    }

    public static TransportFactoryFactory create(PerfDependenciesModule module) {
        return new TransportFactoryFactory(module);
    }

    public static Provider<com.google.android.datatransport.TransportFactory> proxyProvideTransportFactory(PerfDependenciesModule instance) {
        // The module's provider passes through Preconditions2.checkNotNullMessage, with a message
        // for null, before it is returned.
        return Preconditions2.checkNotNullMessage(instance.provideTransportFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Provider<com.google.android.datatransport.TransportFactory> get() {
        return proxyProvideTransportFactory(this.module);
    }
}
