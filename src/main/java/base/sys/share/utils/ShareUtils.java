/*
 * Builds ShareTarget entries for the share sheet and filters them by whether the matching app is
 * installed. createOption maps each SharePlatform value to a label string, an icon and a boolean
 * flag. addAvailable checks each target's selected flag to decide whether an install check is
 * needed. getLabel separately maps a channel name to a display string.
 */
package base.sys.share.utils;

import base.common.utils.CheckUtils;
import base.common.utils.PackageUtils;
import base.common.utils.ResourceUtils;
import base.sys.share.model.SharePlatform;
import base.sys.share.model.ShareTarget;

import java.util.List;

import lib.basement.R;

public class ShareUtils {

    /**
     * Appends targets to list in argument order and skips null entries. A target whose selected
     * flag is false is added without any check; a flagged one is added only if the package for its
     * platform is installed. For example, given one null, one unflagged and one
     * flagged-but-not-installed target, only the unflagged one is added.
     */
    public static void addAvailable(List<ShareTarget> list, ShareTarget... shareOptions) {
        for (ShareTarget shareOption : shareOptions) {
            if (!CheckUtils.isNull(shareOption)) {
                if (!shareOption.selected) {
                    list.add(shareOption);
                } else {    // 需要安装才会添加进去
                    if (PackageUtils.isPackageInstalled(SharePlatform.getPackName(shareOption.platform))) {
                        list.add(shareOption);
                    }
                }
            }
        }
    }

    /**
     * Uses the labels for the non-live case.
     */
    public static ShareTarget createOption(SharePlatform platform) {
        return createOption(platform, false);
    }

    /**
     * Picks the alternate label when isLiveShare is true. The last constructor argument is true
     * for the app-based platforms and false for COPY_URL, SYSTEM_SHARE and TopTop_Friends. Any
     * SharePlatform value not matched by a case returns null.
     */
    public static ShareTarget createOption(SharePlatform platform, boolean isLiveShare) {
        ShareTarget target = null;
        // platform must not be null, because switching on a null enum reference throws
        // NullPointerException.
        switch (platform) {
            case FACEBOOK:
                target = new ShareTarget(
                        isLiveShare ? R.string.share_option_fb_ar : R.string.share_option_fb,
                        R.drawable.btn_share_fb,
                        SharePlatform.FACEBOOK,
                        true
                );
                break;
            case WHATSAPP:
                target = new ShareTarget(
                        isLiveShare ? R.string.share_option_what_app_ar : R.string.share_option_what_app,
                        R.drawable.btn_share_whatsapp,
                        SharePlatform.WHATSAPP,
                        true
                );
                break;
            case INSTAGRAM:
                target = new ShareTarget(
                        isLiveShare ? R.string.share_option_instagram_ar : R.string.share_option_instagram,
                        R.drawable.btn_share_instagram,
                        SharePlatform.INSTAGRAM,
                        true
                );
                break;
            case TELEGRAM:
                target = new ShareTarget(
                        isLiveShare ? R.string.string_option_telegram_ar : R.string.string_option_telegram,
                        R.drawable.btn_share_telegram,
                        SharePlatform.TELEGRAM,
                        true
                );
                break;
            case MESSENGER:
                target = new ShareTarget(
                        isLiveShare ? R.string.share_option_messenger_ar : R.string.share_option_messenger,
                        R.drawable.btn_share_fbfriend,
                        SharePlatform.MESSENGER,
                        true
                );
                break;
            case SNAP_CHAT:
                target = new ShareTarget(
                        isLiveShare ? R.string.string_option_snap_chat_ar : R.string.string_option_snap_chat,
                        R.drawable.share_with_snapchat,
                        SharePlatform.SNAP_CHAT,
                        true
                );
                break;
            case COPY_URL:
                target = new ShareTarget(
                        isLiveShare ? R.string.string_share_copy_link_ar : R.string.string_share_copy_link,
                        R.drawable.ic_live_share_url,
                        SharePlatform.COPY_URL,
                        false
                );
                break;
            case SYSTEM_SHARE:
                target = new ShareTarget(
                        isLiveShare ? R.string.string_more_ar : R.string.string_more,
                        R.drawable.btn_share_more,
                        SharePlatform.SYSTEM_SHARE,
                        false
                );
                break;
            case TopTop_Friends:
                target = new ShareTarget(
                        isLiveShare ? R.string.string_game_friends_share_ar : R.string.string_game_friends_share,
                        R.drawable.btn_share_friends,
                        SharePlatform.TopTop_Friends,
                        false
                );
                break;
        }
        return target;
    }

    /**
     * MESSENGER gets the label and icon of the FACEBOOK case but keeps MESSENGER as its platform,
     * so a tap still reports MESSENGER. Every other platform falls through to createOption with
     * the non-live labels.
     */
    public static ShareTarget createDefaultOption(SharePlatform platform) {
        if (SharePlatform.MESSENGER == platform) {
            return new ShareTarget(
                    R.string.share_option_fb,
                    R.drawable.btn_share_fb,
                    SharePlatform.MESSENGER,
                    true
            );
        }
        return createOption(platform, false);
    }

    /**
     * Matching ignores case through toLowerCase, so any casing of a listed name gives the same
     * label. Blank input and unknown names return null. Both "messenger" and "message" map to the
     * messenger label, and "systemshare" maps to string_invitation.
     */
    public static String getLabel(String channel) {
        if (CheckUtils.isBlank(channel)) {
            return null;
        }
        switch (channel.toLowerCase()) {
            case "facebook":
                return ResourceUtils.getString2(R.string.share_option_fb);
            case "instagram":
                return ResourceUtils.getString2(R.string.share_option_instagram);
            case "whatsapp":
                return ResourceUtils.getString2(R.string.share_option_what_app);
            case "snapchat":
                return ResourceUtils.getString2(R.string.string_option_snap_chat);
            case "messenger":
            case "message":
                return ResourceUtils.getString2(R.string.share_option_messenger);
            case "telegram":
                return ResourceUtils.getString2(R.string.string_option_telegram);
            case "systemshare":
                return ResourceUtils.getString2(R.string.string_invitation);
        }

        return null;
    }

    /**
     * Comparing enum constants by identity is enough here; a null platform returns false.
     */
    public static boolean isInstagram(SharePlatform platform) {
        return SharePlatform.INSTAGRAM == platform;
    }
}
