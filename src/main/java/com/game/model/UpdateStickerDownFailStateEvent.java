/*
 * A type with no fields that post() creates and sends through BusUtils.postEvent.
 */
package com.game.model;

import com.lanvalix.data.bus.BusUtils;

/**
 * <p>
 * 表情下载失败，UI更新事件
 * </p>
 */
public class UpdateStickerDownFailStateEvent {

    public static void post() {
        UpdateStickerDownFailStateEvent event = new UpdateStickerDownFailStateEvent();
        BusUtils.postEvent(event);
    }
}
