/*
 * Serializable record for an activity entry. checkInfo checks the required fields, and isShow
 * decides visibility from the popup type, the media source and which apps are installed.
 */
package com.game.model.activity;

import base.common.utils.CheckUtils;
import base.common.utils.PackageUtils;
import base.sys.share.model.SharePlatform;

import java.io.Serializable;

public class GameActivityInfo implements Serializable {

    public long activityId;
    public String link;
    public String imageFid;
    public String showBtnStr;
    public String popupNeedType;
    public String mediaSource;
    /**
     * Has no setter, so the value fixed at construction decides which checkInfo rule applies.
     */
    private boolean isBanner;

    public GameActivityInfo(boolean isBanner) {
        this.isBanner = isBanner;
    }

    /**
     * A banner needs only a non-blank imageFid. A non-banner also needs a non-zero activityId, a
     * non-blank link and a non-blank showBtnStr. For example, with only imageFid set, a banner
     * passes and a non-banner fails.
     */
    public boolean checkInfo() {
        if (isBanner)
            return CheckUtils.isNotBlank(imageFid);

        return this.activityId != 0
                && CheckUtils.isNotBlank(this.link)
                && CheckUtils.isNotBlank(this.imageFid)
                && CheckUtils.isNotBlank(this.showBtnStr);
    }

    /**
     * Returns true when popupNeedType is blank, when mediaSource equals "drawme" ignoring case, or
     * for any popup type other than "facebook". Only for "facebook" does the result depend on
     * whether that app's package is installed.
     */
    public boolean isShow() {

        if (CheckUtils.isNotBlank(popupNeedType)) {
            if (CheckUtils.isNotBlank(mediaSource) && mediaSource.equalsIgnoreCase("drawme")) {
                return true;
            }
            if (popupNeedType.equalsIgnoreCase("facebook")) {
                return PackageUtils.isPackageInstalled(SharePlatform.getPackName(SharePlatform.FACEBOOK));
            }
        }

        return true;
    }

    @Override
    public String toString() {
        return "GameActivityInfo{" +
                "activityId=" + activityId +
                ", link='" + link + '\'' +
                ", imageFid='" + imageFid + '\'' +
                ", showBtnStr='" + showBtnStr + '\'' +
                ", popupNeedType='" + popupNeedType + '\'' +
                ", mediaSource='" + mediaSource + '\'' +
                ", isBanner=" + isBanner +
                '}';
    }
}
