package roomcallback;

/**
 * Room-level requests that a game hands to the room that hosts it: the recharge dialog and the
 * give-flowers guide for a user.
 */
public interface GameRoomCallback {

    void showRechargeDialog();

    void onGiveFlowersGuide(long uid);
}
