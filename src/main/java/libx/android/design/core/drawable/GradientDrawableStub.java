/*
 * Declares an empty final class with no members or behavior.
 */
package libx.android.design.core.drawable;

public final class GradientDrawableStub {
}
