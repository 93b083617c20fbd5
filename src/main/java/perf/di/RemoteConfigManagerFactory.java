/*
 * Provider for RemoteConfigManager; each get() calls the module, which returns
 * RemoteConfigManager.getInstance(), so every caller shares that instance.
 */
package perf.di;

import com.google.firebase.perf.config.RemoteConfigManager;

import injection.internal.Preconditions2;
import javax.inject.Provider;

public final class RemoteConfigManagerFactory implements Provider {
    private final PerfDependenciesModule module;

    public RemoteConfigManagerFactory(PerfDependenciesModule module) {
        this.module = module;
    }

    public static RemoteConfigManagerFactory create(PerfDependenciesModule module) {
        return new RemoteConfigManagerFactory(module);
    }

    public static RemoteConfigManager proxyProvideRemoteConfigManager(PerfDependenciesModule instance) {
        // The module's result passes through Preconditions2.checkNotNullMessage, with a message
        // for a null value, before it is returned.
        return Preconditions2.checkNotNullMessage(instance.provideRemoteConfigManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RemoteConfigManager get() {
        return proxyProvideRemoteConfigManager(this.module);
    }
}
