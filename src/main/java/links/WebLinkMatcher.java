package links;

import com.game.sys.GameWebRouter;

/**
 * Tells whether an app link is one of the game pages GameWebRouter opens itself (a room, a game,
 * a profile...), so that callers can route it there instead of to the web view.
 */
public class WebLinkMatcher {

    public static boolean isGameLink(String link) {
        return GameWebRouter.canHandleGameWeb(link);
    }

    public static boolean isGameWebLink(String link) {
        return GameWebRouter.canHandleGameWeb(link);
    }
}
