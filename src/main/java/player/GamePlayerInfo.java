package player;

import com.game.model.room.GameSeatInfo;

import geometry.PlayerPoint;

/**
 * A player of a Unity game: where the game draws the player, and the room's seat data for them.
 */
public class GamePlayerInfo {

    public final long uid;
    public PlayerPoint position;
    public String avatar;
    public String name;
    public GameSeatInfo seatInfo;

    public GamePlayerInfo(long uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "GamePlayerInfo{uid=" + uid + ", position=" + position + ", name=" + name + "}";
    }
}
