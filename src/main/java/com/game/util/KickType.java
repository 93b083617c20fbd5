package com.game.util;

/**
 * Outcome of a kick on a shielded player, as the room notice's type says.
 */
public enum KickType {
    TriggerTrapShieldOrGuard(1),
    TriggerReboundShieldOrGuard(2),
    TrapShieldBroken(3),
    ReboundShieldBroken(4),
    ShieldOrGuardBroken(5),
    TrapShieldNotBroken(6),
    ReboundShieldNotBroken(7),
    TrapGuardNotBroken(8),
    TrapGuardBroken(9),
    ReboundGuardNotBroken(10),
    ReboundGuardBroken(11),
    KickedOutOfRoomNoShieldAndGuard(12),
    NotKickedOutOfRoomNoShieldAndGuard(13);

    public final int code;

    KickType(int code) {
        this.code = code;
    }

    /**
     * An unknown code gives ShieldOrGuardBroken.
     */
    public static KickType valueOf(int code) {
        for (KickType item : KickType.values()) {
            if (item.code == code) {
                return item;
            }
        }
        return ShieldOrGuardBroken;
    }
}
