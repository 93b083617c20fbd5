/*
 * A test page that posts two notification styles through NotificationManager. The first item
 * builds a standard notification with a title, text, ticker and a large icon decoded from a
 * drawable. The second item fetches a remote image asynchronously and, once it arrives, places a
 * rounded copy of it into a custom RemoteViews layout. In both items, tapping opens this same
 * activity through a PendingIntent whose flags depend on the API level. Both attach a channel id
 * only when NotifyHelper returns a non-blank one, and both post with the same tag and id, so
 * showing one replaces the other.
 */
package com.lanvalix.test;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import base.common.app.AppInfoUtils;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.activity.BaseActivity;
import base.sys.notify.NotifyLog;
import base.sys.notify.NotifySoundType;
import base.sys.router.SocialRouter;
import base.sys.test.BaseTestActivity;

import com.facebook.imagepipeline.request.Postprocessor;
import com.game.friends.android.R;
import com.game.sys.notify.NotifyHelper;
import com.lanvalix.common.image.BitmapHelper;
import com.lanvalix.image.loader.BaseImageLoader;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.utils.ImageLoader;
import com.lanvalix.model.cache.NotifyCountCache;

public class TestNotifyActivity extends BaseTestActivity {
    @Override
    protected String getPageTitle() {
        // Page title, meaning "notification style test page".
        return "通知栏样式测试页面";
    }

    @Override
    protected void setupItems(Bundle savedInstanceState) {

        addItem("普通-带大Icon", new OnTestItemClickListener() {
            @Override
            public void onItemClick(BaseActivity activity, final View v) {
                NotifyLog.debug("showNotifyRemoteImage onImageResult:image");
                // Tapping the notification reopens this test activity.
                Intent intent = new Intent(AppInfoUtils.getAppContext(), TestNotifyActivity.class);
                PendingIntent contentIntent;
                // FLAG_IMMUTABLE exists only from API 23 (M), so it is added only there. Older
                // releases get FLAG_UPDATE_CURRENT alone, which replaces the extras of a matching
                // existing PendingIntent.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The request code comes from NotifyCountCache.getRequestCount(). Android
                    // treats PendingIntents with equal intents and equal request codes as the same
                    // one.
                    contentIntent = PendingIntent.getActivity(AppInfoUtils.getAppContext(), NotifyCountCache.getRequestCount(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                } else {
                    contentIntent = PendingIntent.getActivity(AppInfoUtils.getAppContext(), NotifyCountCache.getRequestCount(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
                }
                // The builder is created without a channel, and the channel id is attached below
                // when one is available. The large icon is decoded from toptop_logo, and the
                // timestamp is the current time.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(AppInfoUtils.getAppContext())
                    .setAutoCancel(true)
                    .setSmallIcon(SocialRouter.getGameType())
                    .setContentTitle("通知-标题")
                    .setContentText("通知-内容")
                    .setTicker("通知-Ticker")
                    .setContentIntent(contentIntent)
                    .setLargeIcon(BitmapImageLoader.decodeResource(R.drawable.toptop_logo))
                    .setWhen(System.currentTimeMillis());

                String channelId = NotifyHelper.createChannel(AppInfoUtils.getAppContext(), NotifySoundType.DEFAULT);
                // If the channel id is blank, the builder keeps no channel and is built as it is.
                if(!CheckUtils.isBlank(channelId)) {
                    builder.setChannelId(channelId);
                }

                Notification notification = builder.build();
                // The LED colour is ARGB, so 0xFF0000FF is opaque blue, and ledOnMS sets the on
                // time to 5000 ms.
                notification.ledARGB = 0xFF0000FF;
                notification.ledOnMS = 5000;
                // 提交消息
                NotificationManager mgr = (NotificationManager) AppInfoUtils.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
                String tag = "defaultTag";
                // The tag "defaultTag" together with id 60000 identifies the notification. Posting
                // again with the same pair, from either item, updates it in place instead of
                // adding a second one.
                mgr.notify(tag, 60000, notification);
            }
        });

        // The method reference fits onItemClick(BaseActivity, View), so showBigImageNotify serves
        // as the listener.
        addItem("完全自定义", this::showBigImageNotify);
    }

    /**
     * Starts an asynchronous file request and returns at once. The notification is built only in
     * onImageResult, and a failure only logs its message.
     */
    private void showBigImageNotify(BaseActivity activity, final View v) {
        NotifyLog.debug("showNotifyRemoteImage onImageResult:image");
        BaseImageLoader.requestFile("http://image.cdn.example/806355613453230082", new ImageLoader.ImageCallback() {
            @Override
            public void onImageFail(String errorMessage) {
                NotifyLog.debug("showNotifyBigImageRemoteImage onImageFail:" + errorMessage);
            }

            @Override
            public void onImageResult(Bitmap result, int format, int size, String path) {
                // A null bitmap is logged as a missing cache entry, and no notification is posted.
                if(result != null) {
                    NotifyLog.debug("showNotifyBigImageRemoteImage onImageResult:image");
                    // Rounds the corners with a 4 dp radius, converted to pixels, before the
                    // bitmap goes into the view.
                    result = BitmapHelper.getRoundedCornerBitmap(result, ResourceUtils.dipToPxFloat(4.0F));
                    // Inflates notifiy_layout_image_btn from this app's package. The title,
                    // content, right icon, root and button ids used below must exist in that
                    // layout.
                    RemoteViews notificationView = new RemoteViews(AppInfoUtils.getAppContext().getPackageName(), R.layout.notifiy_layout_image_btn);
                    notificationView.setTextViewText(R.id.id_notify_title_tv, "TitleDemo");
                    notificationView.setTextViewText(R.id.id_notify_content_tv, ResourceUtils.getString(R.string.content));
                    notificationView.setImageViewBitmap(R.id.id_notify_right_icon, result);

                    Intent notificationIntent = new Intent(AppInfoUtils.getAppContext(), TestNotifyActivity.class);

                    PendingIntent contentIntent;
                    // Same API-level split on the flags as in the first item.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        contentIntent = PendingIntent.getActivity(AppInfoUtils.getAppContext(), NotifyCountCache.getRequestCount(), notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    } else {
                        contentIntent = PendingIntent.getActivity(AppInfoUtils.getAppContext(), NotifyCountCache.getRequestCount(), notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    }

                    // The root layout and the button fire the same PendingIntent, so tapping
                    // either one opens this activity.
                    notificationView.setOnClickPendingIntent(R.id.id_root_layout, contentIntent);
                    notificationView.setOnClickPendingIntent(R.id.id_notify_opt_btn, contentIntent);

                    // The same RemoteViews goes to both setCustomContentView and the older
                    // setContent. No title or text is set, since the layout's text views carry
                    // them.
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(AppInfoUtils.getAppContext())
                            .setAutoCancel(true)
                            .setSmallIcon(SocialRouter.getGameType())
                            .setCustomContentView(notificationView)
                            .setContent(notificationView)
                            .setWhen(System.currentTimeMillis());

                    final String channelId = NotifyHelper.createChannel(AppInfoUtils.getAppContext(), NotifySoundType.DEFAULT);
                    if(!CheckUtils.isBlank(channelId)) {
                        builder.setChannelId(channelId);
                    }

                    Notification notification = builder.build();
                    // 提交消息
                    NotificationManager mgr = (NotificationManager) AppInfoUtils.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
                    String tag = "defaultTag";
                    // Same tag and id as the first item, so this replaces that item's notification
                    // if it is still shown.
                    mgr.notify(tag, 60000, notification);
                } else {
                    NotifyLog.debug("showNotifyBigImageRemoteImage onImageResult:image cache not exits");
                }
            }

            @Override
            public Postprocessor obtainPostprocessor() {
                // Returning null supplies no postprocessor for the request.
                return null;
            }
        });

    }
}
