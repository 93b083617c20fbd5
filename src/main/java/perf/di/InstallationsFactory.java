/*
 * Provider for the FirebaseInstallationsApi that was passed into the PerfDependenciesModule
 * constructor; each get() returns that same object.
 */
package perf.di;

import injection.internal.Preconditions2;
import javax.inject.Provider;

public final class InstallationsFactory implements Provider  {

    private final PerfDependenciesModule module;

    public InstallationsFactory(PerfDependenciesModule module) {
        this.module = module;
    }

    public static InstallationsFactory create(PerfDependenciesModule module) {
        return new InstallationsFactory(module);
    }

    public static com.google.firebase.installations.FirebaseInstallationsApi proxyProvideInstallations(PerfDependenciesModule instance) {
        // The module's value passes through Preconditions2.checkNotNullMessage, with a message for
        // a null result, before it is returned.
        return Preconditions2.checkNotNullMessage(instance.provideInstallations(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public com.google.firebase.installations.FirebaseInstallationsApi get() {
        return proxyProvideInstallations(this.module);
    }
}
