/*
 * Static lookups of a child view by id under a root view; both pass straight to
 * ViewBindings.findChildViewById, with T inferred at the call.
 */
package ui;

import android.view.View;

/**
 * Binding-class lookups; see {@link ViewBindings#findChildViewById}.
 */
public class ViewLookup {

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * Same lookup under another name.
     */
    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
