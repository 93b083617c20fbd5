/*
 * Builds and posts the system notification for a NotifyInfo, optionally after loading images
 * asynchronously. The image paths chain together. showLargeIconNotify loads and circle-crops the
 * icon, then passes it to showBigImageNotify, which loads the picture and finally calls
 * showNotification. showLocalImageNotify loads only an icon. Each loader callback, whether it gets
 * an image, a null result or a failure, leads on to showNotification, so a missing image
 * downgrades the notification instead of dropping it. showNotification wraps the intent in a
 * PendingIntent, gets the Notification from buildNotification, adjusts flags and sound, and posts
 * it under the info's tag and id.
 */
package com.game.sys.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.sys.notify.NotificationIconUtils;
import base.sys.notify.NotifyInfo;
import base.sys.notify.NotifyLog;
import base.sys.notify.NotifySoundType;
import base.sys.notify.VibratorUtils;
import base.sys.router.SocialRouter;

import com.facebook.imagepipeline.request.Postprocessor;
import com.lanvalix.image.loader.BaseImageLoader;
import com.lanvalix.image.utils.ImageLoader.ImageCallback;

import java.util.List;

public class NotifyHelper {

    /**
     * Returns an empty id below API 26, and buildNotification reads that as "no channel". Android
     * keeps a channel's sound once the channel exists, so each sound type gets its own id, made of
     * "TopTop" plus the type's value. Registering an id that already exists on a later post does
     * not change that channel's sound.
     */
    public static String createChannel(Context context, NotifySoundType soundType) {
        String channelId = "";
        if (Build.VERSION.SDK_INT >= 26) {
            // 创建渠道
            channelId = "TopTop" + soundType.value();
            NotificationChannel mChannel = new NotificationChannel(channelId, "TopTop", NotificationManager.IMPORTANCE_HIGH);
            if (NotifySoundType.DEFAULT != soundType) {
                mChannel.setSound(Uri.parse("android.resource://" + AppInfoUtils.getAppContext().getPackageName() + "/" + NotifySoundType.getSoundRes(soundType)),
                        Notification.AUDIO_ATTRIBUTES_DEFAULT);
            }
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(mChannel);
        }
        return channelId;
    }

    /**
     * 构建通知栏
     */
    protected static Notification buildNotification(Context context, final CharSequence title,
                                                    final CharSequence contentText,
                                                    Bitmap largeIcon,
                                                    final CharSequence tickerText,
                                                    PendingIntent contentIntent,
                                                    Bitmap bigPictureImage,
                                                    List<NotificationCompat.Action> btnList,
                                                    NotifySoundType soundType) {

        Notification notification = null;
        try {
            //默认icon
            if (CheckUtils.isNull(largeIcon)) {
                // With no icon supplied, the default large icon is decoded from the resource that
                // SocialRouter.getAuthState() returns.
                largeIcon = NotificationIconUtils.decodeResource(context.getResources(), SocialRouter.getAuthState());
            }
            // This builder has no channel yet; the channel id is attached below, and only when
            // createChannel made one.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder.setAutoCancel(true);
            builder.setSmallIcon(SocialRouter.getGameType())
                    // Set title and content text.
                    .setContentTitle(title).setContentText(contentText)
                    // Set ticker text.
                    .setTicker(tickerText)
                    // Set pending intent.
                    .setContentIntent(contentIntent)
                    // Set timestamp.
                    .setWhen(System.currentTimeMillis());

            String channelId = NotifyHelper.createChannel(context, soundType);
            if (!CheckUtils.isBlank(channelId)) {
                builder.setChannelId(channelId);
            }
            // Still null if the default decode above produced nothing, in which case no large icon
            // is set.
            if (!CheckUtils.isNull(largeIcon)) {
                // Set large icon.
                builder.setLargeIcon(largeIcon);
            }

            if (!CheckUtils.isEmptyCollection(btnList)) {
                for (NotificationCompat.Action btn : btnList) {
                    builder.addAction(btn);
                }
            }

            // In expanded form the picture shows the title, with the content text as its summary.
            // The large icon is repeated there only when one exists.
            if (!CheckUtils.isNull(bigPictureImage)) {
                NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
                if (CheckUtils.isNotNull(largeIcon)) {
                    style.bigLargeIcon(largeIcon);
                }
                style.setBigContentTitle(title).setSummaryText(contentText).bigPicture(bigPictureImage);
                builder.setStyle(style);
            }

            // Priority applies below Android 8, where channels do not carry importance. Its own
            // try means a failure here still lets the notification build.
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    builder.setPriority(4);
                }
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }

            // The LED fields are set on the built Notification, and showNotification later adds
            // FLAG_SHOW_LIGHTS so they take effect.
            notification = builder.build();
            //指定此通知的 LED 指示灯闪烁的频率（以毫秒为单位）
            notification.ledARGB = 0xff0000ff; // 亮蓝灯
            notification.ledOnMS = 5000;
        } catch (OutOfMemoryError e) {
            TopLog.logThrowable(e);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        // Null after any error, including OutOfMemoryError while handling bitmaps;
        // showNotification checks for null and then posts nothing.
        return notification;
    }

    /**
     * largeIcon passes through unchanged to whichever showNotification call ends the path. A blank
     * picture url posts at once with the icon only.
     */
    protected static void showBigImageNotify(final Bitmap largeIcon, final String bigPictureUrl, final NotifyInfo info, final Intent intent) {
        if (CheckUtils.isNotBlank(bigPictureUrl)) {
            NotifyLog.debug("showNotifyBigImageRemoteImage:" + bigPictureUrl);
            try {
                BaseImageLoader.requestFile(bigPictureUrl, new ImageCallback() {
                    @Override
                    public void onImageResult(Bitmap image, int errorCode, int outOfMemory, String url) {
                        if (image != null) {
                            NotifyLog.debug("showNotifyBigImageRemoteImage onImageResult:image");

                            showNotification(info, intent, largeIcon, image);
                        } else {
                            // A null result posts without the picture but keeps largeIcon, as
                            // onImageFail below does.
                            NotifyLog.debug("showNotifyBigImageRemoteImage onImageResult:image cache not exits");
                            showNotification(info, intent, largeIcon, null);
                        }
                    }

                    @Override
                    public void onImageFail(String uri) {
                        NotifyLog.debug("showNotifyBigImageRemoteImage onImageFail:" + uri);
                        showNotification(info, intent, largeIcon, null);
                    }

                    @Override
                    public Postprocessor obtainPostprocessor() {
                        return null;
                    }
                });
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }
        } else {
            showNotification(info, intent, largeIcon, null);
        }
    }

    /**
     * The info's request code selects the PendingIntent. With FLAG_UPDATE_CURRENT, a later post
     * with the same request code and a matching intent replaces the extras of the earlier one. For
     * example, tapping an older notification would then open with the newer push's extras.
     */
    protected static void showNotification(NotifyInfo info, Intent intent, Bitmap largeIcon, Bitmap bigPicture) {
        try {
            Context appContext = AppInfoUtils.getAppContext();
            PendingIntent resultPendingIntent;
            // FLAG_IMMUTABLE exists only from API 23, so older devices get the mutable form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                resultPendingIntent = PendingIntent.getActivity(appContext, info.getRequestCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                resultPendingIntent = PendingIntent.getActivity(appContext, info.getRequestCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            Notification defaultNotify = buildNotification(appContext, info.getNotifyTitle(), info.getNotifyContent(), largeIcon,
                    info.getNotifyTicker(), resultPendingIntent, bigPicture, null, info.getSoundType());

            if (!CheckUtils.isNull(defaultNotify)) {
                defaultNotify.flags |= Notification.FLAG_SHOW_LIGHTS;
                defaultNotify.flags |= Notification.FLAG_AUTO_CANCEL;

                // Vibration is triggered directly through VibratorUtils, not through the
                // notification's defaults.
                if (info.isVibrator()) {
                    VibratorUtils.vibrate2(appContext, 200);
                }

                //默认提示音
                defaultNotify.defaults |= Notification.DEFAULT_SOUND;
                //定义通知音流类型
                defaultNotify.audioStreamType = -1;

                // Below Android 8 the channel sound does not apply, so a custom sound goes into
                // the notification itself. DEFAULT_SOUND is cleared first because, while it is
                // set, Android ignores the sound field.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    if (NotifySoundType.DEFAULT != info.getSoundType()) {
                        defaultNotify.defaults &= ~Notification.DEFAULT_SOUND;
                        defaultNotify.sound = Uri.parse("android.resource://" + AppInfoUtils.getAppContext().getPackageName()
                                + "/" + NotifySoundType.getSoundRes(info.getSoundType()));
                    }
                }

                NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
                // Tag and id together identify the notification; posting the same pair again
                // replaces the earlier one.
                notificationManager.notify(info.getNotifyTag(), info.getNotifyId(), defaultNotify);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    /**
     * Loads the icon first and only then requests the big picture, so the two loads run one after
     * the other. A loaded icon is circle-cropped before it is passed on.
     */
    protected static void showLargeIconNotify(final String largeIconUrl, final String bigPictureUrl, final NotifyInfo info, final Intent intent) {
        NotifyLog.debug("showNotifyLargeIconRemoteImage:" + largeIconUrl);
        try {
            BaseImageLoader.requestFile(largeIconUrl, new ImageCallback() {
                @Override
                public void onImageResult(Bitmap image, int errorCode, int outOfMemory, String url) {
                    if (image != null) {
                        NotifyLog.debug("showNotifyLargeIconRemoteImage onImageResult:image");
                        Bitmap circleBitmap = NotificationIconUtils.toCircleBitmap(image);

                        showBigImageNotify(circleBitmap, bigPictureUrl, info, intent);
                    } else {
                        NotifyLog.debug("showNotifyLargeIconRemoteImage onImageResult:image cache not exits");
                        showBigImageNotify(null, bigPictureUrl, info, intent);
                    }
                }

                @Override
                public void onImageFail(String uri) {
                    NotifyLog.debug("showNotifyLargeIconRemoteImage onImageFail:" + uri);
                    showBigImageNotify(null, bigPictureUrl, info, intent);
                }

                @Override
                public Postprocessor obtainPostprocessor() {
                    return null;
                }
            });
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    /**
     * Uses requestBitmap rather than requestFile, and never adds a big picture. A loaded image
     * becomes the circle-cropped large icon.
     */
    protected static void showLocalImageNotify(final String url, final NotifyInfo info, final Intent intent) {
        NotifyLog.debug("showNotifyLocalImage:" + url);
        try {
            BaseImageLoader.requestBitmap(url, new ImageCallback() {
                @Override
                public void onImageResult(Bitmap image, int errorCode, int outOfMemory, String url) {
                    if (image != null) {
                        NotifyLog.debug("showNotifyLocalImage onImageResult:image cache exits");
                        Bitmap circleBitmap = NotificationIconUtils.toCircleBitmap(image);
                        showNotification(info, intent, circleBitmap, null);
                    } else {
                        NotifyLog.debug("showNotifyLocalImage onImageResult:image cache not exits");
                        showNotification(info, intent, null, null);
                    }
                }

                @Override
                public void onImageFail(final String uri) {
                    NotifyLog.debug("showNotifyLocalImage onImageFail:" + uri);
                    showNotification(info, intent, null, null);
                    // After posting without an icon, a file request for the same uri is made with
                    // no callback, so its result is not used by this notification.
                    BaseImageLoader.requestFile(uri, null);
                }

                @Override
                public Postprocessor obtainPostprocessor() {
                    return null;
                }
            });
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }
}
