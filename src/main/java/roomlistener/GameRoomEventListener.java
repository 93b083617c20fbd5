package roomlistener;

/**
 * Callback from the Monopoly game view to the room that hosts it.
 */
public interface GameRoomEventListener {

    /** Sends a native game request (action id and protobuf bytes) to the game server. */
    void onNativeGameData(int action, byte[] data);

    /** Opens the profile of the user whose seat avatar was tapped. */
    void onAvatarClick(long uid);
}
