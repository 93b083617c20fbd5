package gamesession;

/**
 * The four flags BaseApplication passes to GameRequests.requestGameFlags when the app goes to the
 * background (isOpen, isLessVip, isOpenCa, isOpenL, in that order). GameMessengerService writes
 * them from the room's updateUserGameStatus message (inPrivateRoom, inPublicRoom, inGaming,
 * isPlayer, in that order); clean() clears them when the load screen goes away.
 */
public class GameSessionCleaner {

    public static boolean requestType;
    public static boolean requestScene;
    public static boolean requestSource;
    public static boolean requestExtra;

    public static void clean() {
        requestType = false;
        requestScene = false;
        requestSource = false;
        requestExtra = false;
    }
}
