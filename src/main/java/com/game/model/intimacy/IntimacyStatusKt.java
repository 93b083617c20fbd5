/*
 * Holds two int constants: 0 for a concealed relation and 1 for an open one.
 */
package com.game.model.intimacy;

public final class IntimacyStatusKt {

    public static final int INTIMACY_RELATION_CONCEAL = 0;
    public static final int INTIMACY_RELATION_OPEN = 1;
}
