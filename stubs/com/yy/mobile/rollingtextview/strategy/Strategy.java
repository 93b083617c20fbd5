// Stand-in for part of RollingText by YvesCheung (com.yy.mobile.rollingtextview; not served).
package com.yy.mobile.rollingtextview.strategy;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * Stand-in for RollingText's Strategy factory (the library is not served). NormalAnimation takes
 * the shorter way through the char order; SameDirectionAnimation always moves the given way,
 * wrapping round the end of the char order.
 */
public final class Strategy {
    private Strategy() {
    }

    public static RollingStrategy NormalAnimation() {
        return new DefaultStrategy();
    }

    public static RollingStrategy SameDirectionAnimation(final Direction direction) {
        return new AbstractScrollStrategy() {
            @Override
            public Pair<List<Character>, Direction> findScrollPath(char from, char to, int index, Iterable<Character> order) {
                List<Character> path = new ArrayList<>();
                if (from == to || order == null) {
                    if (from != to) {
                        path.add(from);
                    }
                    path.add(to);
                    return new Pair<>(path, direction);
                }
                List<Character> chars = new ArrayList<>();
                for (Character c : order) {
                    chars.add(c);
                }
                int i = chars.indexOf(from);
                int j = chars.indexOf(to);
                int n = chars.size();
                // Forward through the order for down/right, backward for up/left, wrapping round.
                int step = direction.value > 0 ? 1 : -1;
                for (int k = i; ; k = (k + step + n) % n) {
                    path.add(chars.get(k));
                    if (k == j) {
                        break;
                    }
                }
                return new Pair<>(path, direction);
            }
        };
    }
}
