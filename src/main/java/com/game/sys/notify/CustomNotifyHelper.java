/*
 * Builds notifications with custom RemoteViews layouts for the CUSTOMIZE_1 to CUSTOMIZE_4 types.
 * isCustomNotify decides whether a notification qualifies. loadImagesAndNotify downloads one or
 * two images named in the payload extras, resizes and rounds them, and once they are ready calls
 * showCustomNotification. That method builds the layout for the type in buildNotifyViews and posts
 * it through postNotification. A failed main image falls back to NotifyHelper's plain
 * notification, and a type with no matching layout is not posted.
 */
package com.game.sys.notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import image.ImageUrls;
import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.notify.NotifyInfo;
import base.sys.notify.NotifyLog;
import base.sys.notify.NotifySoundType;
import base.sys.notify.NotifyType;
import base.sys.notify.VibratorUtils;
import base.sys.router.SocialRouter;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.lanvalix.common.image.BitmapHelper;
import com.lanvalix.image.utils.ImageLoader;
import com.lanvalix.model.cache.NotifyCountCache;

import json.JsonReader2;

/**
 * <pre>
 *    自定义样式
 * </pre>
 */
public class CustomNotifyHelper extends NotifyHelper {

    /**
     * 自定义样式通知, 判断是否需要自定义样式
     */
    public static boolean isCustomNotify(NotifyInfo notifyInfo) {
        // Requires a non-DEFAULT type, an extras object and a non-blank imageSingleFid.
        // loadImagesAndNotify reads the extras without a null check, so callers must pass this
        // check first.
        return (NotifyType.DEFAULT != notifyInfo.getNotifyType() && CheckUtils.isNotNull(notifyInfo.getExtra()) &&
                CheckUtils.isNotBlank(notifyInfo.getExtra().getString("imageSingleFid")));
    }

    /**
     * 异步获取图片，给通知栏使用。
     */
    public static void loadImagesAndNotify(final NotifyInfo notifyInfo, final Intent intent) {
        JsonReader2 extra = notifyInfo.getExtra();
        String imageSingleUrl = extra.getString("imageSingleFid");
        String imageLeftUrl = extra.getString("imageLeftFid");

        // Slot 0 holds the imageSingleFid image, and slot 1 exists only when imageLeftFid is
        // non-blank. The array length later tells the callbacks whether to wait for a second
        // image.
        int lenght = 1;
        imageSingleUrl = ImageUrls.buildCdnUrl(imageSingleUrl, GameImageSource.ORIGIN_IMAGE);
        if (CheckUtils.isNotBlank(imageLeftUrl)) {
            lenght += 1;
            imageLeftUrl = ImageUrls.buildCdnUrl(imageLeftUrl, GameImageSource.ORIGIN_IMAGE);
        }
        try {
            final Bitmap[] bitmaps = new Bitmap[lenght];
            // A one-element array so the anonymous callbacks can record that the second image
            // failed.
            final boolean[] leftFailed = new boolean[1];

            if (CheckUtils.isNotBlank(imageSingleUrl)) {
                ImageLoader.loadImage(imageSingleUrl, new ImageLoader.EmptyImageCallback() {

                    @Override
                    public void onImageResult(final Bitmap bitmap, int w, int h, String url) {
                        NotifyLog.debug("showCustomNotify 1 onImageResult success");
                        // The image is sized by type first, then its corners are rounded by 6dp.
                        Bitmap modifyType = resizeBitmapForType(bitmap, notifyInfo.getNotifyType());
                        bitmaps[0] = BitmapHelper.getRoundedCornerBitmap(modifyType, ResourceUtils.dipToPxFloat(6f));

                        // With two images, whichever callback finishes second posts the
                        // notification. This one posts only if the second image has already loaded or failed.
                        if (bitmaps.length == 1 || CheckUtils.isNotNull(bitmaps[1]) || leftFailed[0]) {
                            // For the second argument: with two images it is slot 1, which is null
                            // if that load failed. With one image, CUSTOMIZE_4 gets null and every
                            // other type reuses the main image as its right icon.
                            CustomNotifyHelper.showCustomNotification(notifyInfo, intent, bitmaps[0], bitmaps.length > 1 ? bitmaps[1] : (NotifyType.CUSTOMIZE_4 == notifyInfo.getNotifyType() ? null : bitmaps[0]));
                        }
                    }

                    @Override
                    public void onImageFail(String url) {
                        NotifyLog.debug("showCustomNotify 1 onImageFail:" + url);
                        // If the main image fails, a plain notification without images is shown
                        // instead, because the second-image callbacks post only once slot 0 is
                        // filled.
                        NotifyHelper.showNotification(notifyInfo, intent, null, null);
                    }

                });
            }

            if (CheckUtils.isNotBlank(imageLeftUrl)) {
                ImageLoader.loadImage(imageLeftUrl, new ImageLoader.EmptyImageCallback() {

                    @Override
                    public void onImageResult(Bitmap bitmap, int w, int h, String url) {
                        NotifyLog.debug("showCustomNotify 2 onImageResult:image cache exits");
                        if (NotifyType.CUSTOMIZE_4 == notifyInfo.getNotifyType()) {
                            int pixelSize = ResourceUtils.dipToPx(30f);
                            // For CUSTOMIZE_4 this image is scaled to a 30dp square, and other
                            // types keep its size. For every type, slot 1 is what the layout shows
                            // as its right icon.
                            bitmap = BitmapHelper.scaleBitmap(bitmap, pixelSize, pixelSize);
                        }
                        bitmaps[1] = BitmapHelper.getRoundedCornerBitmap(bitmap, ResourceUtils.dipToPxFloat(6f));

                        // Posts only if the main image has already arrived. Otherwise the
                        // main-image callback posts once it sees slot 1 filled.
                        if (CheckUtils.isNotNull(bitmaps[0])) {
                            CustomNotifyHelper.showCustomNotification(notifyInfo, intent, bitmaps[0], bitmaps[1]);
                        }
                    }

                    @Override
                    public void onImageFail(String url) {
                        NotifyLog.debug("showCustomNotify 2 onImageFail:" + url);
                        // Marks the failure so a later main-image callback posts without waiting.
                        // If the main image is already in, the notification goes out now with a
                        // null second image.
                        leftFailed[0] = true;
                        if (CheckUtils.isNotNull(bitmaps[0])) {
                            CustomNotifyHelper.showCustomNotification(notifyInfo, intent, bitmaps[0], bitmaps[1]);
                        }
                    }

                });
            }
        } catch (Throwable e) {
            // Errors thrown while starting the loads are logged, and no notification is posted
            // from here.
            TopLog.logThrowable(e);
        }
    }

    /**
     * CUSTOMIZE_1 and CUSTOMIZE_2 scale to a 60dp square and CUSTOMIZE_3 and CUSTOMIZE_4 to a 40dp
     * square. Any other type passes the bitmap through unchanged.
     */
    private static Bitmap resizeBitmapForType(Bitmap bitmap, NotifyType notifyType) {
        Bitmap modifyTypeBitmap;
        if (NotifyType.CUSTOMIZE_1 == notifyType || NotifyType.CUSTOMIZE_2 == notifyType) {
            int pixelSize = ResourceUtils.dipToPx(60f);
            bitmap = BitmapHelper.scaleBitmap(bitmap, pixelSize, pixelSize);
            modifyTypeBitmap = bitmap;
        } else if (NotifyType.CUSTOMIZE_3 == notifyType || NotifyType.CUSTOMIZE_4 == notifyType) {
            int pixelSize = ResourceUtils.dipToPx(40f);
            bitmap = BitmapHelper.scaleBitmap(bitmap, pixelSize, pixelSize);
            modifyTypeBitmap = bitmap;
        } else {
            modifyTypeBitmap = bitmap;
        }
        return modifyTypeBitmap;
    }

    private static void buildNotifyViews(NotifyInfo notifyInfo, Intent intent, Bitmap leftImageIcon, Bitmap rightImageIcon) {
        NotifyType notifyType = notifyInfo.getNotifyType();

        // The request code comes from NotifyCountCache. With FLAG_UPDATE_CURRENT, two
        // PendingIntents with equal request codes and equal intents share one entry, which is
        // updated to the latest extras.
        int requestCount = NotifyCountCache.getRequestCount();
        PendingIntent pendingIntent;
        // FLAG_IMMUTABLE exists from API 23 (M), so older releases use FLAG_UPDATE_CURRENT alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(AppInfoUtils.getAppContext(), requestCount, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(AppInfoUtils.getAppContext(), requestCount, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // Stays null for any type outside CUSTOMIZE_1 to CUSTOMIZE_4, which makes postNotification
        // return without posting.
        RemoteViews views = null;
        if (NotifyType.CUSTOMIZE_1 == notifyType) {
            views = new RemoteViews(AppInfoUtils.getAppContext().getPackageName(), R.layout.notifiy_layout_gradient_ffe6e1);
            views.setTextViewText(R.id.id_notify_title_tv, notifyInfo.getNotifyTitle());
            views.setTextViewText(R.id.id_notify_content_tv, notifyInfo.getNotifyTicker());
            views.setImageViewBitmap(R.id.id_notify_right_icon, rightImageIcon);
            views.setOnClickPendingIntent(R.id.id_root_layout, pendingIntent);
        } else if (NotifyType.CUSTOMIZE_2 == notifyType) {
            views = new RemoteViews(AppInfoUtils.getAppContext().getPackageName(), R.layout.notifiy_layout_gradient_2b76ff);
            views.setTextViewText(R.id.id_notify_title_tv, notifyInfo.getNotifyTitle());
            views.setTextViewText(R.id.id_notify_content_tv, notifyInfo.getNotifyTicker());
            views.setImageViewBitmap(R.id.id_notify_right_icon, rightImageIcon);
            views.setOnClickPendingIntent(R.id.id_root_layout, pendingIntent);
        } else if (NotifyType.CUSTOMIZE_3 == notifyType) {
            views = new RemoteViews(AppInfoUtils.getAppContext().getPackageName(), R.layout.notifiy_layout_image_btn);
            views.setTextViewText(R.id.id_notify_title_tv, notifyInfo.getNotifyTitle());
            views.setTextViewText(R.id.id_notify_content_tv, notifyInfo.getNotifyTicker());
            views.setImageViewBitmap(R.id.id_notify_right_icon, rightImageIcon);
            views.setOnClickPendingIntent(R.id.id_root_layout, pendingIntent);
            // CUSTOMIZE_3 also wires its button to the same intent, so tapping either the row or
            // the button opens it.
            views.setOnClickPendingIntent(R.id.id_notify_opt_btn, pendingIntent);
        } else if (NotifyType.CUSTOMIZE_4 == notifyType) {
            views = new RemoteViews(AppInfoUtils.getAppContext().getPackageName(), R.layout.notifiy_layout_image_image);
            views.setTextViewText(R.id.id_notify_title_tv, notifyInfo.getNotifyTitle());
            views.setTextViewText(R.id.id_notify_content_tv, notifyInfo.getNotifyTicker());
            views.setImageViewBitmap(R.id.id_notify_right_icon, rightImageIcon);
            // Only CUSTOMIZE_4 uses leftImageIcon; the other layouts show just the right icon.
            views.setImageViewBitmap(R.id.id_notify_left_icon, leftImageIcon);
            views.setOnClickPendingIntent(R.id.id_root_layout, pendingIntent);
        }

        postNotification(notifyInfo, views);
    }

    private static void postNotification(NotifyInfo info, RemoteViews views) {
        try {
            if (CheckUtils.isNull(views))
                return;

            Context context = AppInfoUtils.getAppContext();

            NotificationCompat.Builder builder = new NotificationCompat.Builder(AppInfoUtils.getAppContext())
                    .setAutoCancel(true)
                    .setSmallIcon(SocialRouter.getGameType())
                    .setCustomContentView(views)
                    .setContent(views)
                    .setWhen(System.currentTimeMillis());

            // createChannel is inherited, and a blank id leaves the builder without a channel.
            String channelId = createChannel(context, info.getSoundType());
            if (!CheckUtils.isBlank(channelId)) {
                builder.setChannelId(channelId);
            }

            // The priority is set in its own try, so a failure there is logged and the
            // notification still posts.
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    int priority = 4;
                    builder.setPriority(priority);
                }
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }

            Notification notification = builder.build();
            if (CheckUtils.isNull(notification))
                return;

            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            notification.flags |= Notification.FLAG_SHOW_LIGHTS;

            if (info.isVibrator()) {
                VibratorUtils.vibrate2(context, 200L);
            }

            // From Android 8.0 the sound comes from the channel, so the custom sound below is set
            // only before O. There, any non-DEFAULT sound type maps to an android.resource URI
            // built from its resource id.
            notification.defaults |= Notification.DEFAULT_SOUND;
            notification.audioStreamType = Notification.STREAM_DEFAULT;

            //android 8.0
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                if (NotifySoundType.DEFAULT != info.getSoundType()) {
                    notification.sound = Uri.parse("android.resource://" + AppInfoUtils.getAppContext().getPackageName()
                            + "/" + NotifySoundType.getSoundRes(info.getSoundType()));
                }
            }

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Posting again with the same tag and id replaces the earlier notification instead of
            // adding a new one.
            notificationManager.notify(info.getNotifyTag(), info.getNotifyId(), notification);

        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    /**
     * Entry point used by the image callbacks. buildNotifyViews decides by type which of the left
     * and right icons are shown.
     */
    static void showCustomNotification(NotifyInfo notifyInfo, Intent intent, Bitmap leftImageIcon, Bitmap rightImageIcon) {
        buildNotifyViews(notifyInfo, intent, leftImageIcon, rightImageIcon);
    }

}
