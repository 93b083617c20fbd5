/*
 * Base for helpers whose rationale dialog is a framework RationaleDialogFragment: subclasses
 * supply the FragmentManager through getFragmentManager2, and showRationale builds the dialog from
 * the button texts, message, theme, request code and permissions and shows it under a fixed tag.
 */
package library.easypermission.helper;

import android.app.Fragment;
import android.app.FragmentManager;
import android.util.Log;

import library.easypermission.RationaleDialogFragment;

public abstract class FrameworkHostHelper<T> extends PermissionHelper<T> {

    public FrameworkHostHelper(T host) {
        super(host);
    }

    @Override
    public void showRationale(String positiveBtnText, String negativeBtnText,
                              String rationaleMsg, int theme, int requestCode,
                              String... perms) {
        final FragmentManager fm = getFragmentManager2();
        // The fixed tag lets a repeated call find the dialog already added; that call then returns
        // without showing a second one, and its own request code and permissions are dropped.
        final Fragment fragment = fm.findFragmentByTag("RationaleDialogFragment");
        if (fragment instanceof RationaleDialogFragment) {
            Log.d("BFPermissionsHelper", "Found existing fragment, not showing rationale.");
            return;
        }

        final RationaleDialogFragment dialogFragment = RationaleDialogFragment.newInstance(
                negativeBtnText,
                rationaleMsg,
                positiveBtnText,
                theme,
                requestCode,
                perms);

        dialogFragment.showDialog(fm, "RationaleDialogFragment");
    }

    /**
     * Get the FragmentManager used to show the rationale dialog.
     */
    public abstract FragmentManager getFragmentManager2();
}
