package core;

/**
 * One thunder bolt drawn between two points: its centre (x, y), its length and its rotation in
 * degrees.
 */
public class RayPoint {
    public float x;
    public float y;
    public float length;
    public float rotation;

    public RayPoint(float x, float y, float length, float rotation) {
        this.x = x;
        this.y = y;
        this.length = length;
        this.rotation = rotation;
    }
}
