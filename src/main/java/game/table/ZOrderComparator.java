/*
 * Sorts PlaneTiny pieces by ascending zOrder, so lower values come first.
 */
package game.table;

import java.util.Comparator;

public class ZOrderComparator implements Comparator<PlaneTiny> {

    @Override
    public int compare(PlaneTiny plane1, PlaneTiny plane2) {
        return plane1.zOrder - plane2.zOrder;
    }
}
