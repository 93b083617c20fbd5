package callback;

/**
 * What a native game view (Baloot) hands to the room hosting it: a request to send to the game
 * server, and a tap on a seat's avatar.
 */
public interface GameRoomCallback {

    void sendMessage(int protocolId, byte[] messageBytes);

    void onSeatClicked(long uin);
}
