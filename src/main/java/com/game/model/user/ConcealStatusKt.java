/*
 * Flag values where 1 means concealed, as ProfileGuardInfoEntity.isConceal tests, and 2 open.
 */
package com.game.model.user;

public final class ConcealStatusKt {
    public static final int CONCEAL = 1;
    public static final int OPEN = 2;

}
