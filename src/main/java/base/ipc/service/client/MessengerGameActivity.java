/*
 * Client half of the Messenger channel: onCreate binds to the service class a subclass names. Once
 * connected, the service binder is wrapped in serviceMessenger and passed, together with this
 * activity's own Messenger, to MessengerUtils.initMessenger, and only then is onServiceReady
 * called. Replies arrive in onMessage and are matched to callbacks by message type. Sends made
 * before the connection completes pass a null serviceMessenger.
 */
package base.ipc.service.client;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.Process;

import base.common.utils.CheckUtils;

import com.lanvalix.md.base.ui.ActivityUiHelper;

import java.util.HashMap;

import device.GameRoomState;

import org.cocos2dx.javascript.CocosLoadActivity;

import r.IpcMessenger;
import r.MessengerCallback;
import r.MessengerHandler;
import r.MessengerLogger;
import r.MessengerUtils;

/**
 * <p>Description: 游戏消息Activity</p>
 */
public abstract class MessengerGameActivity extends CocosLoadActivity implements IpcMessenger {

    /**
     * Callbacks are keyed by message type, one per type. A later registration for the same type
     * replaces the earlier one, and entries are never removed, so every later reply with that type
     * reaches the same callback.
     */
    private HashMap<Integer, MessengerCallback> callbacks = new HashMap<>();

    //客户端
    private Messenger clientMessenger = new Messenger(new MessengerHandler(this));
    //服务端
    private Messenger serviceMessenger;

    public void sendMessage(int type, Bundle bundle) {
        MessengerUtils.send(serviceMessenger, type, bundle, true);
    }

    //带返回
    public void sendMessageWithCallback(int type, Bundle bundle, MessengerCallback callback) {
        // A null callback leaves any callback already stored for this type in place.
        if (CheckUtils.isNotNull(callback))
            callbacks.put(type, callback);
        MessengerUtils.send(serviceMessenger, type, bundle, true);
    }

    public void sendMessageOneWay(int type, Bundle bundle) {
        MessengerUtils.send(serviceMessenger, type, bundle, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isBinded = bindService(new Intent(this, getServiceClass()), connection, Context.BIND_AUTO_CREATE);
        MessengerLogger.d("onCreate bindService:" + isBinded);

        ActivityUiHelper.setImmersiveFlags(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindService(connection);
    }

    @Override
    public void onMessage(Message msg) {
        // Lookup uses the reply's what, so the service must answer with the same type the request
        // used; replies of a type with no callback are dropped silently.
        MessengerCallback callback = callbacks.get(msg.what);
        if (CheckUtils.isNotNull(callback)) {
            callback.onResult(msg.getData());
        }
    }

    public abstract Class<? extends Service> getServiceClass();

    /**
     * 服务准备就绪
     */
    protected abstract void onServiceReady();

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            MessengerLogger.d("MessengerGameActivity onServiceConnected:" + name);
            // serviceMessenger is set here and is not cleared in onServiceDisconnected, so after a
            // disconnect, sends still go to the old binder.
            serviceMessenger = new Messenger(service);
            MessengerUtils.initMessenger(serviceMessenger, clientMessenger);
            onServiceReady();
            MessengerLogger.d("onServiceConnected:" + GameRoomState.getProcessName(Process.myPid()));
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            MessengerLogger.d("MessengerGameActivity onServiceDisconnected:" + name);
        }
    };
}
