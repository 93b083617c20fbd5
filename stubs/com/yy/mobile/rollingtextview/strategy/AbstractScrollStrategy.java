// Stand-in for part of RollingText by YvesCheung (com.yy.mobile.rollingtextview; not served).
package com.yy.mobile.rollingtextview.strategy;

import com.yy.mobile.rollingtextview.RollingChar;
import com.yy.mobile.rollingtextview.RollingState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;

/**
 * Stand-in for RollingText's base scroll strategy (the library is not served). A column's path
 * comes from findScrollPath, given the old and new character at that index and the first char
 * order that holds both (null when none does). The strings are aligned at their ends, as numbers
 * are; a missing character counts as a blank.
 */
public abstract class AbstractScrollStrategy implements RollingStrategy {

    public abstract Pair<List<Character>, Direction> findScrollPath(char from, char to, int index, Iterable<Character> order);

    @Override
    public void prepare(CharSequence source, CharSequence target, List<? extends Collection<Character>> array) {
    }

    @Override
    public void reset() {
    }

    @Override
    public Pair<List<Character>, Direction> planScroll(CharSequence from, CharSequence to, int index,
                                                      List<? extends Collection<Character>> array) {
        int size = Math.max(from.length(), to.length());
        char a = charAt(from, index - (size - from.length()));
        char b = charAt(to, index - (size - to.length()));
        Iterable<Character> order = null;
        for (Collection<Character> set : array) {
            if (set.contains(a) && set.contains(b)) {
                order = set;
                break;
            }
        }
        return findScrollPath(a, b, index, order);
    }

    @Override
    public RollingChar createRollingChar(RollingState state, int index, List<? extends List<Character>> array, int orientation) {
        List<Character> path = index < array.size() ? array.get(index) : new ArrayList<Character>();
        return new RollingChar(path, orientation == 0 ? Direction.SCROLL_DOWN : Direction.SCROLL_RIGHT);
    }

    private static char charAt(CharSequence s, int i) {
        return i >= 0 && i < s.length() ? s.charAt(i) : ' ';
    }
}
