/*
 * Stamps push metadata onto the launch intent, then hands the payload to one of the NotifyHelper
 * or CustomNotifyHelper display paths. Both entry points write the same five extras into the
 * caller's Intent in place, so the activity opened from the notification can read where the push
 * came from. Info that CustomNotifyHelper recognises as custom-style goes to it. Other info picks
 * a text-only, icon or picture notification, depending on which image data is present and on the
 * API level. showNotify works from one url that becomes the large icon. showRemoteNotify takes
 * large-icon and big-picture ids from the NotifyInfo itself and turns them into CDN URLs.
 */
package com.game.sys.notify;

import android.content.Intent;
import android.os.Build;

import base.common.utils.CheckUtils;
import base.sys.notify.NotifyInfo;
import base.sys.notify.NotifyLog;

import com.game.image.GameImageSource;

import image.ImageUrls;

abstract public class NotifyDispatcher extends NotifyHelper {
    /**
     * Only the url decides the image. On API below 16, or with a blank url, the notification is
     * text-only. Otherwise the url becomes a mid-size CDN URL that is loaded as the large icon.
     * The non-custom path here never loads a big picture.
     */
    public static void showNotify(final String url,
                                  final NotifyInfo info,
                                  final Intent intent,
                                  final int pushType,
                                  final boolean isFcmAction,
                                  final String pushLink,
                                  final String pushId, String msgSeq) {

        NotifyLog.debug("showNotify:" + url + ",notifyInfo:" + info);

        // The extras are written before the style check, so custom-style notifications carry them
        // too. Any values already stored under these keys on the caller's intent are replaced.
        intent.putExtra("pushType", pushType);
        intent.putExtra("isFromFcm", isFcmAction);

        intent.putExtra("PUSH_LINK", pushLink);
        intent.putExtra("PUSH_ID", pushId);
        intent.putExtra("msgSeq", msgSeq);

        //自定义样式
        if (CustomNotifyHelper.isCustomNotify(info)) {
            //自定义样式
            CustomNotifyHelper.loadImagesAndNotify(info, intent);
        } else {
            //低版本
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN || CheckUtils.isBlank(url)) {
                // A null icon makes buildNotification fall back to its default large icon.
                showNotification(info, intent, null, null);
            } else {
                //http image
                String biUrl = ImageUrls.buildCdnUrl(url, GameImageSource.MID);
                showLocalImageNotify(biUrl, info, intent);
            }
        }
    }

    /**
     * 远程图片
     */
    public static void showRemoteNotify(final NotifyInfo info,
                                        final Intent intent,
                                        final int pushType,
                                        final boolean isFcmAction,
                                        final String pushLink,
                                        final String pushId, final String msgSeq) {

        // Same extras as showNotify, but the images come from the info's ids, and both are
        // requested at original size rather than MID.
        NotifyLog.debug("showNotifyRemote notifyInfo:" + info);

        intent.putExtra("pushType", pushType);
        intent.putExtra("isFromFcm", isFcmAction);

        intent.putExtra("PUSH_LINK", pushLink);
        intent.putExtra("PUSH_ID", pushId);
        intent.putExtra("msgSeq", msgSeq);

        //自定义样式
        if (CustomNotifyHelper.isCustomNotify(info)) {
            //自定义样式
            CustomNotifyHelper.loadImagesAndNotify(info, intent);
        } else {
            // The icon path needs API 16 or later and a large icon id; the big picture is optional
            // and is loaded after the icon. Example: with both ids set, the icon and then the
            // picture load in turn. On API below 16 with a picture id, the else-if below still
            // shows the picture.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && CheckUtils.isNotBlank(info.getLargeIconFid())) {
                String largeIcon = info.getLargeIconFid();
                String bigPicture = null;
                if (CheckUtils.isNotBlank(info.getBigImageFid())) {
                    bigPicture = ImageUrls.buildCdnUrl(info.getBigImageFid(), GameImageSource.ORIGIN_IMAGE);
                }
                //http image
                showLargeIconNotify(ImageUrls.buildCdnUrl(largeIcon, GameImageSource.ORIGIN_IMAGE), bigPicture, info, intent);
            } else if (CheckUtils.isNotBlank(info.getBigImageFid())) {
                //http image
                showBigImageNotify(null, ImageUrls.buildCdnUrl(info.getBigImageFid(), GameImageSource.ORIGIN_IMAGE), info, intent);
            } else {
                // Reached when no picture id is set and the icon branch was not taken, which gives
                // a text-only notification with the default icon.
                showNotification(info, intent, null, null);
            }
        }
    }
}
