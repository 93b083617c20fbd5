package ui;

import android.view.View;

/**
 * Binding-class lookups under the names the bindings call; all search the root's descendants as
 * {@link ViewBindings#findChildViewById} does.
 */
public class ViewFinder {

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
