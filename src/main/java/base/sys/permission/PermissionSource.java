/*
 * Names the feature asking for permission and maps it to a PermissionManifest category; several
 * features, such as avatar, image capture and web view images, share CAPTURE_CAMERA.
 */
package base.sys.permission;

public enum PermissionSource {

	QRCODE_SCAN(PermissionManifest.SCRN),
	CAPTURE_AVATAR(PermissionManifest.CAPTURE_CAMERA),
	CAPTURE_IMAGE(PermissionManifest.CAPTURE_CAMERA),
	PHOTO_SELECT_IMAGE(PermissionManifest.PHOTO_SELECT),
	VOICE_RECORD_CHAT(PermissionManifest.VOICE_RECORD),
	GAME_LINK_MIC(PermissionManifest.VOICE_LINK),

	MOBILE_CONTACT(PermissionManifest.MOBILE_CONTACT),
	WEBVIEW_IMAGE(PermissionManifest.CAPTURE_CAMERA)
                ;

    public final PermissionManifest permissionManifest;

    PermissionSource(PermissionManifest permissionManifest) {
        this.permissionManifest = permissionManifest;
    }
}
