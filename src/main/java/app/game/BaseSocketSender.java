/*
 * Both helpers hand a command id and encoded request bytes to the ConnectionsManager singleton
 * with a listener for the reply; sendNativeCommon builds that listener as a NativeCommonHandler
 * holding the caller's tag and the same id.
 */
package app.game;

import com.game.net.sockethandler.NativeCommonHandler;

import ixdevik.micosocket.ConnectionsManager;
import ixdevik.micosocket.sdk.tcp.listener.OnSendMessageListener;

public class BaseSocketSender {

    public static void sendNativeCommon(Object tag, int pbCommandId, byte[] data) {
        sendSocketMessage(pbCommandId, data, new NativeCommonHandler(tag, pbCommandId));
    }

    protected static void sendSocketMessage(int socketCmdId, byte[] data, OnSendMessageListener callback) {
        ConnectionsManager.getInstance().with(socketCmdId)
                .buffer(data)
                .toMainThread(false)
                .loadSendListener(callback)
                .start();
    }
}
