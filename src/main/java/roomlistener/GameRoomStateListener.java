package roomlistener;

import app.model.AppTransData;
import app.model.Coord;

/**
 * Callback from the native game views (Ludo, Match3, Ralsatra, Unity) to the room that hosts them.
 */
public interface GameRoomStateListener {

    /** Sends a game message (message type and protobuf bytes) to the game server. */
    void onGameDataReceived(int messageType, byte[] dataArray);

    void onGameActionEvent(AppTransData transData);

    void hideNativeGameEffect(int value);

    void playDiceEffect(Coord coord, int width, int height, String type);

    void onRalsatraScore(long uid, int score, int seat);

    void onRalsatraTurnShow(long uid, int countDown, int countDownTotal);

    void onRalsatraTurnDismiss(long uid);

    /** U3dGameArea's names for the three Ralsatra calls above. */
    default void onAddScore(long uid, int score, int seat) {
        onRalsatraScore(uid, score, seat);
    }

    default void onCountdownEnable(long uid, int countDown, int countDownTotal) {
        onRalsatraTurnShow(uid, countDown, countDownTotal);
    }

    default void onCountdownCancel(long uid) {
        onRalsatraTurnDismiss(uid);
    }

    /** Opens the profile of the user whose seat avatar was tapped. */
    void onAvatarClick(long uid);

    /** The local player's seat rolled again (a paid reroll): the room refreshes the diamond count. */
    void onLeftSeat();

    /*
     * The names the game views call, each reaching the room's handler above.
     */

    default void requestData(int messageType, byte[] dataArray) {
        onGameDataReceived(messageType, dataArray);
    }

    default void sendData(int messageType, byte[] dataArray) {
        onGameDataReceived(messageType, dataArray);
    }

    default void onAppTrans(AppTransData transData) {
        onGameActionEvent(transData);
    }

    default void onUserClick(long uid) {
        onAvatarClick(uid);
    }

    default void updateScore(long uid, int score, int seat) {
        onRalsatraScore(uid, score, seat);
    }

    default void startCountdown(long uid, int countDown, int countDownTotal) {
        onRalsatraTurnShow(uid, countDown, countDownTotal);
    }

    default void stopCountdown(long uid) {
        onRalsatraTurnDismiss(uid);
    }
}
