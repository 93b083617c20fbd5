package ui;

import android.view.View;
import android.view.ViewGroup;

/**
 * View lookup for the generated-style binding classes in app.binding: finds the view with the id
 * among the descendants of the root (the root itself is not matched). Null when none is found or
 * the root is no ViewGroup.
 */
public class ViewBindings {

    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            T view = (T) rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
