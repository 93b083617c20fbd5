package support;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.zego.zegoavkit2.soundlevel.IZegoSoundLevelCallback;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelInfo;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelMonitor;
import com.zego.zegoliveroom.LocalRooms;

import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * What a person does on a screen: every job test's taps and typing go through here. A view is only
 * tapped when it is shown with a non-zero size, and only typed into when it is an EditText, so a
 * layout that hides, shrinks or covers a control breaks that job's test (see ../shared/LAYOUTS.md).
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

    /**
     * A tap on a cell of a list or grid (an AdapterView's child): the list, which takes the touch,
     * hands the cell's position to its item click listener.
     */
    public static void tapItem(View cell) {
        check(cell);
        if (!(cell.getParent() instanceof AdapterView)) {
            throw new AssertionError(name(cell) + " is not a cell of a list");
        }
        AdapterView<?> list = (AdapterView<?>) cell.getParent();
        int[] centre = centre(cell);
        View taker = touched(cell.getRootView(), centre[0], centre[1]);
        if (taker != list) {
            // A clickable cell, or a clickable view in it, takes the touch from the list.
            throw new AssertionError(name(cell) + " is not tapped as a cell: a touch at its centre goes to " + name(taker));
        }
        int position = list.getPositionForView(cell);
        list.performItemClick(cell, position, list.getItemIdAtPosition(position));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A touch at (x, y) of the view (a game's table, drawn where no view stands for each piece): the
     * view gets the touch going down and coming up there, unless another view takes it.
     */
    public static void touch(View view, float x, float y) {
        check(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View taker = touched(view.getRootView(), at[0] + (int) x, at[1] + (int) y);
        if (taker != null && !within(taker, view) && !within(view, taker)) {
            throw new AssertionError(name(view) + " is covered at " + x + "," + y + ": the touch goes to " + name(taker));
        }
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** A long press on the view (a message bubble's menu). */
    public static void longPress(View view) {
        check(view);
        view.performLongClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A tap on the link shown as linkText within the text view: the ClickableSpan covering that text
     * gets the click, as LinkMovementMethod hands it on (the view must have that method, or a person's
     * tap on the text never reaches a link).
     */
    public static void tapLink(TextView view, String linkText) {
        check(view);
        if (!(view.getMovementMethod() instanceof LinkMovementMethod) || !(view.getText() instanceof Spanned)) {
            throw new AssertionError(name(view) + " has no tappable links");
        }
        Spanned text = (Spanned) view.getText();
        for (int at = text.toString().indexOf(linkText); at >= 0; at = text.toString().indexOf(linkText, at + 1)) {
            for (ClickableSpan link : text.getSpans(at, at + linkText.length(), ClickableSpan.class)) {
                if (text.getSpanStart(link) <= at && text.getSpanEnd(link) >= at + linkText.length()) {
                    link.onClick(view);
                    Shadows.shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        throw new AssertionError("no link \"" + linkText + "\" in \"" + text + "\"");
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

    /** Presses the keyboard's action key (search, send, done) while typing in the field. */
    public static void pressKey(EditText field, int imeAction) {
        check(field);
        field.onEditorAction(imeAction);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Speaks into the phone's microphone at a sound level: the voice SDK's stand-in carries no audio, so
     * the level is handed to the level callback the app set on it, for the stream the phone publishes
     * with the mic on. False when no stream is published (no one hears the person).
     */
    public static boolean speak(float level) {
        String stream = LocalRooms.capturingStream();
        IZegoSoundLevelCallback callback = ReflectionHelpers.getField(ZegoSoundLevelMonitor.getInstance(), "callback");
        if (stream == null || callback == null) {
            return false;
        }
        callback.onCaptureSoundLevelUpdate(new ZegoSoundLevelInfo(stream, level));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return true;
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
        Dialog dialog = dialogAbove(view.getRootView());
        if (dialog != null) {
            throw new AssertionError(name(view) + " is covered: a dialog is open over it, " + dialog.getClass().getSimpleName());
        }
        int[] centre = centre(view);
        View taker = touched(view.getRootView(), centre[0], centre[1]);
        if (taker != null && !within(taker, view) && !within(view, taker)) {
            throw new AssertionError(name(view) + " is covered: a touch at its centre goes to " + name(taker));
        }
    }

    /**
     * A dialog shown in a window over the given window's root that takes every touch (a dialog's
     * window is touch-modal unless it says it is not), if any.
     */
    private static Dialog dialogAbove(View root) {
        Object windows = ReflectionHelpers.callStaticMethod(WindowManagerGlobal.class, "getInstance");
        List<View> roots = ReflectionHelpers.getField(windows, "mViews");
        List<WindowManager.LayoutParams> params = ReflectionHelpers.getField(windows, "mParams");
        int notModal = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        int own = roots.indexOf(root); // -1: a view in no window, over which nothing is shown
        for (int i = roots.size() - 1; own >= 0 && i > own; i--) {
            View other = roots.get(i);
            Window.Callback owner = other.getClass().getSimpleName().equals("DecorView")
                    ? ((Window) ReflectionHelpers.getField(other, "mWindow")).getCallback() : null;
            if (owner instanceof Dialog && ((Dialog) owner).isShowing() && other.getVisibility() == View.VISIBLE
                    && (params.get(i).flags & notModal) == 0) {
                return (Dialog) owner;
            }
        }
        return null;
    }

    private static int[] centre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new int[] {at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2};
    }

    /**
     * The view that takes a touch at (x, y) of the window, found as Android hands a touch from the
     * window's root: children from the top one down (by elevation and translation Z, then by
     * drawing order), the deepest clickable view first.
     */
    private static View touched(View root, int x, int y) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        int[] at = new int[2];
        root.getLocationInWindow(at);
        if (x < at[0] || y < at[1] || x >= at[0] + root.getWidth() || y >= at[1] + root.getHeight()) {
            return null;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            List<View> order = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) {
                order.add(group.getChildAt(i));
            }
            // Android's own order for a touch; null when the children's order is their index order.
            List<View> sorted = ReflectionHelpers.callInstanceMethod(group, "buildTouchDispatchChildList");
            if (sorted != null) {
                order = new ArrayList<>(sorted);
                sorted.clear();
            }
            for (int i = order.size() - 1; i >= 0; i--) {
                View taker = touched(order.get(i), x, y);
                if (taker != null) {
                    return taker;
                }
            }
        }
        return root.isClickable() || root.isLongClickable() ? root : null;
    }

    private static boolean within(View view, View ancestor) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (v == ancestor) {
                return true;
            }
        }
        return false;
    }

    private static String name(View view) {
        if (view == null) {
            return "no view";
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return view.getClass().getSimpleName();
        }
    }
}
