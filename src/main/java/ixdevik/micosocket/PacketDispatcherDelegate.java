package ixdevik.micosocket;

/**
 * Receives what the socket layer delivers: server pushes (protobuf bodies), connection state
 * changes, and requests for fresh key material when the handshake cannot be authorised.
 */
public interface PacketDispatcherDelegate {

    void getKeySecret();

    void livePushMsgDispatcher(byte[] data);

    void msgMyOfflineConvRsp(byte[] data);

    void msgPacketDispatcher(byte[] data);

    void msgStatusChangeNotify(byte[] data);

    void onConnectionStateChanged();

    void onLoginOut(byte[] data);

    void passthroughPacketDispatcher(byte[] data, boolean buvisi, boolean uvisi);

    void sysNotifyDispatcher(byte[] data);

    void uploadPushDurtion(int durtion);

    void voiceRoomMsgDispatcher(byte[] data);
}
