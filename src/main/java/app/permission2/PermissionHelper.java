/*
 * Checks and requests Android runtime permissions described by a PermissionSource, whose manifest
 * lists the permission strings. hasPermissions passes the whole list to EasyPermissionHelper with
 * the app context. requestPermissions shows a rationale dialog fragment that gets the same list,
 * its content text and the caller's callback.
 */
package app.permission2;

import androidx.fragment.app.FragmentActivity;

import base.common.app.AppInfoUtils;
import base.common.utils.CheckUtils;
import base.sys.permission.PermissionManifest;
import base.sys.permission.PermissionSource;
import base.sys.permission.utils.PermissionCallback;
import base.sys.permission.utils.PermissionDialogFragment;
import base.sys.permission.utils.PermissionLog;

import java.util.ArrayList;
import java.util.List;

import library.easypermission.EasyPermissionHelper;

public class PermissionHelper {
    public static boolean hasPermissions(PermissionSource source) {
        PermissionManifest permissionManifest = source.permissionManifest;
        List<String> list = permissionManifest.permissions;
        // The check uses the application context, so no activity is needed.
        return EasyPermissionHelper.hasPermissions(AppInfoUtils.getAppContext(),
                (list.toArray(new String[list.size()])));
    }

    /**
     * 请求权限
     */
    public static void requestPermissions(FragmentActivity activity,
                                          PermissionSource permissionSource,
                                          PermissionCallback callback) {
        // 检查 activity 是否为空
        if (CheckUtils.isNull(activity)) {
            return;
        }
        // Any Throwable raised while the dialog is built or shown, including from a null
        // permissionSource, is logged and swallowed, and the caller gets no exception.
        try {
            PermissionManifest permissionManifest = permissionSource.permissionManifest;

            CharSequence permissionContent =
                    PermissionManifest.getContent(permissionManifest);

            // The permission list is copied into a new ArrayList, and a null content becomes a
            // null string.
            PermissionDialogFragment rationaleDialogFragment =
                    PermissionDialogFragment.newInstance(permissionSource, permissionContent == null ? null : permissionContent.toString(),
                    new ArrayList<>(permissionManifest.permissions));
            rationaleDialogFragment.setCallback(callback);
            rationaleDialogFragment.show(activity.getSupportFragmentManager());
        } catch (Throwable t) {
            PermissionLog.error(t);
        }
    }
}
