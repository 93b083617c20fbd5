package com.lanvalix.micosocket;

/**
 * Notices to the app's open screens, sent through the in-process event centre (SocketManager):
 * ROOM_MSG_UPDATE makes an open chat room refresh its message list.
 */
public class NotifyCenter {

    public static final int ROOM_MSG_UPDATE = SocketManager.chatAdapterRefresh;

    private static final NotifyCenter INSTANCE = new NotifyCenter();

    public static NotifyCenter getInstance() {
        return INSTANCE;
    }

    public void postNotify(int notifyId, Object... args) {
        SocketManager.getInstance().postEvent(notifyId, args);
    }
}
