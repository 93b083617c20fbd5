package support;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.robolectric.Shadows;

/**
 * What a person does on a screen: every job test's taps and typing go through here. A view is only
 * tapped when it is shown with a non-zero size, and only typed into when it is an EditText, so a
 * layout that hides or shrinks a control breaks that job's test (see ../shared/LAYOUTS.md).
 */
public final class Person {

    private Person() {
    }

    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    public static void tap(View view) {
        check(view);
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, CharSequence text) {
        type(activity.findViewById(id), text);
    }

    public static void type(View view, CharSequence text) {
        check(view);
        if (!(view instanceof EditText)) {
            throw new AssertionError(name(view) + " is not a field a person can type in");
        }
        view.requestFocus();
        ((EditText) view).setText(text);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static void check(View view) {
        if (view == null) {
            throw new AssertionError("no such view on the screen");
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError(name(view) + " is not shown to a person: shown=" + view.isShown()
                    + " size=" + view.getWidth() + "x" + view.getHeight());
        }
    }

    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return view.getClass().getSimpleName();
        }
    }
}
