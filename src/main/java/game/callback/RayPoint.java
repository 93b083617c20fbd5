package game.callback;

/**
 * One thunder bolt of the candy board (see core.RayPoint), in the package M3OGL takes it from.
 */
public class RayPoint extends core.RayPoint {
    public RayPoint(float x, float y, float length, float rotation) {
        super(x, y, length, rotation);
    }
}
