package gameinfo;

import com.game.model.room.GameInfo;
import com.lanvalix.data.model.GameType;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import image.ImageUrls;

/**
 * The games this client can play, and the forms in which their ids are sent to the server
 * (the "gameIds" field of the home-config and game-topping requests).
 * The list holds the client's own game types (ids 200-299); each call returns a new list that the
 * caller may change.
 */
public class GameInfoUtils {
    private static final int GAME_ID_MIN = 200;
    private static final int GAME_ID_MAX = 299;

    /**
     * @param refresh kept for the callers' signature; the list is built from the game types each time
     */
    public static List<GameInfo> getGameInfos(boolean refresh) {
        List<GameInfo> games = new ArrayList<>();
        for (GameType type : GameType.values()) {
            if (type.value >= GAME_ID_MIN && type.value <= GAME_ID_MAX) {
                // The name is the game type's ("LudoQuick" shows as "Ludo Quick"); the logo is the picture the
                // server keeps of the game (the home config's icon, game/icon/<type>.png, on the config's
                // cdn_image, as HomeConfigHandler2 loads it); version 1.
                java.util.HashMap<String, String> names = new java.util.HashMap<>();
                names.put("en", type.name().replace('_', ' ').replaceAll("(?<=[a-z])(?=[A-Z])", " "));
                String logo = ImageUrls.getCdnBase() + "game/icon/" + type.name() + ".png";
                games.add(new GameInfo(type.value, names, "", logo, logo, new java.util.HashMap<>(),
                        new java.util.HashMap<>(), null, "", "", "", "", 1, 0));
            }
        }
        return games;
    }

    /** The supported game ids joined with commas, e.g. "200,201,203". */
    public static String getSupportGameIdStr() {
        StringBuilder builder = new StringBuilder();
        for (GameInfo info : getGameInfos(false)) {
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(info.getId());
        }
        return builder.toString();
    }

    /** The same ids as {@link #getSupportGameIdStr()}: the home config is asked for these games. */
    public static String getVersion() {
        return getSupportGameIdStr();
    }

    /** The supported games as a JSON array of {"gameId": id, "version": version}. */
    public static String getInfoJson() {
        JSONArray array = new JSONArray();
        try {
            for (GameInfo info : getGameInfos(false)) {
                JSONObject object = new JSONObject();
                object.put("gameId", info.getId());
                object.put("version", info.getVersion());
                array.put(object);
            }
        } catch (Exception e) {
            // org.json only throws here for non-finite numbers, which ids and versions are not
        }
        return array.toString();
    }
}
