package library.easypermission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import base.sys.permission.PermissionSource;
import library.easypermission.helper.PermissionHelper;

/**
 * Asking for runtime permissions: check, request (with a rationale dialog first where the system
 * or the source asks for one), and turn the system's answer into PermissionCallbacks calls.
 */
public class EasyPermissionUtils {

    /** Receives the outcome of a request, split into granted and denied permissions. */
    public interface PermissionCallbacks extends ActivityCompat.OnRequestPermissionsResultCallback {

        void onPermissionsGranted(int requestCode, @NonNull List<String> perms);

        void onPermissionsDenied(int requestCode, @NonNull List<String> perms);
    }

    private EasyPermissionUtils() {
    }

    /** True when every permission is granted; below Android 6 permissions are granted at install. */
    public static boolean hasPermissions(Context context, @NonNull String... perms) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        if (context == null) {
            return false;
        }
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Requests the permissions from a fragment, showing the rationale dialog first where needed.
     * When all are already granted, the host's onRequestPermissionsResult gets them at once.
     */
    public static void requestPermissions(@NonNull Fragment host, String rationale, int requestCode,
                                          PermissionSource permissionSource, @NonNull String... perms) {
        request(PermissionHelper.forSupportFragment(host), host, rationale, requestCode, permissionSource, perms);
    }

    public static void requestPermissions(@NonNull Activity host, String rationale, int requestCode,
                                          PermissionSource permissionSource, @NonNull String... perms) {
        request(PermissionHelper.forActivity(host), host, rationale, requestCode, permissionSource, perms);
    }

    private static void request(PermissionHelper<?> helper, Object host, String rationale, int requestCode,
                                PermissionSource permissionSource, String... perms) {
        if (hasPermissions(helper.getContext2(), perms)) {
            int[] grantResults = new int[perms.length];
            for (int i = 0; i < grantResults.length; i++) {
                grantResults[i] = PackageManager.PERMISSION_GRANTED;
            }
            onRequestPermissionsResult(requestCode, perms, grantResults, host);
            return;
        }
        helper.requestWithRationale(helper.getContext2().getString(android.R.string.ok),
                helper.getContext2().getString(android.R.string.cancel), rationale, -1, requestCode,
                permissionSource, perms);
    }

    /**
     * Splits the system's answer into granted and denied lists and hands them to each receiver that
     * is PermissionCallbacks (granted first, then denied; an empty list is not passed on).
     */
    public static void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                                  @NonNull int[] grantResults, Object... receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        for (Object receiver : receivers) {
            if (receiver instanceof PermissionCallbacks) {
                if (!granted.isEmpty()) {
                    ((PermissionCallbacks) receiver).onPermissionsGranted(requestCode, granted);
                }
                if (!denied.isEmpty()) {
                    ((PermissionCallbacks) receiver).onPermissionsDenied(requestCode, denied);
                }
            }
        }
    }

    /** True when one of the denied permissions was denied with "don't ask again". */
    public static boolean somePermissionPermanentlyDenied(@NonNull Fragment host, @NonNull List<String> deniedPerms) {
        return PermissionHelper.forSupportFragment(host).hasPermanentlyDenied(deniedPerms);
    }

    public static boolean somePermissionPermanentlyDenied(@NonNull Activity host, @NonNull List<String> deniedPerms) {
        return PermissionHelper.forActivity(host).hasPermanentlyDenied(deniedPerms);
    }
}
