package perf.di;

import component.ComponentProvider;
import injection.internal.Preconditions2;
import provider.InstanceProvider;

/**
 * Hands out the transport provider held by the module, not a resolved transport; every get()
 * returns that same provider.
 */
public final class TransportFactoryFactory implements InstanceProvider {
    private final PerfDependenciesModule module;

    public TransportFactoryFactory(PerfDependenciesModule module) {
        this.module = module;
    }

    public static TransportFactoryFactory create(PerfDependenciesModule module) {
        return new TransportFactoryFactory(module);
    }

    public static ComponentProvider<com.google.android.datatransport.f_2> proxyProvideTransportFactory(PerfDependenciesModule instance) {
        // A null from the module fails this not-null check with the message.
        return Preconditions2.checkNotNullMessage(instance.provideTransportFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ComponentProvider<com.google.android.datatransport.f_2> get() {
        return proxyProvideTransportFactory(this.module);
    }
}
