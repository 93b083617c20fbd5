/*
 * Mutable player record holding identity, profile, seat and game positions, an exit flag and a
 * score; toString lists every field.
 */
package physics;

public class CaPlayerInfo {
    public int gamePos;
    public int gender;
    public boolean exit;
    public long micoUin;
    public String icon;
    public String nickName;
    public int seatPos;
    public int score;

    @Override
    public String toString() {
        return "CaPlayerInfo{micoUin=" + this.micoUin + ", gender=" + this.gender + ", icon='" + this.icon + "', nickName='" + this.nickName + "', exit=" + this.exit + ", seatPos=" + this.seatPos + ", gamePos=" + this.gamePos + ", score=" + this.score + "}";
    }
}
