package factory;

import inject.ValueProvider;

/**
 * A provider that builds its value from other providers; each get() may build a new one.
 */
public interface InstanceFactory<T> extends ValueProvider<T> {
}
