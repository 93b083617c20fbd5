package gamesession;

/**
 * The four flags BaseApplication passes to GameRequests.requestGameFlags when the app goes to the
 * background (isOpen, isLessVip, isOpenCa, isOpenL, in that order). None is set anywhere, so all
 * are sent as false.
 */
public class GameSessionCleaner {

    public static boolean requestType;
    public static boolean requestScene;
    public static boolean requestSource;
    public static boolean requestExtra;
}
