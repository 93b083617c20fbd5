/*
 * Provider that hands out the FirebaseApp held by a PerfDependenciesModule, asking the module
 * again on every get().
 */
package perf.di;

import injection.internal.Preconditions2;
import javax.inject.Provider;

public final class FirebaseAppFactory implements Provider {
    private final PerfDependenciesModule module;

    public FirebaseAppFactory(PerfDependenciesModule module) {
        this.module = module;
    }

    public static FirebaseAppFactory create(PerfDependenciesModule module) {
        return new FirebaseAppFactory(module);
    }

    public static com.google.firebase.FirebaseApp proxyProvideFirebaseApp(PerfDependenciesModule instance) {
        // The module's result passes through Preconditions2.checkNotNullMessage, with a message
        // for a null value, before it is returned.
        return Preconditions2.checkNotNullMessage(instance.provideFirebaseApp(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public com.google.firebase.FirebaseApp get() {
        return proxyProvideFirebaseApp(this.module);
    }
}
