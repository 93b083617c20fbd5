/*
 * Tag stored as a Box2D body's user data: a box type, an owning index that stays -1 until set, and
 * a death flag.
 */
package physics;

public class PhyPara {
    public int index = -1;
    public boolean isDeath = false;
    public int boxType = -1;

    public PhyPara(int boxType) {
        this.boxType = boxType;
    }

    @Override
    public String toString() {
        return "PhyPara{boxType=" + this.boxType + ", index=" + this.index + ", isDeath=" + this.isDeath + '}';
    }
}
