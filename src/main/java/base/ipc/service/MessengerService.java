/*
 * Bound-service side of a Messenger channel: onBind hands clients the binder of a Messenger that
 * wraps a MessengerHandler built with this service, and onMessage is where incoming messages are
 * sorted. A message with what 1 carries the client's reply Messenger, which is kept in
 * remoteMessenger. Every other type goes to the subclass's onHandleMessage. Both send methods
 * target that stored reply channel, so they have a destination only after a type-1 message has
 * arrived and before onUnbind clears it.
 */
package base.ipc.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;

import base.common.utils.CheckUtils;
import base.sys.utils.IdGenerator;

import r.IpcMessenger;
import r.MessengerHandler;
import r.MessengerLogger;
import r.MessengerUtils;

/**
 * <p>Description: 消息服务基类</p>
 */
public abstract class MessengerService extends Service implements IpcMessenger {

    //服务端
    private Messenger localMessenger = new Messenger(new MessengerHandler(this));
    //客户端
    private Messenger remoteMessenger;

    //名称
    private String serviceName;

    /**
     * 由类名生成的名称
     */
    protected String getServiceName() {
        // Computed once from the runtime class name and then cached, so each subclass gets a name
        // derived from its own class without overriding this method.
        if (CheckUtils.isNull(serviceName)) {
            serviceName = IdGenerator.generateId(getClass().getName());
        }
        return serviceName;
    }

    public boolean trySendMessage(int type, Bundle bundle) {
        // Both senders pass the current remoteMessenger, which is null before the first type-1
        // message and again after onUnbind. They differ only in the last flag, and only this one
        // returns the outcome.
        return MessengerUtils.send(remoteMessenger, type, bundle, true);
    }

    public void sendMessageOneWay(int type, Bundle bundle) {
        MessengerUtils.send(remoteMessenger, type, bundle, false);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return localMessenger.getBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MessengerLogger.d("MessengerService onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessengerLogger.d("MessengerService onDestroy");
    }

    /** The last client let go: its reply channel (handed with type 1) gets no more messages. */
    @Override
    public boolean onUnbind(Intent intent) {
        remoteMessenger = null;
        return super.onUnbind(intent);
    }

    @Override
    public void onMessage(Message msg) {
        //102 不打印日志
        if (msg.what != 102) {
            MessengerLogger.d("MessengerService onRecvMessage：" + msg.what);
        }
        //1: 客户端传入回复通道
        if (msg.what == 1) {
            // A type-1 message without replyTo is only logged, and any reply channel stored
            // earlier stays in place.
            Messenger replyMessenger = msg.replyTo;
            if (CheckUtils.isNull(replyMessenger)) {
                MessengerLogger.d("MessengerService onInitMessanger error replyMessenger is null");
            } else {
                this.remoteMessenger = replyMessenger;
            }
        } else {
            onHandleMessage(msg);
        }
    }

    /**
     * 消息
     */
    protected abstract void onHandleMessage(Message msg);
}
