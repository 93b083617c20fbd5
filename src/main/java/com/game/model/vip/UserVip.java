/*
 * Holds a user's VIP state as a plain serializable bean whose public fields also have matching
 * getters and setters, so reading or writing either way has the same effect. Nothing is checked or
 * derived here: each setter stores its argument as given, numeric fields start at 0 and text
 * fields at null until set.
 */
package com.game.model.vip;

import java.io.Serializable;

/**
 * A user's VIP state: level and experience, the medal icon, and the texts and pictures that show
 * the VIP privileges in chat and on the profile.
 */
public class UserVip implements Serializable {

    public int vipLevel;
    public int exp;
    /**
     * Target experience for the next level; no link to exp is kept here, so a caller computing
     * progress must guard against 0 before dividing by it.
     */
    public int nextVipLevelExp;
    /** experience needed to keep VIP 4 */
    public int stillVip4Exp;
    /**
     * Like every String field here it stays null until set, and the getter returns that null.
     */
    public String medalIcon;
    public String chatDemoImg;
    public String chatStillDoc;
    public String profileDemoImg;
    public String profileStillDoc;

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public int getExp() {
        return exp;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public int getNextVipLevelExp() {
        return nextVipLevelExp;
    }

    public void setNextVipLevelExp(int nextVipLevelExp) {
        this.nextVipLevelExp = nextVipLevelExp;
    }

    public int getStillVip4Exp() {
        return stillVip4Exp;
    }

    public void setStillVip4Exp(int stillVip4Exp) {
        this.stillVip4Exp = stillVip4Exp;
    }

    public String getMedalIcon() {
        return medalIcon;
    }

    public void setMedalIcon(String medalIcon) {
        this.medalIcon = medalIcon;
    }

    public String getChatDemoImg() {
        return chatDemoImg;
    }

    public void setChatDemoImg(String chatDemoImg) {
        this.chatDemoImg = chatDemoImg;
    }

    public String getChatStillDoc() {
        return chatStillDoc;
    }

    public void setChatStillDoc(String chatStillDoc) {
        this.chatStillDoc = chatStillDoc;
    }

    public String getProfileDemoImg() {
        return profileDemoImg;
    }

    public void setProfileDemoImg(String profileDemoImg) {
        this.profileDemoImg = profileDemoImg;
    }

    public String getProfileStillDoc() {
        return profileStillDoc;
    }

    public void setProfileStillDoc(String profileStillDoc) {
        this.profileStillDoc = profileStillDoc;
    }

    @Override
    public String toString() {
        // Only level, exp, next-level exp and medal icon are printed; stillVip4Exp and the chat
        // and profile fields do not appear in logs.
        return "UserVip{vipLevel=" + vipLevel + ", exp=" + exp + ", nextVipLevelExp=" + nextVipLevelExp
                + ", medalIcon='" + medalIcon + "'}";
    }
}
