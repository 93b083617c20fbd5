/*
 * Per-seat table state: chair, site, card count, score, and skip and ready flags, with grouping
 * data set only by the five-argument constructor.
 */
package game.table;

public class SeatInfo {
    public int chair;
    public int site;
    public int cardCount;

    public int score;

    //跳过回合
    public boolean skipped;
    //ready
    public boolean ready;

    /**
     * Stays -1 unless set; the three-argument constructor leaves it so.
     */
    public int group = -1;
    public int zOrder;

    public SeatInfo(int chair, int site, int cardCount) {
        this.chair = chair;
        this.site = site;
        this.cardCount = cardCount;
    }

    public SeatInfo(int site, int chair, int group, int zOrder, int cardCount) {
        this.site = site;
        this.chair = chair;
        this.group = group;
        this.zOrder = zOrder;
        this.cardCount = cardCount;
    }
}
