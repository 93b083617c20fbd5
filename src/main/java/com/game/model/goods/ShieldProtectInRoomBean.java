/*
 * A room protection entry: coins, display name, gendar, shield icon, a uUid and whether it is a
 * guard or a shield. All six fields are private. Their getter and setter pairs store and return
 * values unchanged with no checks, so nulls and zeros pass through as given. The accessors keep
 * the field spellings, giving getGendar and getuUid.
 */
package com.game.model.goods;

import com.lanvalix.model.vo.user.Gender;

import java.io.Serializable;

public class ShieldProtectInRoomBean implements Serializable {

    /**
     * 金币数
     */
    private int coins;

    /**
     * 显示名字
     */
    private String displayName;

    /**
     * 性别
     */
    private Gender gendar;

    /**
     * 护具图标
     */
    private String shieldPic;

    private long uUid;

    /**
     * 守护或护具
     */

    private GuardOrShield guardOrShield;


    public int getCoins() {
        return coins;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Gender getGendar() {
        return gendar;
    }

    public String getShieldPic() {
        return shieldPic;
    }

    public long getuUid() {
        return uUid;
    }

    public GuardOrShield getGuardOrShield() {
        return guardOrShield;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setGendar(Gender gendar) {
        this.gendar = gendar;
    }

    public void setShieldPic(String shieldPic) {
        this.shieldPic = shieldPic;
    }

    public void setuUid(long uUid) {
        this.uUid = uUid;
    }

    public void setGuardOrShield(GuardOrShield guardOrShield) {
        this.guardOrShield = guardOrShield;
    }

    /**
     * Prints all six fields; gendar and guardOrShield appear through their own toString.
     */
    @Override
    public String toString() {
        return "ShieldProtectInRoomBean{" +
                "coins=" + coins +
                ", displayName='" + displayName + '\'' +
                ", gendar=" + gendar +
                ", guardOrShield=" + guardOrShield +
                ", shieldPic='" + shieldPic + '\'' +
                ", uUid=" + uUid +
                '}';
    }
}
