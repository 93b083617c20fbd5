/*
 * Mutable holder of five int values, each named as a color, which are read and written through
 * plain getters and setters. The class neither converts nor checks the values, so whatever a
 * setter receives is exactly what the matching getter returns.
 */
package com.game.model.vip;

public final class VipResourceBean {
    /**
     * All five fields start at 0, so a getter returning 0 cannot tell a value that was never set
     * from one that was set to zero.
     */
    private int expDescColor;
    private int maintainLevelBgColor;
    private int pbBackgroundColor;
    private int progressColor;
    private int validAndExpColor;

    public final int getExpDescColor() {
        return this.expDescColor;
    }

    public final int getMaintainLevelBgColor() {
        return this.maintainLevelBgColor;
    }

    public final int getPbBackgroundColor() {
        return this.pbBackgroundColor;
    }

    public final int getProgressColor() {
        return this.progressColor;
    }

    public final int getValidAndExpColor() {
        return this.validAndExpColor;
    }

    public final void setExpDescColor(int expDescColor) {
        this.expDescColor = expDescColor;
    }

    public final void setMaintainLevelBgColor(int maintainLevelBgColor) {
        this.maintainLevelBgColor = maintainLevelBgColor;
    }

    public final void setPbBackgroundColor(int pbBackgroundColor) {
        this.pbBackgroundColor = pbBackgroundColor;
    }

    public final void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    public final void setValidAndExpColor(int validAndExpColor) {
        this.validAndExpColor = validAndExpColor;
    }
}
