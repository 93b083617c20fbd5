/*
 * Lists the share destinations, each with a numeric code, a share name and an Android package
 * name, and looks them up by either name. Lookups ignore case and return the first match in
 * declaration order.
 */
package base.sys.share.model;

import base.common.utils.CheckUtils;

public enum SharePlatform {
    FACEBOOK(3, "facebook", "com.facebook.katana"),
    INSTAGRAM(4, "instagram", "com.instagram.android"),
    COPY_URL(7, "copy_link", ""),
    MESSENGER(11, "message", "com.facebook.orca"),
    WHATSAPP(12, "whatsapp", "com.whatsapp"),
    TopTop_Friends(19, "TopTopFriends", "TopTopFriends"),
    Note(20, "note", "Note"),
    SYSTEM_SHARE(22, "systemShare", "systemShare"),
    SNAP_CHAT(23, "snapchat", "com.snapchat.android"),
    TELEGRAM(24, "telegram", "org.telegram.messenger"),
    /**
     * NONE is what whichWithPackageName returns when nothing matches.
     */
    NONE(14, "", "");

    public final int value;
    // 分享包名
    public final String packName;
    // 分享名称
    public final String shareName;

    /**
     * Arguments come as code, share name, package name, which is the order used in each constant
     * above.
     */
    SharePlatform(int value, String shareName, String packName) {
        this.value = value;
        this.packName = packName;
        this.shareName = shareName;
    }

    public static String getPackName(SharePlatform sharePlatform) {
        // A null platform yields an empty string, which shareToSystem treats as no target and so
        // opens the chooser.
        return !CheckUtils.isNull(sharePlatform) ? sharePlatform.packName : "";
    }

    public static String getShareName(SharePlatform sharePlatform) {
        return !CheckUtils.isNull(sharePlatform) ? sharePlatform.shareName : "";
    }

    /*根据分享的名称，找到分享类型*/
    public static SharePlatform which(String shareName) {
        // Returns null for blank or unknown names, unlike whichWithPackageName, which returns
        // NONE; for example, which("WhatsApp") gives WHATSAPP.
        if (CheckUtils.isNotBlank(shareName)) {
            for (SharePlatform platform : SharePlatform.values()) {
                if (shareName.equalsIgnoreCase(platform.shareName)) {
                    return platform;
                }
            }
        }
        return null;
    }

    /*根据分享的包名，找到分享类型*/
    public static SharePlatform whichWithPackageName(String packageName) {
        // Blank input skips the loop, so platforms with an empty package name, such as COPY_URL,
        // are never returned here. For example, "com.whatsapp" gives WHATSAPP and an unknown
        // package gives NONE.
        if (CheckUtils.isNotBlank(packageName)) {
            for (SharePlatform platform : SharePlatform.values()) {
                if (packageName.equalsIgnoreCase(platform.packName)) {
                    return platform;
                }
            }
        }
        return NONE;
    }
}
