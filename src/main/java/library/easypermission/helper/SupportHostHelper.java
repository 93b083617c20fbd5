/*
 * Base for helpers whose rationale dialog is an AndroidX RationaleDialogFragmentCompat: subclasses
 * provide the support FragmentManager, and showRationale passes the button texts, message, theme,
 * request code and permissions to the dialog, which it shows under a fixed tag.
 */
package library.easypermission.helper;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import library.easypermission.RationaleDialogFragmentCompat;

public abstract class SupportHostHelper<T> extends PermissionHelper<T> {

    public SupportHostHelper(T host) {
        super(host);
    }

    @Override
    public void showRationale(String positiveBtnText, String negativeBtnText,
                              String rationaleMsg, int theme, int requestCode,
                              String... perms) {
        final FragmentManager fm = getFragmentManager();
        // Looking up the fixed tag first means a rationale already added blocks a new one; the
        // second call returns, so its request is neither shown nor made.
        final Fragment fragment = fm.findFragmentByTag("RationaleDialogFragmentCompat");
        if (fragment instanceof RationaleDialogFragmentCompat) {
            Log.d("BSPermissionsHelper", "Found existing fragment, not showing rationale.");
            return;
        }

        final RationaleDialogFragmentCompat dialogFragment = RationaleDialogFragmentCompat.newInstance(
                positiveBtnText,
                negativeBtnText,
                rationaleMsg,
                theme,
                requestCode,
                perms);

        dialogFragment.showDialog(fm, "RationaleDialogFragmentCompat");
    }

    /**
     * Get the FragmentManager used to show the rationale dialog.
     */
    public abstract FragmentManager getFragmentManager();
}
