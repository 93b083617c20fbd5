package inject;

import javax.inject.Provider;

/**
 * Supplies a value on each get(): a javax.inject Provider.
 */
public interface ValueProvider<T> extends Provider<T> {
}
