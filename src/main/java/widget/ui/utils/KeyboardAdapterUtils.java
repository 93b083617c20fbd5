package widget.ui.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

/**
 * Keeps a form's ScrollView usable while the soft keyboard is up: the ScrollView's height is cut so
 * its bottom sits on top of the keyboard, and given back when the keyboard goes.
 */
public class KeyboardAdapterUtils {

    /** A change of the visible height larger than this share of the screen means a keyboard. */
    private static final float KEYBOARD_MIN_SHARE = 0.15f;

    public static void changeScrollViewHeight(Activity activity, final ScrollView scrollView) {
        if (activity == null || scrollView == null) {
            return;
        }
        final View content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        final int originalHeight = scrollView.getLayoutParams() != null
                ? scrollView.getLayoutParams().height : ViewGroup.LayoutParams.MATCH_PARENT;
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean keyboardShown;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                content.getWindowVisibleDisplayFrame(visible);
                int screenHeight = content.getRootView().getHeight();
                int hidden = screenHeight - visible.bottom;
                ViewGroup.LayoutParams lp = scrollView.getLayoutParams();
                if (lp == null) {
                    return;
                }
                if (hidden > screenHeight * KEYBOARD_MIN_SHARE) {
                    int[] location = new int[2];
                    scrollView.getLocationInWindow(location);
                    int height = visible.bottom - location[1];
                    if (height > 0 && lp.height != height) {
                        lp.height = height;
                        scrollView.setLayoutParams(lp);
                    }
                    keyboardShown = true;
                } else if (keyboardShown) {
                    keyboardShown = false;
                    lp.height = originalHeight;
                    scrollView.setLayoutParams(lp);
                }
            }
        });
    }
}
