package game.room.state;

/**
 * The room hosting the candy board view M3OGL: the game messages it asks to send.
 */
public interface GameRoomStateListener {
    void requestData(int messageType, byte[] data);
}
