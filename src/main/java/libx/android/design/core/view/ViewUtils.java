/*
 * Final class with no members, so it provides nothing to call.
 */
package libx.android.design.core.view;

public final class ViewUtils {
}
