/*
 * Forwards lookups unchanged to ViewBindings.
 */
package ui;

import android.view.View;

/**
 * Binding-class lookup; see {@link ViewBindings#findChildViewById}.
 */
public class ChildViewFinder {

    public static <T extends View> T findChildView(View rootView, int id) {
        // The root itself never matches; null when absent.
        return ViewBindings.findChildViewById(rootView, id);
    }
}
