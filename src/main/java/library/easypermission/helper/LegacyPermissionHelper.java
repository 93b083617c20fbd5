/*
 * Helper the PermissionHelper factories create below API 23 (M): it never requests permissions or
 * shows a rationale, and both calls throw IllegalStateException.
 */
package library.easypermission.helper;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

class LegacyPermissionHelper<T> extends PermissionHelper<T> {

    public LegacyPermissionHelper(T host) {
        super(host);
    }

    @Override
    public void requestPermissions2(int requestCode, String... perms) {
        throw new IllegalStateException("Should never be requesting permissions on API < 23!");
    }

    @Override
    public Context getContext2() {
        // The Context depends on the host's runtime type: an Activity is itself the Context, an
        // AndroidX Fragment gives getContext(), a framework Fragment gives its activity, and any
        // other host throws.
        if (getHost() instanceof Activity) {
            return (Activity) getHost();
        } else if (getHost() instanceof Fragment) {
            return ((Fragment) getHost()).getContext();
        } else if (getHost() instanceof android.app.Fragment) {
            return ((android.app.Fragment) getHost()).getActivity();
        } else {
            throw new IllegalStateException("Unknown host: " + getHost());
        }
    }

    @Override
    public boolean shouldShowRationale(String perm) {
        // Always false, so PermissionHelper.isPermanentlyDenied reports every permission as
        // permanently denied on these versions.
        return false;
    }

    @Override
    public void showRationale(String positiveBtnText, String negativeBtnText,
                              String rationaleMsg, int theme, int requestCode,
                              String... perms) {
        throw new IllegalStateException("Should never be requesting permissions on API < 23!");
    }
}
