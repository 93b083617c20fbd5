/*
 * Posts system notifications for chat events. notifyChatMessage records push-display statistics
 * and a system notification report, builds the intent that opens the chat with the sender, and
 * passes it all to the inherited showNotify. notifySendFailed posts a fixed notification that
 * opens the main activity when tapped, with Ignore and Resend actions handled by
 * ReSendFailMsgService.
 */
package com.game.sys.notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.analytics.EventTracker;
import app.game.SysNotifyRequests;
import base.auth.model.BigDataPoint;
import base.common.app.AppInfoUtils;
import base.common.utils.ResourceUtils;
import base.sys.notify.NotifyInfo;
import base.sys.notify.NotifySoundType;

import com.game.friends.android.R;
import com.game.ui.MDMainActivity;
import com.lanvalix.md.main.utils.MainLinkType;
import com.lanvalix.micosocket.ReSendFailMsgService;
import com.lanvalix.model.cache.NotifyCountCache;
import com.lanvalix.model.vo.message.ConvType;

import java.util.ArrayList;
import java.util.List;

/**
 * Notification 通知
 */
public class MessageNotifier extends NotifyDispatcher {

    public static void notifyChatMessage(Context context,
                                         ConvType convType,
                                         long fromUid,
                                         NotifyInfo notifyInfo,
                                         boolean isInBackgroud,
                                         String cid) {
        EventTracker.trackEvent("chat_push_show");
        // The same id string "100000" goes to statPushShow and to showNotify. Likewise, the 10000
        // passed to the report below is also passed to showNotify.
        BigDataPoint.statPushShow(isInBackgroud, String.valueOf(100000), 1000000, BigDataPoint.isMainPageLaunch, null, cid);
        // 系统级通知上报
        SysNotifyRequests.sendSysNotifyDisplayReport("", isInBackgroud, false, 10000);
        // The link targets the chat conversation keyed by fromUid, with "socket" as a further
        // argument.
        Intent resultIntent = MainLinkType.getNotifyIntent(context, MainLinkType.MSG_CONV_CHAT,
                String.valueOf(fromUid), "socket", false, null);
        showNotify(notifyInfo.getNotifyImage(), notifyInfo, resultIntent, 10000, isInBackgroud, null, String.valueOf(100000), cid);
    }

    public static void notifySendFailed() {

        // The title is the app name and the body is the localized send-failure text.
        Context appContext = AppInfoUtils.getAppContext();
        String title = ResourceUtils.getString2(R.string.app_name);
        String text = ResourceUtils.getString2(R.string.chatting_msg_send_fail_notify);

        Intent notifyIntent = new Intent(appContext, MDMainActivity.class);
        PendingIntent contentIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The content intent takes its request code from NotifyCountCache, while both action
            // intents below use 0.
            contentIntent = PendingIntent.getActivity(appContext, NotifyCountCache.getRequestCount(),
                    notifyIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            contentIntent = PendingIntent.getActivity(appContext, NotifyCountCache.getRequestCount(),
                    notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // 忽略
        Intent ignoreIntent = new Intent(appContext, ReSendFailMsgService.class);
        // Ignore and resend share the same component and request code 0, and only their actions
        // differ. That difference is enough for Android to keep them as two separate
        // PendingIntents rather than one.
        ignoreIntent.setAction("ACTION_IGNORE");
        PendingIntent ignorePendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ignorePendingIntent = PendingIntent.getService(appContext, 0, ignoreIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            ignorePendingIntent = PendingIntent.getService(appContext, 0, ignoreIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // 重发
        Intent resendIntent = new Intent(appContext, ReSendFailMsgService.class);
        resendIntent.setAction("ACTION_RESEND");
        PendingIntent resendPendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            resendPendingIntent = PendingIntent.getService(appContext, 0, resendIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            resendPendingIntent = PendingIntent.getService(appContext, 0, resendIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        List<NotificationCompat.Action> actions = new ArrayList<>();
        actions.add(new NotificationCompat.Action.Builder(0, ResourceUtils.getString2(R.string.string_ignore), ignorePendingIntent).build());

        actions.add(new NotificationCompat.Action.Builder(0, ResourceUtils.getString2(R.string.string_resend), resendPendingIntent).build());

        Notification notification = NotifyHelper.buildNotification(appContext, title, text, null, text,
                contentIntent, null, actions, NotifySoundType.DEFAULT);

        NotificationManager notificationManager = (NotificationManager)
                appContext.getSystemService(Context.NOTIFICATION_SERVICE);

        // The tag and id are fixed, so a new send failure replaces the previous notification
        // instead of stacking.
        notificationManager.notify("defaultTag", 60000, notification);
    }
}
