package com.game.model.vip;

import java.io.Serializable;

/**
 * One banner page of a privilege: cover is the picture shown, zip the animation played on tap
 * (empty when there is nothing to play).
 */
public final class ResourceEntity implements Serializable {
    private String cover = "";
    private String zip = "";

    public final String getCover() {
        return this.cover;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final String getZip() {
        return this.zip;
    }

    public final void setZip(String zip) {
        this.zip = zip;
    }
}
