package core;

/**
 * A lightning tip on the candy board: its position (x, y in view pixels) and the id of the cell
 * it marks.
 */
public class AbstractScrollStrategy {
    public float x;
    public float y;
    public int id;

    public AbstractScrollStrategy(float x, float y, int id) {
        this.x = x;
        this.y = y;
        this.id = id;
    }
}
