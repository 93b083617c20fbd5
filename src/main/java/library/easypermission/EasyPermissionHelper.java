package library.easypermission;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The permission check under the name app.permission2.PermissionHelper uses: the same check as
 * {@link EasyPermissionUtils#hasPermissions(Context, String...)}.
 */
public class EasyPermissionHelper {

    private EasyPermissionHelper() {
    }

    /** True when every permission is granted. */
    public static boolean hasPermissions(Context context, @NonNull String... perms) {
        return EasyPermissionUtils.hasPermissions(context, perms);
    }
}
