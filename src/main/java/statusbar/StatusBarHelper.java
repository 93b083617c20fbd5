package statusbar;

import android.app.Activity;
import android.view.View;

import base.common.utils.ResourceUtils;

import com.game.sys.statusbar.StatusBarUtils;

/**
 * Status bar colour for a page shown as a dialog: the colour resource is applied to the status bar
 * of the activity that hosts the view.
 */
public class StatusBarHelper {

    public static void setStatusBarColor(View view, Activity activity, int colorRes) {
        Activity host = activity;
        if (host == null && view != null && view.getContext() instanceof Activity) {
            host = (Activity) view.getContext();
        }
        if (host != null) {
            StatusBarUtils.setStatusBarColor(host, ResourceUtils.getColor2(colorRes));
        }
    }
}
