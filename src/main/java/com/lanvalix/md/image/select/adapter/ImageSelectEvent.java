/*
 * Bus event carrying the gallery item whose selection changed. postSelectEvent builds and posts it
 * in one call.
 */
package com.lanvalix.md.image.select.adapter;

import com.lanvalix.common.image.GalleryInfo;
import com.lanvalix.data.bus.BusUtils;

public class ImageSelectEvent {
    public GalleryInfo galleryInfo;

    public ImageSelectEvent(GalleryInfo galleryInfo) {
        this.galleryInfo = galleryInfo;
    }

    public static void postSelectEvent(GalleryInfo galleryInfo) {
        BusUtils.postEvent(new ImageSelectEvent(galleryInfo));
    }
}
