/*
 * Wall piece: a Box2D body whose user data is a PhyPara of box type 6, plus its box position,
 * width and height. Unlike Disk and BoxBody, the tag's index stays at its default of -1.
 */
package physics;

import com.badlogic.gdx.physics.box2d.Body;

import app.model.Coord;

public class Wall {
    public Coord boxPos;
    public Body body;
    public float height;
    public PhyPara para;
    public float width;

    public Wall(Coord boxPos, Body body, float width, float height) {
        PhyPara phyPara = new PhyPara(6);
        this.para = phyPara;
        this.body = body;
        body.setUserData(phyPara);
        this.boxPos = boxPos;
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return "Wall{body=" + this.body + ", width=" + this.width + ", height=" + this.height + ", boxPos=" + this.boxPos + '}';
    }
}
