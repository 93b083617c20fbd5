/*
 * Public entry points that share an image or a link, plus a clipboard helper. Both share methods
 * merge the text and URL with joinContent. They then pass the platform's package name to
 * shareToSystem with an empty component name. When the platform is Instagram, shareImage first
 * copies the merged text to the clipboard.
 */
package base.sys.share.lib;

import android.app.Activity;

import base.common.app.AppInfoUtils;
import base.common.utils.CheckUtils;
import base.common.utils.ClipboardUtils;
import base.sys.share.model.ShareMediaType;
import base.sys.share.model.SharePlatform;

import com.lanvalix.md.dialog.ToastUtils;

import lib.basement.R;

public class ShareActions extends ShareUtils {
    /*复制链接到剪贴板*/
    public static void copyLink(String localFilePath) {
        // Blank input is ignored, so neither the clipboard nor the toast is touched.
        if (!CheckUtils.isBlank(localFilePath)) {
            ClipboardUtils.copyText(AppInfoUtils.INSTANCE.getAppContext(), localFilePath);
            ToastUtils.showToastRes(R.string.share_copy_link_to_friends);
        }
    }

    private static void copyForInstagram(SharePlatform sharePlatform, String shareText, String url) {
        if (SharePlatform.INSTAGRAM == sharePlatform) {
            if (!CheckUtils.isBlank(shareText)) {
                // Runs only for Instagram with non-blank share text, so a URL with no text is not
                // copied; the copy happens before the share intent starts.
                copyLink(joinContent(shareText, url));
            }
        }
    }

    /*分享图片*/
    public static void shareImage(Activity activity, String shareTitle, String shareText, String url, String localPath,
                                  SharePlatform sharePlatform) {
        //INSTAGRAM 时把分享文本和链接拷贝到剪贴板中
        copyForInstagram(sharePlatform, shareText, url);

        // The image path becomes the stream extra, and the empty component name makes
        // shareToSystem target the app by package only.
        shareToSystem(activity, shareTitle,
                joinContent(shareText, url),
                SharePlatform.getPackName(sharePlatform),
                "",
                localPath,
                ShareMediaType.IMAGE);
    }
    /*分享链接*/
    public static void shareLink(Activity activity, String shareTitle, String shareContent, String url,
                                 SharePlatform eSNSApp) {
        // Links pass an empty file path, so no stream is attached and the intent type is
        // text/plain.
        shareToSystem(activity, shareTitle,
                joinContent(shareContent, url),
                SharePlatform.getPackName(eSNSApp),
                "",
                "",
                ShareMediaType.LINK);
    }
}
