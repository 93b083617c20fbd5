/*
 * Serializable model for a main activity entry whose public fields are set by callers. check
 * verifies the required display fields, and isShow decides visibility. isShow first compares
 * mediaSource with the mediaSource query parameter that linkMediaSource parses out of link. Only
 * when those do not match does it fall back to checking whether any share app listed in
 * activityNeedType is installed.
 */
package com.game.model.activity;

import android.net.Uri;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.PackageUtils;
import base.sys.share.model.SharePlatform;

import java.io.Serializable;

public class GameActivityMainInfo implements Serializable {

    /**
     * Defaults to 4, so check passes its position test unless a caller sets position to 0.
     */
    public int position = 4;
    public String title;
    public String slogan;
    public String fid;
    public String link;
    public String activityNeedType;
    public String mediaSource;
    public String activityId;
    public String name;


    /**
     * Returns the link's mediaSource query parameter, or "" when link is blank or parsing throws.
     * An opaque link makes getQueryParameter throw, which is caught and logged. The method returns
     * null when the parameter is absent, and isShow treats that as blank.
     */
    private String linkMediaSource() {
        if (CheckUtils.isNotBlank(link)) {
            try {
                Uri uri = Uri.parse(link);
                return uri.getQueryParameter("mediaSource");
            } catch (Throwable ignored) {
                TopLog.logThrowable(ignored);
            }
        }
        return "";
    }

    /**
     * All four strings must be non-blank and position must be non-zero. A missing slogan alone
     * makes the entry fail.
     */
    public boolean check() {
        return CheckUtils.isNotBlank(title) && CheckUtils.isNotBlank(slogan)
                && CheckUtils.isNotBlank(fid) && CheckUtils.isNotBlank(link)
                && !CheckUtils.isZero(position);
    }

    public boolean isShow() {
        if (CheckUtils.isNotBlank(activityNeedType)) {
            String linkMediaSourceStr = linkMediaSource();
            // Both sides must be non-blank before they are compared, so a blank mediaSource never
            // takes this early true.
            if (CheckUtils.isNotBlank(mediaSource) && CheckUtils.isNotBlank(linkMediaSourceStr)) {
                if (mediaSource.equalsIgnoreCase(linkMediaSourceStr)) {
                    return true;
                }
            }
            // split takes a regex, so the pipe is escaped to split on a literal '|'. For example,
            // "A|B" yields A and B, and each is compared ignoring case with a platform's
            // shareName. Names that match no platform are skipped.
            String[] array = activityNeedType.split("\\|");
            boolean instFaceBook = false;
            // shown if any listed share app is installed; later checks are skipped once one is found
            for (String str : array) {
                if (SharePlatform.FACEBOOK.shareName.equalsIgnoreCase(str)) {
                    instFaceBook = instFaceBook || PackageUtils.isPackageInstalled(SharePlatform.FACEBOOK.packName);
                } else if (SharePlatform.MESSENGER.shareName.equalsIgnoreCase(str)) {
                    instFaceBook = instFaceBook || PackageUtils.isPackageInstalled(SharePlatform.MESSENGER.packName);
                } else if (SharePlatform.INSTAGRAM.shareName.equalsIgnoreCase(str)) {
                    instFaceBook = instFaceBook || PackageUtils.isPackageInstalled(SharePlatform.INSTAGRAM.packName);
                } else if (SharePlatform.WHATSAPP.shareName.equalsIgnoreCase(str)) {
                    instFaceBook = instFaceBook || PackageUtils.isPackageInstalled(SharePlatform.WHATSAPP.packName);
                }
            }
            TopLog.logDebug("isShow:" + instFaceBook);
            // False when no listed name matches an installed known platform. A type string made
            // only of unknown names therefore hides the entry.
            return instFaceBook;
        }
        // A blank activityNeedType means there is no app requirement, so the entry is shown.
        return true;
    }

    @Override
    public String toString() {
        return "GameActivityMainInfo{" +
                "position=" + position +
                ", title='" + title + '\'' +
                ", slogan='" + slogan + '\'' +
                ", fid='" + fid + '\'' +
                ", link='" + link + '\'' +
                ", activityNeedType='" + activityNeedType + '\'' +
                ", mediaSource='" + mediaSource + '\'' +
                ", activityId='" + activityId + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
