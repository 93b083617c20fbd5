/*
 * Provider for the performance ConfigResolver; each get() calls the module, which returns
 * ConfigResolver.getInstance(), so callers receive that shared instance.
 */
package perf.di;

import injection.internal.Preconditions2;
import javax.inject.Provider;

public final class PerfConfigFactory implements Provider {
    private final PerfDependenciesModule module;

    public PerfConfigFactory(PerfDependenciesModule module) {
        this.module = module;
    }

    public static PerfConfigFactory create(PerfDependenciesModule module) {
        return new PerfConfigFactory(module);
    }

    public static com.google.firebase.perf.config.ConfigResolver proxyProvidePerfConfig(PerfDependenciesModule instance) {
        // The module's result passes through Preconditions2.checkNotNullMessage, with a message
        // for null, before it is returned.
        return Preconditions2.checkNotNullMessage(instance.providePerfConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public com.google.firebase.perf.config.ConfigResolver get() {
        return proxyProvidePerfConfig(this.module);
    }
}
