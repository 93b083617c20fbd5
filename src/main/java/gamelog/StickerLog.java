package gamelog;

import base.common.logger.LogFacade;

/**
 * Debug log of sticker downloads, under its own tag.
 */
public class StickerLog {

    public static void logDebug(String message) {
        LogFacade.debug("StickerLog", message);
    }
}
