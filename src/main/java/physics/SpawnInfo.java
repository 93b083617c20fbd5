/*
 * Spawn record with a grid column and row, start and end coordinates, and an alpha of 0 when
 * hidden or 1 when visible. The five-argument constructor replaces a null endPos with a new Coord,
 * while the three-argument one keeps the fresh default. startPos is stored as passed.
 */
package physics;

import app.model.Coord;

public class SpawnInfo {
    public int col;
    public int row;
    public float alpha = 1.0f;
    public Coord startPos = new Coord();
    public Coord endPos = new Coord();

    public SpawnInfo(int col, int row, Coord startPos, Coord endPos, boolean hidden) {
        setValues(col, row, startPos);
        this.endPos = endPos;
        if (endPos == null) {
            this.endPos = new Coord();
        }
        if (hidden) {
            this.alpha = 0.0f;
        } else {
            this.alpha = 1.0f;
        }
    }

    private void setValues(int col, int row, Coord startPos) {
        this.col = col;
        this.row = row;
        this.startPos = startPos;
    }

    public SpawnInfo(int col, int row, Coord startPos) {
        setValues(col, row, startPos);
        this.alpha = 1.0f;
    }
}
