package roomcallback;

/**
 * Room-level requests that a game hands to the room that hosts it: the recharge dialog and the
 * give-flowers guide for a user.
 */
public interface GameRoomCallback {

    void showRechargeDialog();

    void onGiveFlowersGuide(long uid);

    /** Sends a native game request (action id and protobuf bytes) to the game server. */
    void onNativeGameData(int action, byte[] data);

    /** Opens the profile of the user whose seat avatar was tapped. */
    void onAvatarClick(long uid);
}
