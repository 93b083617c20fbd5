package lazy;

/**
 * A value made on the first get() and returned by every later one.
 */
public interface Lazy<T> {

    T get();
}
