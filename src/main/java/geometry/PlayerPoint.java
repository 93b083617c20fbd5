package geometry;

/**
 * A player's position on the screen, in pixels from the top left.
 */
public class PlayerPoint {

    public final float x;
    public final float y;

    public PlayerPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ")";
    }
}
