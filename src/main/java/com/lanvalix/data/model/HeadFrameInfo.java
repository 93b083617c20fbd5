package com.lanvalix.data.model;

import java.io.Serializable;

/**
 * An avatar frame of a user: which frame, its picture, how long it is valid and whether it is worn.
 */
public class HeadFrameInfo implements Serializable {

    /** id of the frame */
    private long hid;

    /** file id of the frame picture */
    private String fid;

    private String link;

    /** ms */
    private long validityStart;

    /** ms */
    private long validityEnd;

    /** worn now */
    private boolean equipment;

    /** shown grey (not owned or expired) */
    private boolean grayHeadframe;

    public long getHid() {
        return hid;
    }

    public void setHid(long hid) {
        this.hid = hid;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public long getValidityStart() {
        return validityStart;
    }

    public void setValidityStart(long validityStart) {
        this.validityStart = validityStart;
    }

    public long getValidityEnd() {
        return validityEnd;
    }

    public void setValidityEnd(long validityEnd) {
        this.validityEnd = validityEnd;
    }

    public boolean isEquipment() {
        return equipment;
    }

    public void setEquipment(boolean equipment) {
        this.equipment = equipment;
    }

    public boolean isGrayHeadframe() {
        return grayHeadframe;
    }

    public void setGrayHeadframe(boolean grayHeadframe) {
        this.grayHeadframe = grayHeadframe;
    }

    @Override
    public String toString() {
        return "HeadFrameInfo{hid=" + hid + ", fid='" + fid + "', equipment=" + equipment + ", validityEnd=" + validityEnd + "}";
    }
}
