/*
 * Describes one award entry for a game type, with coin, participation type and entrance coin
 * values; instances sort by gameType alone.
 */
package com.game.model.user;

public class AwardInfo implements Comparable<AwardInfo> {
    public int gameType;
    public int coin;
    public int participationInfoType;
    public int entranceCoins;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("AwardInfo{");
        sb.append("gameType=").append(gameType);
        sb.append(", coin=").append(coin);
        sb.append(", participationInfoType=").append(participationInfoType);
        sb.append(", entranceCoins=").append(entranceCoins);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int compareTo(AwardInfo another) {
        // Orders by ascending gameType through subtraction, e.g. 3 against 5 gives -2; entries
        // with equal gameType compare as 0.
        return this.gameType - another.gameType;
    }
}
