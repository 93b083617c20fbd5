/*
 * Groups Android runtime permissions into request categories and supplies the explanation text
 * shown when asking for each. Each constant holds a fixed list of permission names;
 * PermissionSource points at these constants and getContent chooses the message.
 */
package base.sys.permission;

import android.Manifest;

import base.common.utils.ResourceUtils;
import base.sys.router.SocialRouter;

import java.util.Arrays;
import java.util.List;

import lib.basement.R;

/**
 * 请在此配置您所需的权限,权限请求申请类别配置
 * 规则:
 * 1.使用AndroidManifest中的System permission.TYPE类型
 * 2.权限申明按照类型分行
 */
public enum PermissionManifest {

    /***app权限类型列表***/

    SCRN(Arrays.asList(Manifest.permission.CAMERA)),                                    //扫描二维码(照相机)
    CAPTURE_CAMERA(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA)),   //调用相机保存照片/视频
    PHOTO_SELECT(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE)),                                //选择照片
    LOCATION(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION)),                  // 选择地点
    VOICE_RECORD(Arrays.asList(Manifest.permission.RECORD_AUDIO)),                      //录音
    VOICE_LINK(Arrays.asList(Manifest.permission.RECORD_AUDIO)),                      //游戏电话进行语音
    MOBILE_CONTACT(Arrays.asList(Manifest.permission.READ_CONTACTS)),                   //手机联系人
    ;

    /**
     * Arrays.asList gives a fixed-size list shared by every user of the constant, so adding or
     * removing throws and replacing an element changes it for all.
     */
    public final java.util.List<String> permissions;

    PermissionManifest(List<String> permissions) {
        this.permissions = permissions;
    }

    /**
     * Picks a string resource per category, formatted with the value from
     * SocialRouter.getAccessToken(); VOICE_RECORD and VOICE_LINK share the microphone text, while
     * LOCATION and MOBILE_CONTACT match no branch and get that value followed by need permissions.
     */
    public static String getContent(PermissionManifest permissionManifest) {
        String appName = SocialRouter.getAccessToken();

        String defaultContent = appName + " need permissions";

        if (PermissionManifest.SCRN == permissionManifest) {
            defaultContent = ResourceUtils.getString2(R.string.string_allow_toptop_user_camera);
        } else if (PermissionManifest.VOICE_RECORD == permissionManifest
                || PermissionManifest.VOICE_LINK == permissionManifest) {
            defaultContent = ResourceUtils.getFormattedString(R.string.permission_request_microphone_dis, appName);
        } else if (PermissionManifest.PHOTO_SELECT == permissionManifest) {
            defaultContent = ResourceUtils.getFormattedString(R.string.string_permission_storage, appName);
        } else if (PermissionManifest.CAPTURE_CAMERA == permissionManifest) {
            defaultContent = ResourceUtils.getFormattedString(R.string.input_panel_permission_camera, appName);
        }
        return defaultContent;
    }
}
