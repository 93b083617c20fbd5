/*
 * Reports a gift animation entity together with whether it is downloading. The constructor is
 * private, so from outside the class post is the only way to create one, and post sends the event
 * on the bus immediately.
 */
package com.game.model.event;

import com.game.model.goods.FunnyGiftAnimEntity;
import com.lanvalix.data.bus.BusUtils;

import java.io.Serializable;

public class GiftDownloadingEvent implements Serializable {

    public FunnyGiftAnimEntity funnyGiftAnimEntity;
    public boolean isDownloading;
    private GiftDownloadingEvent(FunnyGiftAnimEntity funnyGiftAnimEntity, boolean isDownloading) {
        this.funnyGiftAnimEntity = funnyGiftAnimEntity;
        this.isDownloading = isDownloading;
    }

    public static void post(FunnyGiftAnimEntity funnyGiftAnimEntity, boolean isDownloading) {
        GiftDownloadingEvent event = new GiftDownloadingEvent(funnyGiftAnimEntity, isDownloading);
        BusUtils.postEvent(event);
    }
}
