/*
 * Pairs a paster pack with a panel item kind (SMILE, DOWNLOAD or LOAD); BaseEmojiPanel builds a
 * SMILE item for its single page.
 */
package widget.emoji.ui;

import com.lanvalix.model.emoji.PasterPackItem;

public class StickerPanelItem {
    public PasterPackItem pasterPack;
    public Type type;

    public enum Type {
        SMILE,
        DOWNLOAD,
        LOAD
    }

    public StickerPanelItem(Type type, PasterPackItem pasterPackItem) {
        this.type = type;
        this.pasterPack = pasterPackItem;
    }
}
