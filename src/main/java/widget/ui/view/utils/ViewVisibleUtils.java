package widget.ui.view.utils;

import android.view.View;

/**
 * Null-safe visibility switches. "Gone" hides with {@link View#GONE}, "InVisible" with
 * {@link View#INVISIBLE}; null views are skipped.
 */
public class ViewVisibleUtils {

    public static void setVisibleGone(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void setVisibleGone(boolean visible, View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            setVisibleGone(view, visible);
        }
    }

    public static void setVisibleInVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public static void setVisibleInVisible(boolean visible, View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            setVisibleInVisible(view, visible);
        }
    }

    public static void setViewGone(View view) {
        setVisibleGone(view, false);
    }
}
