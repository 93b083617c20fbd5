/*
 * Lets a provider be handed out before its real source exists: setDelegate must be called once,
 * before any get, which then forwards each call to the stored delegate.
 */
package injection.internal;

import javax.inject.Provider;

public final class DelegateFactory<T> implements Provider<T> {
  private Provider<T> provider;

  public static <T> void setDelegate(Provider<T> delegateFactory, Provider<T> delegate) {
    Preconditions2.checkNotNull(delegate);

    // The cast throws ClassCastException if the first argument is not a DelegateFactory.
    @SuppressWarnings("unchecked")
    DelegateFactory<T> asDelegateFactory = (DelegateFactory<T>) delegateFactory;
    // A delegate may only be set once.
    if (asDelegateFactory.provider != null) {
      throw new IllegalStateException();
    }
    asDelegateFactory.provider = delegate;
  }

  @Override
  public T get() {
    if (provider == null) {
      throw new IllegalStateException();
    }
    return provider.get();
  }
}
