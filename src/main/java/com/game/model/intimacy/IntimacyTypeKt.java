/*
 * Holds int relation type constants: couple is 1, best friend is 2, and unknown is -1.
 */
package com.game.model.intimacy;

public final class IntimacyTypeKt {

    public static final int TYPE_BEST_FRIEND = 2;
    public static final int TYPE_COUPLE = 1;
    public static final int TYPE_UNKNOWN = -1;
}
