/*
 * Holds the VIP detail reply and turns its grouped privileges into one flat row list for a
 * multi-type list view. Scalar fields are stored and read as given; String fields start as empty
 * strings, while privilegeList starts null. transferDataToMultiTypeList walks privilegeList,
 * tagging and appending each group and then its children, so the list must be set before it is
 * called.
 */
package com.game.model.vip;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The user's VIP detail: level and exp (upgradeExp reaches nextLevel, keepExp keeps the top
 * level), expiry time in milliseconds, the bill and rule pages, the medal picture, an optional
 * blocking alert, and the privileges grouped under titles.
 */
public final class VipDetailInfoEntity implements Serializable {
    private boolean alert;
    private String alertDesc = "";
    private String billLink = "";
    private long exp;
    private long expireTime;
    private long keepExp;
    private int level;
    private String medalIcon = "";
    private int nextLevel;
    /**
     * Null until set; the getter returns the stored reference itself, so changes made through it
     * reach this object.
     */
    private List<VipPrivilegeItemEntity> privilegeList;
    private String ruleLink = "";
    private long upgradeExp;

    public final boolean getAlert() {
        return this.alert;
    }

    public final void setAlert(boolean alert) {
        this.alert = alert;
    }

    public final String getAlertDesc() {
        return this.alertDesc;
    }

    public final void setAlertDesc(String alertDesc) {
        this.alertDesc = alertDesc;
    }

    public final String getBillLink() {
        return this.billLink;
    }

    public final void setBillLink(String billLink) {
        this.billLink = billLink;
    }

    public final long getExp() {
        return this.exp;
    }

    public final void setExp(long exp) {
        this.exp = exp;
    }

    public final long getExpireTime() {
        return this.expireTime;
    }

    public final void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public final long getKeepExp() {
        return this.keepExp;
    }

    public final void setKeepExp(long keepExp) {
        this.keepExp = keepExp;
    }

    public final int getLevel() {
        return this.level;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final String getMedalIcon() {
        return this.medalIcon;
    }

    public final void setMedalIcon(String medalIcon) {
        this.medalIcon = medalIcon;
    }

    public final int getNextLevel() {
        return this.nextLevel;
    }

    public final void setNextLevel(int nextLevel) {
        this.nextLevel = nextLevel;
    }

    public final List<VipPrivilegeItemEntity> getPrivilegeList() {
        return this.privilegeList;
    }

    public final void setPrivilegeList(List<VipPrivilegeItemEntity> privilegeList) {
        this.privilegeList = privilegeList;
    }

    public final String getRuleLink() {
        return this.ruleLink;
    }

    public final void setRuleLink(String ruleLink) {
        this.ruleLink = ruleLink;
    }

    public final long getUpgradeExp() {
        return this.upgradeExp;
    }

    public final void setUpgradeExp(long upgradeExp) {
        this.upgradeExp = upgradeExp;
    }

    /**
     * Flattens the groups for the multi-type list: each group becomes a title row (itemType 1)
     * followed by its privileges as privilege rows (itemType 2). No groups give an empty list.
     */
    public final List<VipPrivilegeItemEntity> transferDataToMultiTypeList() {
        // A fresh list is built on every call, so the result is not privilegeList itself, but its
        // rows are the same entity objects.
        List<VipPrivilegeItemEntity> result = new ArrayList<>();
        // A missing group list yields an empty result instead of null, so callers can iterate it
        // directly.
        if (this.privilegeList == null) {
            return result;
        }
        for (VipPrivilegeItemEntity group : this.privilegeList) {
            // Null groups and null children are skipped and produce no rows.
            if (group == null) {
                continue;
            }
            // itemType is written onto the shared entity in place; calling again writes the same
            // values, so repeated calls give the same rows and types.
            group.setItemType(1);
            result.add(group);
            // A group whose child list is null still yields its title row. Example: group A with
            // [x, y] and group B with null give A(1), x(2), y(2), B(1).
            if (group.getList() != null) {
                for (VipPrivilegeItemEntity item : group.getList()) {
                    if (item == null) {
                        continue;
                    }
                    item.setItemType(2);
                    result.add(item);
                }
            }
        }
        return result;
    }
}
