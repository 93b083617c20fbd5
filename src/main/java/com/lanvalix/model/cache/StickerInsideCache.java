/*
 * Supplies the built-in "bigSmily" sticker pack, which is parsed once from the bundled asset
 * bigsmily.json and kept in a static field.
 */
package com.lanvalix.model.cache;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;

import com.lanvalix.model.emoji.PasterPackItem;
import com.lanvalix.model.service.StickerModelConvert;

import files.AssetPathChecker;

import json.JsonReader2;

import static base.common.utils.CheckUtils.isNull;

public class StickerInsideCache {

    private static final String BIG_SMILY = "bigSmily";
    private static PasterPackItem bigSmilyPasterPackItem;

    public static PasterPackItem getBigSmilyPasterPackItem() {
        // If parsing fails the field stays null, so this call returns null and the next call reads
        // the asset again.
        if (isNull(bigSmilyPasterPackItem)) {
            String json = AssetPathChecker.readAsset(AppInfoUtils.getAppContext(), "bigsmily.json");
            try {
                bigSmilyPasterPackItem = StickerModelConvert.parsePasterPackItem(new JsonReader2(json));
            } catch (Throwable e) {
                TopLog.e(e);
            }
        }
        return bigSmilyPasterPackItem;
    }

    public static boolean isBigSmily(String id) {
        // Case-sensitive exact match; a null id gives false.
        return BIG_SMILY.equals(id);
    }
}
