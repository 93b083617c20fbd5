/*
 * Keeps a process-wide list of sticker downloads, shared through static methods. The list is
 * wrapped as a synchronized list, so single add, get and clear calls may come from different
 * threads.
 */
package widget.emoji.ui.smily;

import com.lanvalix.model.vo.info.DownloadStickersEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import base.common.utils.CheckUtils;

public class StickerDownloadRegistry {

    private static List<DownloadStickersEntity> entities;

    static {
        entities = Collections.synchronizedList(new ArrayList<DownloadStickersEntity>());
    }

    public static void add(DownloadStickersEntity entity) {
        entities.add(entity);
    }

    public static List<DownloadStickersEntity> getAll() {
        return entities;
    }

    /**
     * Scans every entry and compares its sticker URL. An empty registry, or a null or blank URL,
     * always gives false.
     */
    public static boolean isDownloading(String stickerUrl) {
        for (int i = 0; i < entities.size(); i++) {
            if (CheckUtils.isNotBlank(stickerUrl) && stickerUrl.equals(entities.get(i).stickersEntity.stickerUrl)) {
                return true;
            }
        }
        return false;
    }

    public static void clear() {
        entities.clear();
    }
}
