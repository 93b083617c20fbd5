/*
 * One dice throw for a seat: per-die results, the die count, and skip and cannotMove flags that
 * are set after construction.
 */
package game.table;

import java.util.ArrayList;
import java.util.List;

public class TossRoll {
    //搁置
    public boolean skip;
    //无法移动
    public boolean cannotMove;
    //玩家号
    public int seatId;
    //掷骰子结果，每颗骰子的点数
    public List<Integer> tossResults = new ArrayList<>();
    //骰子数量
    public int rollCount;

    public TossRoll(int seatId, List<Integer> tossResults, int rollCount) {
        this.seatId = seatId;
        // The given list replaces the default empty one; a null list makes toString throw.
        this.tossResults = tossResults;
        this.rollCount = rollCount;
    }

    @Override
    public String toString() {
        return "TossRoll{" +
                "seatId=" + seatId +
                ", crttoss=" + tossResults.toString() +
                ", skip=" + skip +
                ", cannotMove=" + cannotMove +
                '}';
    }
}
