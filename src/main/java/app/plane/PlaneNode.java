package app.plane;

import app.model.Coord;

/**
 * One Ludo plane on the board: its pixel position, heading (degrees), scale, draw layer and the
 * seat data it belongs to (a game.table.SeatInfo). The layer is called group or z order by the
 * callers; planes are drawn layer by layer, lowest first.
 */
public class PlaneNode {
    public Coord position = new Coord();
    public float rotation;
    public float scale = 1.0f;
    /** The draw layer. */
    public int group;
    public Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    /** Sets the draw layer, the same value as setGroup. */
    public void setZOrder(int zOrder) {
        this.group = zOrder;
    }

    public void setPosition(float x, float y) {
        position.setXY(x, y);
    }

    public Coord getPosition() {
        return position;
    }

    /** A copy of the position at this moment. */
    public Coord getCurrentPos() {
        return new Coord(position.x, position.y);
    }
}
