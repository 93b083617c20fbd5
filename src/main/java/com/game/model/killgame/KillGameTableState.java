package com.game.model.killgame;

/**
 * Phase of a kill game table, in the order a round runs: roles are dealt, night falls (killers,
 * then police), morning comes, last words, talk, vote, last words of the voted player, and the
 * game ends. The value is the server's state number.
 */
public enum KillGameTableState {
    None(0),
    IdentityAlloc(1),
    RoleShow(2),
    NightBegin(3),
    KillerTime(4),
    KillTime(5),
    PoliceTime(6),
    CheckTime(7),
    WaitMorning(8),
    MorningBegin(9),
    KilledLastWordsTime(10),
    CommunicateTime(11),
    CommunicateRest(12),
    VoteTime(13),
    VoteEnd(14),
    VotedLastWordsTime(15),
    GameEnd(16);

    public final int value;

    KillGameTableState(int value) {
        this.value = value;
    }

    /**
     * An unknown number gives None.
     */
    public static KillGameTableState valueOf(int value) {
        for (KillGameTableState state : KillGameTableState.values()) {
            if (state.value == value) {
                return state;
            }
        }
        return None;
    }

    /**
     * True for the day phases, from morning to the voted player's last words.
     */
    public static boolean isWhite(KillGameTableState state) {
        return null != state && state.value >= MorningBegin.value && state.value <= VotedLastWordsTime.value;
    }
}
