package com.game.model;

/**
 * Room notice that a user put on or took off a nameplate: the nameplate (code) and its four pictures.
 */
public class NameplateChangeNty {

    public long uid;

    /** nameplate id */
    public int code;
    public boolean isTakeOn;
    public String newLeftNameplateIcon;
    public String newRightNameplateIcon;
    public String newTopNameplateIcon;
    public String newBgNameplateIcon;

    @Override
    public String toString() {
        return "NameplateChangeNty{" +
                "uid=" + uid +
                ", code=" + code +
                ", isTakeOn=" + isTakeOn +
                ", newLeftNameplateIcon='" + newLeftNameplateIcon + '\'' +
                ", newRightNameplateIcon='" + newRightNameplateIcon + '\'' +
                ", newTopNameplateIcon='" + newTopNameplateIcon + '\'' +
                ", newBgNameplateIcon='" + newBgNameplateIcon + '\'' +
                '}';
    }
}
