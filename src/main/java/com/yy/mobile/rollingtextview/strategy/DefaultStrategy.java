/*
 * Plans a scroll path between two characters by finding both in an ordered character set and
 * taking the run between them. When the target comes first, that run is reversed and the direction
 * is upward. A private helper copies the elements whose positions fall in an inclusive range.
 */
package com.yy.mobile.rollingtextview.strategy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

public class DefaultStrategy extends AbstractScrollStrategy {
    /**
     * Walks the whole iterable once, copying each element whose zero-based position lies in [i,
     * i2] inclusive; e.g. i=1, i2=3 over a,b,c,d,e gives b,c,d.
     */
    private <T> List<T> sublistInRange(Iterable<? extends T> iterable, int i, int i2) {
        Iterator<? extends T> it = iterable.iterator();
        int index = 0;
        ArrayList arrayList = new ArrayList();
        while (it.hasNext()) {
            T next = it.next();
            int i3 = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            if (i <= index && index <= i2) {
                arrayList.add(next);
            }
            index = i3;
        }
        return arrayList;
    }

    @Override
    public Pair<List<Character>, Direction> findScrollPath(
            char c,
            char c2,
            int i,
            Iterable<Character> iterable) {
        Pair<List<Character>, Direction> pair;
        if (c == c2) {
            return TuplesKt.to(CollectionsKt.listOf(Character.valueOf(c2)), Direction.SCROLL_DOWN);
        }
        // Without a character set the path is just the start and end characters.
        if (iterable == null) {
            return TuplesKt.to(CollectionsKt.listOf(new Character[]{Character.valueOf(c), Character.valueOf(c2)}), Direction.SCROLL_DOWN);
        }
        // Example with the digits 0-9 as the set: '3' to '7' gives indexes 3 and 7 and the path
        // 3,4,5,6,7 scrolling down, while '7' to '3' gives 7,6,5,4,3 scrolling up.
        int fromIndex = CollectionsKt.indexOf(iterable, Character.valueOf(c));
        int toIndex = CollectionsKt.indexOf(iterable, Character.valueOf(c2));
        // Moving forward in the set scrolls down through the range. Otherwise the range from
        // toIndex to fromIndex is reversed and scrolled up.
        if (fromIndex < toIndex) {
            pair = TuplesKt.to(sublistInRange(iterable, fromIndex, toIndex), Direction.SCROLL_DOWN);
        } else {
            pair = TuplesKt.to(CollectionsKt.reversed(sublistInRange(iterable, toIndex, fromIndex)), Direction.SCROLL_UP);
        }
        return pair;
    }
}
