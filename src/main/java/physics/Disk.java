/*
 * Game piece backed by a Box2D body. The full constructor maps the piece type to a PhyPara box
 * type, sets that PhyPara as the body's user data, and seeds drawPos from the body's world
 * position converted to screen space. The short constructor leaves body null, so getDrawPos would
 * throw on such a disk until body is assigned.
 */
package physics;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import ralsatra.RalsatraState;
import app.model.Coord;

public class Disk {
    public Body body;
    public PhyPara para;
    public int index = 0;
    public Coord targetPos = new Coord(0.0f, 0.0f);
    public Coord drawPos = new Coord(RalsatraState.boardOriginX, RalsatraState.boardBottomY);
    public Coord offscreenPos = new Coord(-2048.0f, -2048.0f);
    public float loop = 0.0f;
    public int type = 0;
    public float scale = 1.0f;

    public Disk(int type, int index, Body body, Coord targetPos, float scale) {
        this.para = new PhyPara(-1);
        this.type = type;
        this.index = index;
        this.body = body;
        this.targetPos = targetPos;
        this.scale = scale;
        // map the disk type to its physics box type
        if (type == 0) {
            // Full table: type 0 becomes 1, 1 becomes 3, 2 becomes 2, 3 becomes 4 and 4 becomes 7.
            // Any other type gets -1; for example, type 9 gives boxType -1.
            this.para.boxType = 1;
        } else if (type == 1) {
            this.para.boxType = 3;
        } else if (type == 2) {
            this.para.boxType = 2;
        } else if (type != 3) {
            if (type != 4) {
                this.para.boxType = -1;
            } else {
                this.para.boxType = 7;
            }
        } else {
            this.para.boxType = 4;
        }
        this.drawPos.x = RalsatraState.worldToScreenX(body.getPosition().x);
        this.drawPos.y = RalsatraState.worldToScreenY(body.getPosition().y);
        this.para.index = index;
        this.body.setUserData(this.para);
    }

    public Coord getDrawPos() {
        Vector2 position = this.body.getPosition();
        // Rewrites and returns the same drawPos instance on each call rather than a new Coord, so
        // a caller holding the result sees later updates.
        this.drawPos.setXY(RalsatraState.worldToScreenX(position.x), RalsatraState.worldToScreenY(position.y));
        return this.drawPos;
    }

    public void setDrawPos(Coord coord) {
        // Copies the coordinates into the existing drawPos so references held elsewhere stay
        // valid; the passed Coord itself is not kept.
        Coord current = this.drawPos;
        current.x = coord.x;
        current.y = coord.y;
    }

    @Override
    public String toString() {
        return "Disk{type=" + this.type + ", drawPos=" + this.drawPos + ", loop=" + this.loop + ", index=" + this.index + '}';
    }

    public Disk(int type, int index, float scale) {
        this.para = new PhyPara(-1);
        this.type = type;
        this.index = index;
        this.scale = scale;
    }
}
