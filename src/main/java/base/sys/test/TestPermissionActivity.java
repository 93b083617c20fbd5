/*
 * Developer screen with one row per PermissionSource value, in enum declaration order. Each row
 * shows the source, its manifest permission list and its content text. Tapping a row requests
 * those permissions through PermissionHelper, and the callback shows the three result values in a
 * toast.
 */
package base.sys.test;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import app.permission2.PermissionHelper;
import base.sys.activity.BaseActivity;
import base.sys.permission.PermissionManifest;
import base.sys.permission.PermissionSource;
import base.sys.permission.utils.PermissionCallback;

import com.lanvalix.md.dialog.ToastUtils;

public class TestPermissionActivity extends BaseTestActivity {

    private void logPermissionResult(boolean requestPermission, boolean isShowGaint, PermissionSource permSource) {
        ToastUtils.showToast("requestPermission:" + requestPermission + ",isShowGaint:" + isShowGaint + ",permSource:" + permSource);
    }

    /**
     * permSource must not be null, since its permissionManifest field is read right away.
     */
    private void testPermission(final PermissionSource permSource) {
        String item = "权限测试:" + permSource + "\n";
        item += "Manefest:" + permSource.permissionManifest.permissions + "\n";
        item += "Content:" + PermissionManifest.getContent(permSource.permissionManifest);
        addItem(item, new OnTestItemClickListener() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                // The callback is built with the activity passed to the row's click handler.
                PermissionHelper.requestPermissions(activity, permSource, new PermissionCallback(activity) {
                    @Override
                    public void onResult(Activity activity, boolean requestPermission, boolean isShowGaint, PermissionSource permSource) {
                        // Shows the permSource handed to the callback, not the one captured for
                        // the row.
                        logPermissionResult(requestPermission, isShowGaint, permSource);
                    }
                });
            }
        });
    }

    @Override
    protected void setupItems(Bundle savedInstanceState) {
        // Adding a value to PermissionSource adds a row here with no other change.
        PermissionSource[] permissionSources = PermissionSource.values();
        for (PermissionSource permissionSource : permissionSources) {
            testPermission(permissionSource);
        }
    }

    @Override
    protected String getPageTitle() {
        return "权限测试";
    }
}
