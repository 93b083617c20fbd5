/*
 * Holds the recommended sticker packs fetched as JSON. They are parsed into a map by id and an
 * ordered id list, and the raw JSON is kept through the inherited JSON preference cache.
 */
package com.lanvalix.model.cache;

import base.common.logger.TopLog;

import com.lanvalix.model.emoji.PasterPackItem;
import com.lanvalix.model.service.StickerModelConvert;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import json.JsonReader2;

import static base.common.utils.CheckUtils.isEmptyCollection;

public class StickerRecoCache extends StickerDataCache {
    private static final String RECOMMEND_STICKER_LIST = "RECOMMEND_STICKER_LIST";
    private static ConcurrentHashMap<String, PasterPackItem> recommendPasterPacks =
            new ConcurrentHashMap<String, PasterPackItem>();
    private static List<String> recommendPasterPackIds = new ArrayList<String>();

    public static PasterPackItem getRecommendPasterPackItem(String pasterPackId) {
        // Returns null for an id that the last successful save did not supply.
        return recommendPasterPacks.get(pasterPackId);
    }

    public static boolean saveRecommendPasterPackItems(JsonReader2 json) {
        try {
            List<PasterPackItem> pasetrPacks = StickerModelConvert.parseStickerItemsRecommend(json);
            // An empty or failed parse leaves the previous recommendations in place and returns
            // false.
            if (!isEmptyCollection(pasetrPacks)) {
                recommendPasterPackIds.clear();
                ArrayList<String> idDatas = new ArrayList<String>();
                for (PasterPackItem pasterPackItem :  pasetrPacks) {
                    idDatas.add(pasterPackItem.pasterPackId);
                    recommendPasterPacks.put(pasterPackItem.pasterPackId, pasterPackItem);
                }
                // The ids are gathered first and added in one call after the list is cleared. Map
                // entries from earlier saves are not removed, so old ids still resolve through
                // getRecommendPasterPackItem.
                recommendPasterPackIds.addAll(idDatas);
                // The JSON is saved only after the memory structures are updated; true means both
                // were done.
                saveJsonCache(RECOMMEND_STICKER_LIST, json.toString());
                return true;
            }
        } catch (Throwable e) {
            TopLog.e(e);
        }
        return false;
    }
}
