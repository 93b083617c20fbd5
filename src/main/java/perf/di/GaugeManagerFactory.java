/*
 * Provider that returns the module's GaugeManager on every get(); the module supplies
 * GaugeManager.getInstance(), so all callers share that instance.
 */
package perf.di;

import com.google.firebase.perf.session.gauges.GaugeManager;

import injection.internal.Preconditions2;
import javax.inject.Provider;

public final class GaugeManagerFactory implements Provider {
    private final PerfDependenciesModule module;

    public GaugeManagerFactory(PerfDependenciesModule module) {
        this.module = module;
    }

    public static GaugeManagerFactory create(PerfDependenciesModule module) {
        return new GaugeManagerFactory(module);
    }

    public static GaugeManager proxyProvideGaugeManager(PerfDependenciesModule instance) {
        // The module's result passes through Preconditions2.checkNotNullMessage, with a message
        // for null, before it is returned.
        return Preconditions2.checkNotNullMessage(instance.provideGaugeManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GaugeManager get() {
        return proxyProvideGaugeManager(this.module);
    }
}
