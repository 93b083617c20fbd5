package library.easypermission.helper;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import base.sys.permission.PermissionSource;

import java.util.List;

/**
 * Class to handle all the complex work associated with requesting permissions for both
 * framework
 * {@link android.app.Activity}/{@link android.app.Fragment} and support
 * {@link androidx.fragment.app.Fragment}.
 *
 */
public abstract class PermissionHelper<T> {

    /**
     * Set once by the constructor; every subclass call acts on this host.
     */
    private T host;

    public PermissionHelper(T host) {
        this.host = host;
    }

    /**
     * Factory method for creating {@link PermissionHelper} objects from a {@link Activity}.
     */
    public static PermissionHelper<? extends Activity> forActivity(Activity activity) {
        // Below API 23 the legacy helper is returned. AppCompatActivity is tested before plain
        // Activity so that it gets the support FragmentManager for the rationale dialog.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return new LegacyPermissionHelper<>(activity);
        } else if (activity instanceof AppCompatActivity) {
            return new AppCompatActivityPermissionHelper((AppCompatActivity) activity);
        } else {
            return new ActivityPermissionHelper(activity);
        }
    }

    /**
     * Factory method for creating {@link PermissionHelper} objects from a {@link Fragment}.
     */
    public static PermissionHelper<Fragment> forFragment(Fragment fragment) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return new LegacyPermissionHelper<>(fragment);
        } else {
            return new FrameworkFragmentPermissionHelper(fragment);
        }
    }

    /**
     * Factory method for creating {@link PermissionHelper} objects from a support
     * {@link androidx.fragment.app.Fragment}.
     */
    public static PermissionHelper<androidx.fragment.app.Fragment> forSupportFragment(
            androidx.fragment.app.Fragment fragment) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return new LegacyPermissionHelper<>(fragment);
        } else {
            return new SupportFragmentPermissionHelper(fragment);
        }
    }

    /**
     * request permissions.
     */
    public abstract void requestPermissions2(int requestCode, String... perms);

    /**
     * Get the Context.
     */
    public abstract Context getContext2();

    /**
     * Return {@code true} if we should show a rationale for permission, {@code false} otherwise.
     */
    public abstract boolean shouldShowRationale(String perm);

    /**
     * Show a dialog explaining to the user why these permissions are necessary.
     */
    public abstract void showRationale(String positiveBtnText, String negativeBtnText,
                                       String rationaleMsg, int theme, int requestCode, String... perms);

    /**
     * Convenience method that either requests permissions or shows an interstitial dialog.
     */
    public void requestWithRationale(String positiveBtnText, String negativeBtnText,
                                     String rationaleMsg, int theme, int requestCode, PermissionSource permissionSource, String... perms) {
        // When a rationale is due, only the dialog is shown here and requestPermissions2 is not
        // called on that path.
        if (anyShouldShowRationale(permissionSource, perms)) {
            showRationale(positiveBtnText, negativeBtnText, rationaleMsg, theme, requestCode, perms);
        } else {
            requestPermissions2(requestCode, perms);
        }
    }

    /**
     * Return {@code true} if we should show a rationale for any listed permission, or if the
     * request comes from a QR code scan with at least one permission, {@code false} otherwise.
     */
    private boolean anyShouldShowRationale(PermissionSource permissionSource, String... perms) {
        for (String perm : perms) {
            // With an empty perms array the loop never runs and this returns false, even for a
            // QRCODE_SCAN source.
            if (shouldShowRationale(perm) || permissionSource == PermissionSource.QRCODE_SCAN) {
                return true;
            }
        }
        return false;
    }

    /**
     * Get the Host.
     *
     * @return the Host.
     */
    public T getHost() {
        return host;
    }

    /**
     * True whenever no rationale should be shown, so it is meaningful only for permissions already
     * denied. On the legacy helper it is always true.
     */
    public boolean isPermanentlyDenied(final String perm) {
        return !shouldShowRationale(perm);
    }

    /**
     * Return {@code true} if any of the denied permissions is permanently denied.
     */
    public boolean hasPermanentlyDenied(List<String> deniedPerms) {

        // Stops at the first permanently denied permission; an empty list returns false.
        for (String perm : deniedPerms) {
            if (isPermanentlyDenied(perm)) {
                return true;
            }
        }
        return false;
    }


}
