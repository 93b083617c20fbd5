/*
 * Relays four in-process broadcasts to a SinglePointHandler as Messages: a single-point login
 * kick, a forced update, a game invite and a user ban. The static and instance senders build
 * Intents and post them through LocalBroadcastManager, and onReceive turns each matching Intent
 * into a handler message with a fixed what code. The intended order is to construct with a
 * handler, call registerReceiver, and later call unregisterReceiver, which also drops the handler.
 * sendForceUpdate and sendSinglePoint post a socket DISCONNECT before broadcasting.
 */
package com.lanvalix.md.sso;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.micosocket.SocketManager;

import applink.SinglePointHandler;

/**
 * <p>
 * 发送短链接被踢掉广播
 */
public class SinglePointReceiver extends BroadcastReceiver {

    private SinglePointHandler handler;
    /**
     * Set to this only by the handler constructor; the no-arg constructor leaves both fields null,
     * so unregisterReceiver does nothing for such an instance.
     */
    private SinglePointReceiver receiver;
    public SinglePointReceiver(SinglePointHandler handler) {
        this.handler = handler;
        receiver = this;
    }

    public SinglePointReceiver() {
    }

    // 发送游戏邀请
    public static void sendGameInvite(Context context,GameNotify gameNotifyNew) {
        Intent intent = new Intent();
        intent.setAction("GAME_INVITE");
        TopLog.logDebug("AppLinkLog sendGameBroadcast:" + gameNotifyNew);
        // Passed as a Serializable extra, which is why GameNotify implements Serializable;
        // onReceive reads it back under the same "data" key.
        intent.putExtra("data", gameNotifyNew);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    //发送用户封禁通知
    public static void sendUserForbid(int status,String forbidContent,String forbidTime,String forbidBtnStr,String forbidBtnClickUrl){
        Intent intent = new Intent();
        intent.setAction("USER_FORBID");
        intent.putExtra("content", forbidContent);
        intent.putExtra("time", forbidTime);
        intent.putExtra("clickStr", forbidBtnStr);
        intent.putExtra("url", forbidBtnClickUrl);
        intent.putExtra("status", status);
        TopLog.logDebug("AppLinkLog sendGameBroadcast:" + "USER_FORBID" + ",status:" + status
                + ",forbidContent:" + forbidContent + ",forbidTime:" + forbidTime + ",forbidBtnStr:" + forbidBtnStr + ",forbidBtnClickUrl:" +
                forbidBtnClickUrl);

        // The method takes no Context, so it broadcasts through the application context.
        LocalBroadcastManager.getInstance(AppInfoUtils.getAppContext()).sendBroadcast(intent);
    }

    public void registerReceiver(Context context) {
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("SINGLE_POINT");
        mIntentFilter.addAction("FORCE_UPDATE");
        mIntentFilter.addAction("GAME_INVITE");
        mIntentFilter.addAction("USER_FORBID");

        // The action strings here must match the ones the senders set, or onReceive is never
        // called for them.
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, mIntentFilter);
    }

    /**
     * 广播
     *
     */
    public void sendForceUpdate(Context context) {
        // The socket is disconnected before the broadcast, so the UI reacts after the connection
        // has been dropped.
        SocketManager.getInstance().postEvent(SocketManager.DISCONNECT);
        Intent intent = new Intent();
        intent.setAction("FORCE_UPDATE");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * 广播
     *
     * @param timestamp 单设备登陆时间
     */
    public void sendSinglePoint(Context context, long timestamp) {
        SocketManager.getInstance().postEvent(SocketManager.DISCONNECT);
        Intent intent = new Intent();
        intent.setAction("SINGLE_POINT");
        intent.putExtra("timestamp", timestamp);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public void unregisterReceiver(Context context) {
        // Since receiver is non-null only for instances built with a handler, only those are
        // unregistered and lose their handler.
        if (!CheckUtils.isNull(receiver)) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
            handler = null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            String action = intent.getAction();
            // msg stays null for any action not listed below, and the null check at the end then
            // skips sending.
            Message msg = null;
            // message what: 0 single point, 1 game invite, 2 user forbid, 3 force update
            if ("SINGLE_POINT".equals(action)) {
                msg = handler.obtainMessage(0);
                // Defaults to 0 when no timestamp extra is present; the long is boxed into a Long
                // for msg.obj.
                msg.obj = intent.getLongExtra("timestamp", 0);
            } else if ("GAME_INVITE".equals(action)) {
                if (CheckUtils.isNotNull(intent)) {
                    msg = handler.obtainMessage(1);
                    Bundle data = new Bundle();
                    // The GameNotify is copied from the Intent into the message Bundle under the
                    // same "data" key.
                    data.putSerializable("data", intent.getSerializableExtra("data"));
                    msg.setData(data);
                }
            } else if ("USER_FORBID".equals(action)) {
                if (CheckUtils.isNotNull(intent)) {
                    msg = handler.obtainMessage(2);
                    Bundle data = new Bundle();
                    data.putString("content", intent.getStringExtra("content"));
                    data.putString("time", intent.getStringExtra("time"));
                    data.putString("clickStr", intent.getStringExtra("clickStr"));
                    data.putString("url", intent.getStringExtra("url"));
                    // A missing status extra is delivered as 0.
                    data.putInt("status", intent.getIntExtra("status",0));
                    msg.setData(data);
                }
            } else if ("FORCE_UPDATE".equals(action)) {
                msg = handler.obtainMessage(3);
            }
            if (CheckUtils.isNotNull(msg)) {
                handler.sendMessage(msg);
            }
        } catch (Throwable e) {
            // If the handler has been set to null, obtainMessage throws here and the error is only
            // logged, so the broadcast is dropped.
            TopLog.logThrowable(e);
        }
    }
}
