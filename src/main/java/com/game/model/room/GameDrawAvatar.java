/*
 * Mutable per-player record holding uid, score, score change, avatar, seat number and a quit flag.
 * check() accepts any nonzero uid, negative ones included, and treats 0 as an empty entry.
 */
package com.game.model.room;

public class GameDrawAvatar {
    public long uid;
    public int score;
    public String avatar;
    public int seatNo;
    public int changeScore;
    public boolean isQuit;

    public boolean check(){
        return uid != 0;
    }

    @Override
    public String toString() {
        return "GameDrawAvatar{" +
                "uid=" + uid +
                ", score=" + score +
                ", avatar='" + avatar + '\'' +
                ", seatNo=" + seatNo +
                ", changeScore=" + changeScore +
                ", isQuit=" + isQuit +
                '}';
    }
}
