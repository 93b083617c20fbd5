/*
 * Provider that returns the module's Provider<RemoteConfigComponent>, not the component itself.
 * The class implements javax.inject.Provider, while the object it returns is a
 * com.google.firebase.inject.Provider, two separate interfaces.
 */
package perf.di;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

import com.google.firebase.inject.Provider;
import injection.internal.Preconditions2;

public final class RemoteConfigProviderFactory implements javax.inject.Provider {
    private final PerfDependenciesModule module;

    public RemoteConfigProviderFactory(PerfDependenciesModule module) {
        this.module = module;
    }

    public static RemoteConfigProviderFactory create(PerfDependenciesModule module) {
        return new RemoteConfigProviderFactory(module);
    }

    public static Provider<RemoteConfigComponent> proxyProvideRemoteConfigProvider(PerfDependenciesModule instance) {
        // The module's provider passes through Preconditions2.checkNotNullMessage, with a message
        // for null, before it is returned.
        return Preconditions2.checkNotNullMessage(instance.provideRemoteConfigProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Provider<RemoteConfigComponent> get() {
        return proxyProvideRemoteConfigProvider(this.module);
    }
}
