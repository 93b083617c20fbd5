package app.ludo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import game.table.PlaneTiny;

/**
 * The board rules the Ludo moves rest on: each colour's start, home column and goal, and how
 * pieces stack on a cell (the own pieces on top, the stack renumbered when one leaves).
 */
@RunWith(RobolectricTestRunner.class)
public class LudoBoardRulesTest {

    @Test
    public void coloursHaveTheirOwnTrackAndPiecesStackOnACell() {
        // chair: first cell, goal (end of the home column); the goals are the only goal cells
        int[][] tracks = {{1, 1, 58}, {2, 14, 64}, {3, 27, 70}, {4, 40, 76}};
        for (int[] t : tracks) {
            assertEquals(t[1], LudoMap.getHomeStartIndex(t[0]));
            assertEquals(t[2], LudoMap.getGoalIndex(t[0]));
            assertTrue(LudoMap.isGoalIndex(t[2]));
            assertFalse(LudoMap.isGoalIndex(t[1]));
        }
        // pieces reaching the goal take the corner slots 0, 1, 2, ... of their chair
        LudoMap.resetGame();
        assertEquals(0, LudoMap.incrementStep(3));
        assertEquals(1, LudoMap.incrementStep(3));
        assertEquals(0, LudoMap.incrementStep(1));

        // three pieces on cell 20: counts grow; with me at chair 1, my pieces are drawn on top
        LudoMap.idle = false;
        LudoMap.activeColor = 1;
        PlaneTiny mine = new PlaneTiny(20, 1, 1, 1);
        PlaneTiny other = new PlaneTiny(20, 2, 1, 2);
        PlaneTiny mine2 = new PlaneTiny(20, 1, 2, 3);
        assertEquals(1, LudoMap.addPlane(20, mine));
        assertEquals(2, LudoMap.addPlane(20, other));
        assertEquals(3, LudoMap.addPlane(20, mine2));
        assertEquals(3, LudoMap.getIndexCount(20));
        LudoMap.adjustPlaneZOrder(20);
        assertEquals(1, other.zOrder);
        assertTrue(mine.zOrder > other.zOrder && mine2.zOrder > other.zOrder);

        // the other player's piece leaves (eaten): the stack closes up to 1..2
        assertEquals(3, LudoMap.removePlaneIndex(20, 2, 1));
        List<Integer> z = new ArrayList<>();
        for (Object o : LudoMap.planeLists.get(20)) {
            z.add(((PlaneTiny) o).zOrder);
        }
        assertEquals(List.of(1, 2), z);
        // removing from an empty cell changes nothing
        assertEquals(-1, LudoMap.removePlaneIndex(21, 1, 1));
    }
}
