package app.model;

/**
 * A pair of ints (x, y): a grid cell or a pixel position. Mutable: setters and translate change
 * this pair in place.
 */
public class TwoTupleInt {
    private int x;
    private int y;

    public TwoTupleInt() {
    }

    public TwoTupleInt(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public TwoTupleInt(TwoTupleInt other) {
        this.x = other.x;
        this.y = other.y;
    }

    public void copyFrom(TwoTupleInt other) {
        this.x = other.x;
        this.y = other.y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    public void setXY(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /** Moves this pair by dx, dy. */
    public void translate(int dx, int dy) {
        this.x += dx;
        this.y += dy;
    }

    @Override
    public String toString() {
        return "TwoTupleInt{" + "x=" + x + ", y=" + y + '}';
    }
}
