/*
 * Declares an empty public final class with no members.
 */
package libx.android.design.viewpager.tablayout;

public final class TabLayoutUtils {
}
