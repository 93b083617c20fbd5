/*
 * Pairs a Box2D body with an index and position. It tags the body's user data with a PhyPara of
 * box type 5 that carries the same index, so the body can be identified from its user data.
 */
package physics;

import com.badlogic.gdx.physics.box2d.Body;

import app.model.Coord;

public class BoxBody {
    public Body body;
    public int index;
    public PhyPara para;
    public Coord position;

    public BoxBody(int index, Coord position, Body body) {
        PhyPara phyPara = new PhyPara(5);
        this.para = phyPara;
        this.body = body;
        body.setUserData(phyPara);
        this.position = position;
        this.index = index;
        this.para.index = index;
    }
}
