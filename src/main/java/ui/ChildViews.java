/*
 * A shorter-named forward of the same descendant lookup.
 */
package ui;

import android.view.View;

/**
 * Binding-class lookup; see {@link ViewBindings#findChildViewById}.
 */
public class ChildViews {

    public static <T extends View> T find(View rootView, int id) {
        // A root that is no ViewGroup always yields null here.
        return ViewBindings.findChildViewById(rootView, id);
    }
}
