package injection.internal;

import javax.inject.Provider;
import lazy.Lazy;

public final class DoubleCheck<T> implements Provider<T>, Lazy<T> {

  private static final Object UNINITIALIZED = new Object();

  private volatile Provider<T> provider;
  /**
   * UNINITIALIZED, not null, marks the empty state, so a provider that returns null is memoized
   * too.
   */
  private volatile Object instance = UNINITIALIZED;

  private DoubleCheck(Provider<T> provider) {
    this.provider = provider;
  }

  /** Returns a {@link Lazy} that memoizes the instance returned by the provider. */
  public static <P extends Provider<T>, T> Lazy<T> lazy(P provider) {
    // A Lazy is returned as is, so it is never wrapped twice.
    if (provider instanceof Lazy) {
      @SuppressWarnings("unchecked") // safe covariant cast
      Lazy<T> lazy = (Lazy<T>) provider;
      return lazy;
    }
    return new DoubleCheck<T>(Preconditions2.checkNotNull(provider));
  }

  /** Returns a {@link Provider} that memoizes the instance provided by the delegate. */
  @SuppressWarnings("unchecked")
  public static <P extends Provider<T>, T> Provider<T> provider(P delegate) {
    Preconditions2.checkNotNull(delegate);
    if (delegate instanceof DoubleCheck) {
      // Already memoizing; avoid wrapping it a second time.
      return (Provider<T>) delegate;
    }
    return new DoubleCheck<T>(delegate);
  }

  @SuppressWarnings("unchecked") // cast only happens when result comes from the provider
  @Override
  public T get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        // Read again under the lock, because another thread may have stored the instance since the
        // unlocked read.
        result = instance;
        if (result == UNINITIALIZED) {
          result = provider.get();
          // If provider.get() re-entered get() and stored a value, that value must equal result or
          // this throws.
          instance = reentrantCheck(instance, result);

          /*
           * Null out the reference to the provider. We are never going to need it again, so we
           * can make it eligible for GC.
           */
          provider = null;
        }
      }
    }
    return (T) result;
  }

  public static Object reentrantCheck(Object currentInstance, Object newInstance) {
    boolean isReentrant =
        currentInstance != UNINITIALIZED && !(currentInstance instanceof PlaceholderInstance);
    if (isReentrant && currentInstance != newInstance) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning "
              + "different results: "
              + currentInstance
              + " & "
              + newInstance
              + ". This is likely due to a circular dependency.");
    }
    return newInstance;
  }
}
