/*
 * Getter-only wrapper around a banner source list, which is null by default.
 */
package com.game.voiceroom.model;

import java.util.List;

public final class RoomResourcesBean {

    private List<SourceBannerBean> resources;

    public final List<SourceBannerBean> getResources() {
        return resources;
    }

}
