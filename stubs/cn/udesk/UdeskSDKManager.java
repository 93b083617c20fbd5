// Stand-in for part of the Udesk customer-service SDK (cn.udesk; not served).
package cn.udesk;

import cn.udesk.callback.IUdeskNewMessage;

/**
 * Stand-in for the Udesk customer-service SDK's UdeskSDKManager (the SDK is not served). It keeps
 * the app's new-message listener; with no Udesk connection here no message arrives.
 */
public class UdeskSDKManager {
    private static final UdeskSDKManager INSTANCE = new UdeskSDKManager();
    private IUdeskNewMessage newMessage;

    public static UdeskSDKManager getInstance() {
        return INSTANCE;
    }

    public void setNewMessage(IUdeskNewMessage listener) {
        newMessage = listener;
    }

    public IUdeskNewMessage getNewMessage() {
        return newMessage;
    }
}
