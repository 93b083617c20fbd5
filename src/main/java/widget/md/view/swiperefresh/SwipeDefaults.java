/*
 * Declares an empty final class that holds no fields or methods.
 */
package widget.md.view.swiperefresh;

public final class SwipeDefaults {
}
