/*
 * Null checks that fail at once and return the argument, so a call can wrap an expression inline;
 * they differ only in exception type and message.
 */
package injection.internal;

/** Null checks used by generated injection code and its runtime. */
public final class Preconditions2 {
  private Preconditions2() {}

  public static <T> void checkBuilderRequirement(T reference, Class<T> cls) {
    if (reference == null) {
      // Unlike the other checks, this throws IllegalStateException rather than
      // NullPointerException, and its message carries the class name.
      throw new IllegalStateException(cls.getCanonicalName() + " must be set");
    }
  }

  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  /**
   * The message is only used on failure; a null message gives a NullPointerException with no
   * message.
   */
  public static <T> T checkNotNullMessage(T reference, String message) {
    if (reference == null) {
      throw new NullPointerException(message);
    }
    return reference;
  }

  public static <T> T nonNullComponentReturn(T reference) {
    if (reference == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return reference;
  }

  public static <T> T nonNullProvidesReturn(T reference) {
    if (reference == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return reference;
  }
}
