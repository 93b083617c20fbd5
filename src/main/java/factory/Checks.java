package factory;

public final class Checks {

    private Checks() {
    }

    /** The reference itself; a NullPointerException with this message when it is null. */
    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }
}
