package com.game.sys;

import java.io.Serializable;

/**
 * The app update the server offers (config "update.android"): the newest version code, the
 * lowest version code that may still run without updating, and the text about what is new.
 * Passed to ApkUpdateActivity as the "apk_info" extra.
 */
public class ApkUpdateInfo implements Serializable {

    private long optionVersionCode;
    private long forceVersionCode;
    private String feature;

    public long getOptionVersionCode() {
        return optionVersionCode;
    }

    public void setOptionVersionCode(long optionVersionCode) {
        this.optionVersionCode = optionVersionCode;
    }

    public long getForceVersionCode() {
        return forceVersionCode;
    }

    public void setForceVersionCode(long forceVersionCode) {
        this.forceVersionCode = forceVersionCode;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }
}
