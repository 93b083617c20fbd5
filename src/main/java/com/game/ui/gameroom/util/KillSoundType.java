package com.game.ui.gameroom.util;

/**
 * Sounds of the kill game: spoken effects and background notices. KillSoundPlayer keys its loaded
 * samples by getNumber().
 */
public enum KillSoundType {
    START_VOTE(1),
    DAY_BREAK(2),
    GRABBING_IDENTITIES(3),
    LAST_WORDS(4),
    MAFIAS_ACT(5),
    NIGHT_FALLS(6),
    PLAYER1_SPEAK(7),
    PLAYER2_SPEAK(8),
    PLAYER3_SPEAK(9),
    PLAYER4_SPEAK(10),
    PLAYER5_SPEAK(11),
    PLAYER6_SPEAK(12),
    PLAYER7_SPEAK(13),
    PLAYER8_SPEAK(14),
    SHERIFFS_ACT(15),
    BG_NIGHT(101),
    BG_SELECT_IDENTITY(102),
    BG_OUT(103),
    BG_PEACE_DAY(104),
    BG_PEACE_NIGHT(105),
    BG_KILL_RESULT(106),
    BG_GAME_END(107),
    BG_POLICE_CHECK_RESULT(108);

    private final int number;

    KillSoundType(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
