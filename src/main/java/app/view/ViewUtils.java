/*
 * View helpers that log failures through DeviceLog rather than throwing.
 */
package app.view;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.splash.services.core.log.DeviceLog;

import java.lang.reflect.Method;

public class ViewUtils {
    public static void removeFromParent(View view) {
        // A null view or a view with no parent is skipped silently. A parent that is not a
        // ViewGroup fails the cast, and that is caught and logged.
        if (view != null && view.getParent() != null) {
            try {
                ViewGroup parent = (ViewGroup) view.getParent();
                parent.removeView(view);
            } catch (Exception e) {
                DeviceLog.exception("Error while removing view from it's parent", e);
            }
        }
    }
    public static void setBackgroundCompat(View view, Drawable drawable) {
        // Below JELLY_BEAN the older setBackgroundDrawable is used. The method is looked up by
        // reflection, so the call still compiles against either API level.
        String methodName =
                Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN ? "setBackgroundDrawable" : "setBackground";

        try {
            Method viewMethod = View.class.getMethod(methodName, Drawable.class);
            viewMethod.invoke(view, drawable);
        } catch (Exception e) {
            DeviceLog.exception("Couldn't run" + methodName, e);
        }
    }

}
