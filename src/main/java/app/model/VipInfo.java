package app.model;

/**
 * VIP decoration of one game player, keyed by uid: head frame, the four nameplate images, VIP
 * level and name colours, as the game user info JSON gives them.
 */
public class VipInfo {
    public String uid;
    public String headFrame;
    public String leftNameplate;
    public String rightNameplate;
    public String topNameplate;
    public String bgNameplate;
    public String name;
    public int vipLevel;
    public String nameColor;
    public String nameStreamerColor;

    public VipInfo(String uid) {
        this.uid = uid;
    }
}
