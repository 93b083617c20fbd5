package ixdevik.micosocket.sdk.tcp.listener;

/**
 * Told when the socket connection comes up (true) or goes down (false).
 */
public interface OnNetworkChangeListener {

    void onNotify(boolean workStatus);
}
