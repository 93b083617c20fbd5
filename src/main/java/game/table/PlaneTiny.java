/*
 * Small value holder for one plane piece: its site and chair, plus the group and zOrder that
 * ZOrderComparator sorts by; toString prints all four fields for logging.
 */
package game.table;

public class PlaneTiny {
    public int site;
    public int chair;

    public int group;
    public int zOrder;

    public PlaneTiny(int site, int chair, int group, int zOrder) {
        this.site = site;
        this.chair = chair;
        this.group = group;
        this.zOrder = zOrder;
    }

    @Override
    public String toString() {
        return "PlaneTiny{" +
                "site=" + site +
                ", chair=" + chair +
                ", group=" + group +
                ", zOrder=" + zOrder +
                '}';
    }
}
