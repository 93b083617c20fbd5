/*
 * Activity that explains denied permissions and offers to open the app settings, then reports the
 * outcome by posting PermissionResultEvent and finishing. onCreate reads the denied list from the
 * permission extra, turns each into a readable name and shows an HTML confirm dialog. A positive
 * answer opens the settings screen; returning from it lands in onActivityResult, which checks the
 * permissions again.
 */
package base.sys.permission.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.activity.BaseTransActivity;
import base.sys.router.SocialRouter;

import com.lanvalix.md.dialog.HtmlConfirmDialog;
import com.lanvalix.md.dialog.utils.DialogWhich;

import app.nav.ActivityLauncher;

import java.util.ArrayList;
import java.util.List;

import lib.basement.R;

import library.easypermission.EasyPermissionUtils;

import base.common.logger.TopLog;

/**
 * 应用权限申请
 */
public class PermissionAppActivity extends BaseTransActivity {

    /**
     * Permissions from the launching intent, kept until the return from settings so they can be
     * checked again.
     */
    private List<String> denyPermissions;

    /**
     * Wraps each name in bold with a line break, between blank lines: names Camera and Storage
     * give <br><br><b>Camera</b><br><b>Storage</b><br><br>, inserted into the refuse text along
     * with the access token value.
     */
    private String buildRefuseMessage(List<String> permissions) {
        int size = permissions.size();
        String message = "<br><br>";
        for (int i = 0; i < size; i++) {
            message += "<b>" + permissions.get(i) + "</b><br>";
        }
        message += "<br>";
        return ResourceUtils.getFormattedString(R.string.permission_request_refuse_dis, SocialRouter.getAccessToken(), message);
    }

    /**
     * Posting before finish lets the waiting fragment receive the outcome through the bus before
     * this activity closes.
     */
    private void setResultAndFinish(boolean onResult) {
        PermissionLog.debug("PermAppActivity,onResult:" + onResult);
        PermissionResultEvent.post(onResult);
        finish();
    }

    /**
     * The list is passed under the permission key that onCreate reads back.
     */
    public static void start(final Activity activity, final ArrayList<String> permissions) {
        ActivityLauncher.startWithConfigurer(activity, PermissionAppActivity.class, new ActivityLauncher.IntentConfigurer() {
            @Override
            public void setIntent(Intent intent) {
                intent.putStringArrayListExtra("permission", permissions);
            }
        });
    }

    /**
     * Storage, phone, microphone, camera and fine location get localized names; any other
     * permission keeps its raw name.
     */
    private List<String> translatePermissions(List<String> permissions) {
        List<String> permissionNameList = new ArrayList<>();
        for (String p : permissions) {
            if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(p)) {
                permissionNameList.add(getString(R.string.permission_request_storage));
            } else if (Manifest.permission.READ_PHONE_STATE.equals(p)) {
                permissionNameList.add(getString(R.string.permission_request_phone));
            } else if (Manifest.permission.RECORD_AUDIO.equals(p)) {
                permissionNameList.add(getString(R.string.permission_request_microphone));
            } else if (Manifest.permission.CAMERA.equals(p)) {
                permissionNameList.add(getString(R.string.permission_request_camera));
            } else if (Manifest.permission.ACCESS_FINE_LOCATION.equals(p)) {
                permissionNameList.add(getString(R.string.permission_request_location));
            } else {
                permissionNameList.add(p);
            }
        }
        return permissionNameList;
    }

    @Override
    public void onDialogResult(int requestCode, DialogWhich resultCode, String tag) {
        super.onDialogResult(requestCode, resultCode, tag);
        PermissionLog.debug("PermAppActivity,onDialogListener:" + requestCode + ",dialogWhich:" + resultCode);
        //授权被拒后弹框,前去设置
        if (316 == requestCode) {
            // On positive the activity stays open until the return from settings; negative or
            // cancel report denial at once, and any other answer does nothing.
            if (DialogWhich.DIALOG_POSITIVE == resultCode) {
                try {
                    // A failure to open settings is logged and reported as denial.
                    AppSettingsUtils.openAppSettings(this);
                } catch (Throwable ex) {
                    PermissionLog.error(ex);
                    TopLog.logThrowable(ex);
                    setResultAndFinish(false);
                }
            } else if (DialogWhich.DIALOG_NEGATIVE == resultCode || DialogWhich.DIALOG_CANCEL == resultCode) {
                setResultAndFinish(false);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PermissionLog.debug("PermAppActivity,onActivityResult:" + requestCode + ",denyPermissions:" + denyPermissions);
        // Only request 359 is handled, and the result code is ignored: the outcome is decided by
        // checking all denied permissions again.
        if (requestCode == 359) {
            //返回的activity结果
            //如果之前拒绝权限
            if (!CheckUtils.isEmptyCollection(denyPermissions)) {
                //判断用户同意授权回来后,权限是否真的已经被同意
                try {
                    // True only when every permission in the list is now granted; a partial grant
                    // reports false.
                    if (EasyPermissionUtils.hasPermissions(this, denyPermissions.toArray(new String[denyPermissions.size()]))) {
                        setResultAndFinish(true);
                    } else {
                        setResultAndFinish(false);
                    }
                } catch (Throwable e) {
                    PermissionLog.error(e);
                    setResultAndFinish(false);
                }
            } else {
                setResultAndFinish(false);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        denyPermissions = getIntent().getStringArrayListExtra("permission");

        PermissionLog.debug("PermAppActivity,alertDialogPermissionsRefuse:" + denyPermissions);

        // An empty list ends at once with a false result, without showing a dialog.
        if (CheckUtils.isEmptyCollection(denyPermissions)) {
            setResultAndFinish(false);
        } else {
            List<String> permissionNameList = translatePermissions(denyPermissions);
            String refuseMessage = buildRefuseMessage(permissionNameList);
            HtmlConfirmDialog.showHtmlConfirm(this, refuseMessage);
        }
    }
}
