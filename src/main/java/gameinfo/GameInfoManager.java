package gameinfo;

import com.game.model.room.GameInfo;

import java.util.List;

/**
 * Looks up one game of the configured game list by its id.
 */
public class GameInfoManager {

    /** The game with this id, or null when the game list does not hold it. */
    public static GameInfo getGameInfo(long gameId) {
        List<GameInfo> games = GameInfoUtils.getGameInfos(false);
        if (games == null) {
            return null;
        }
        for (GameInfo info : games) {
            if (info != null && info.getId() == gameId) {
                return info;
            }
        }
        return null;
    }

    public static GameInfo getGameInfo(int gameId) {
        return getGameInfo((long) gameId);
    }

    /** The game's name in the app language, or "" for an unknown game. */
    public static String getGameName(long gameId) {
        GameInfo info = getGameInfo(gameId);
        return info == null ? "" : info.getGameName();
    }

    public static String getGameName(int gameId) {
        return getGameName((long) gameId);
    }

    /** The game's logo URL, or null for an unknown game. */
    public static String getGameIcon(long gameId) {
        GameInfo info = getGameInfo(gameId);
        return info == null ? null : info.getGameLogo();
    }

    public static String getGameIcon(int gameId) {
        return getGameIcon((long) gameId);
    }
}
