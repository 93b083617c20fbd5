package injection.internal;

/**
 * Marks a scoped provider's slot as not yet holding its instance (see DoubleCheck.reentrantCheck).
 */
final class PlaceholderInstance {

    static final PlaceholderInstance INSTANCE = new PlaceholderInstance();

    private PlaceholderInstance() {
    }
}
