package roomlistener;

/**
 * Callback from the Monopoly game view to the room that hosts it.
 */
public interface GameRoomEventListener {

    /** Sends a native game request (action id and protobuf bytes) to the game server. */
    void onNativeGameData(int action, byte[] data);

    /** Opens the profile of the user whose seat avatar was tapped. */
    void onAvatarClick(long uid);

    /** The name the Monopoly view calls: the same request as onNativeGameData. */
    default void sendRequest(int action, byte[] data) {
        onNativeGameData(action, data);
    }
}
