package perf.di;

import com.google.firebase.remoteconfig.l_2;

import component.ComponentProvider;
import injection.internal.Preconditions2;
import provider.InstanceProvider;

/**
 * Hands out the provider object the module was built with, not a resolved remote-config instance;
 * every get() returns that same provider.
 */
public final class RemoteConfigProviderFactory implements InstanceProvider {
    private final PerfDependenciesModule module;

    public RemoteConfigProviderFactory(PerfDependenciesModule module) {
        this.module = module;
    }

    public static RemoteConfigProviderFactory create(PerfDependenciesModule module) {
        return new RemoteConfigProviderFactory(module);
    }

    public static ComponentProvider<l_2> proxyProvideRemoteConfigProvider(PerfDependenciesModule instance) {
        // A null from the module fails this not-null check with the message.
        return Preconditions2.checkNotNullMessage(instance.provideRemoteConfigProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ComponentProvider<l_2> get() {
        return proxyProvideRemoteConfigProvider(this.module);
    }
}
