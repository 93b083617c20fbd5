/*
 * Tells bus listeners that a sticker was tapped, carrying the sticker and whether its file already
 * exists on disk. StickersPageFragment posts it from its click handler.
 */
package widget.emoji.ui.smily;

import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.model.vo.info.StickersEntity;

public class StickerReadyEvent {
    public StickersEntity entity;
    public boolean fileExists;

    public StickerReadyEvent(StickersEntity entity, boolean fileExists) {
        this.entity = entity;
        this.fileExists = fileExists;
    }

    public static void post(StickersEntity entity, boolean fileExists) {
        BusUtils.postEvent(new StickerReadyEvent(entity, fileExists));
    }

}
