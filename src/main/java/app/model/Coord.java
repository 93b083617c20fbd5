package app.model;

/**
 * A point on the game screen in pixels (float x and y). Mutable: setters and translate change
 * this point in place.
 */
public class Coord {
    public float x;
    public float y;

    public Coord() {
    }

    public Coord(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setXY(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void copyFrom(Coord other) {
        this.x = other.x;
        this.y = other.y;
    }

    public void swapXY() {
        float t = x;
        x = y;
        y = t;
    }

    public void negateX() {
        x = -x;
    }

    public void negateY() {
        y = -y;
    }

    public void negate() {
        x = -x;
        y = -y;
    }

    public void shiftY(float dy) {
        this.y += dy;
    }

    /** Moves this point by dx, dy. */
    public void translate(float dx, float dy) {
        this.x += dx;
        this.y += dy;
    }

    @Override
    public String toString() {
        return "Coord{" + "x=" + x + ", y=" + y + '}';
    }
}
