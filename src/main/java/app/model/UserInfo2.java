package app.model;

/**
 * One player at a game table as the game views keep it: ids, seat, name and avatar, exit state
 * and the VIP decoration (head frame, nameplates, name colours) from the game user info JSON.
 */
public class UserInfo2 {
    /** The player's app uid (micoUin) as a string. */
    public String uid;
    /** The player's uid inside the game. */
    public int gameUid;
    public String micoUin;
    public int pos;
    public int chairId;
    public String name;
    public String icon;
    public String avatarUrl;
    public int gender;
    /** Read by the candy board as the seat's voice-blocked flag when it sets the VIP nameplate. */
    public boolean level;
    public boolean exit;
    public boolean quit;
    public boolean blocked;
    public String priItem1;
    public String priItem2;
    public String headFrame;
    public String leftNameplate;
    public String rightNameplate;
    public String topNameplate;
    public String bgNameplate;
    public String nameColor;
    public String nameStreamerColor;
    public int vipLevel;
    public String vipBadgeFid;
}
