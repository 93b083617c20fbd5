package app.flags;

/**
 * Feature switch, always on.
 */
public final class FeatureFlags {

    /**
     * A constant expression, so callers inline it and must be rebuilt when it changes.
     */
    public static final boolean enabled = true;
}
