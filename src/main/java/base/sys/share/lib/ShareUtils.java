/*
 * Builds and launches Android share and email intents. joinContent merges a text and a URL, and
 * getFileUri turns a local path into a Uri another app can read. shareToSystem combines both into
 * an ACTION_SEND intent that goes either to one installed app or to the system chooser. sendEmail
 * opens a mailto intent on its own. Every launch catches and logs all throwables instead of
 * passing them up, so callers get no signal that a share failed.
 */
package base.sys.share.lib;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.sys.share.model.ShareMediaType;
import base.sys.share.model.SharePlatform;

import com.lanvalix.common.logger.ShareLog;

import java.io.File;

public class ShareUtils {

    /*合并Url*/
    protected static String joinContent(String content, String url) {
        // Blank content is normalised to an empty string, so the checks and the return below work
        // on an empty string.
        if (CheckUtils.isBlank(content)) {
            content = "";
        }
        if (!CheckUtils.isBlank(url)) {
            if (CheckUtils.isBlank(content)) {
                content = url;
            } else {
                if (!content.contains("http")) {
                    content = content + "\n" + url;
                }
            }
        }
        return content;
    }
    /*获取分享文件的Uri*/
    public static Uri getFileUri(Activity activity, String localFilePath) {
        Uri uri;
        // From Android N, file Uris exposed to other apps are rejected, so a FileProvider content
        // Uri is used instead. The authority is the package name plus ".fileProvider" and must
        // match a provider declared in the manifest; getUriForFile throws if the file lies outside
        // that provider's configured paths.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(
                    activity,
                    activity.getPackageName() + ".fileProvider",
                    new File(localFilePath));
        } else {
            // Older versions share the raw file Uri directly.
            uri = Uri.fromFile(new File(localFilePath));
        }

        return uri;
    }

    /*分享到系统*/
    protected static void shareToSystem(Activity activity, String shareTitle,
                                        String joinContent, String packName, String shareName, String shareImagePath,
                                        ShareMediaType mediaType) {
        try {
            ShareLog.d("shareTextToSys shareTitle:" + shareTitle + "\nshareText:" + joinContent +
                    "\nlocalPath:" + shareImagePath +
                    "\npackName:" + packName +
                    "-className:" + shareName + ""
            );

            // A null media type ends the share after logging, and no intent is built.
            if (CheckUtils.isNull(mediaType)) {
                return;
            }

            // 分享标题
            if (CheckUtils.isBlank(shareTitle)) {
                // A null title lets createChooser show the system's default heading instead of an
                // empty one.
                shareTitle = null;
            }

            // 组装基本分享数据
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            /*设置分享的类型*/
            if (ShareMediaType.LINK == mediaType) {
                shareIntent.setType("text/plain");
            } else if (ShareMediaType.IMAGE == mediaType) {
                shareIntent.setType("image/*");
            } else if (ShareMediaType.VIDEO == mediaType) {
                shareIntent.setType("video/*");
            }
            /*设置分享的文件*/
            if (!CheckUtils.isBlank(shareImagePath)) {
                try {
                    // If the Uri cannot be built, the error is logged and the share continues with
                    // text only.
                    Uri contentUri = getFileUri(activity, shareImagePath);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Read permission lets the receiving app open the content Uri.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                } catch (Throwable e) {
                    ShareLog.e(e);
                }
            }
            /*分享文本*/
            if (!CheckUtils.isBlank(joinContent)) {
                shareIntent.putExtra(Intent.EXTRA_TEXT, joinContent);
            }
            //设置执行此操作类型的类别
            shareIntent.addCategory(Intent.CATEGORY_DEFAULT);

            /*判断包名,和分享的组件*/
            if (CheckUtils.isNotBlank(packName) &&
                    !packName.equalsIgnoreCase(SharePlatform.SYSTEM_SHARE.packName)) {
                // 设置分享对象
                if (!CheckUtils.isBlank(shareName)) {
                    // With a class name the intent names one exact activity; otherwise it is
                    // limited to the package and Android picks a matching activity inside it.
                    shareIntent.setComponent(new ComponentName(packName, shareName));
                } else {
                    shareIntent.setPackage(packName);
                }

                PackageManager packageManager = activity.getPackageManager();
                // Checks that an installed activity accepts the targeted intent before anything is
                // launched.
                ResolveInfo resolveInfo = packageManager.resolveActivity(shareIntent, 0);

                if (resolveInfo != null) {
                    activity.startActivity(Intent.createChooser(shareIntent, shareTitle));
                } else {
                    // When the target app is missing, only a log line is written and nothing is
                    // shown to the user.
                    ShareLog.d("shareTextToSys has package:" + packName + ",but not find");
                }
            } else {
                // Blank package names, such as those of COPY_URL and NONE, and SYSTEM_SHARE fall
                // through to a chooser of every app that accepts the intent.
                activity.startActivity(Intent.createChooser(shareIntent, shareTitle));
            }
        } catch (Throwable e) {
            // Catches everything, including a missing activity, so a failed share never crashes
            // the caller.
            ShareLog.e(e);
        }
    }

    /*系统分享到邮箱中*/
    public static void sendEmail(Activity activity, String email, String subject, String text) {
        try {
            // A blank address returns without opening anything.
            if (CheckUtils.isBlank(email)) {
                return;
            }
            Intent data = new Intent(Intent.ACTION_SENDTO);
            // ACTION_SENDTO with a mailto Uri limits the handlers to email apps; subject and body
            // are added only when non-blank.
            data.setData(Uri.parse("mailto:" + email));
            if (CheckUtils.isNotBlank(subject)) {
                data.putExtra(Intent.EXTRA_SUBJECT, subject);
            }
            if (CheckUtils.isNotBlank(text)) {
                data.putExtra(Intent.EXTRA_TEXT, text);
            }
            activity.startActivity(data);
        } catch (Throwable e) {
            // This also covers the case where no app handles mailto, which startActivity reports
            // by throwing.
            TopLog.logThrowable(e);
        }
    }
}
