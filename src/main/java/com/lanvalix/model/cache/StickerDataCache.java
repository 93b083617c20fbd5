/*
 * Resolves sticker packs by id and keeps the user's ordered list of pack ids. The built-in
 * "bigSmily" pack comes from StickerInsideCache. Other packs come from a map filled by parsing the
 * JSON content of StickerStore rows. The ordered id list is stored as one comma-separated setting
 * under PASTER_KEY. It is loaded lazily into a shared Vector and written back, with duplicates
 * removed, by savePasterPackIds.
 */
package com.lanvalix.model.cache;

import base.common.logger.TopLog;

import com.lanvalix.model.emoji.PasterPackItem;
import com.lanvalix.model.po.StickerData;
import com.lanvalix.model.pref.basic.JsonPref;
import com.lanvalix.model.service.StickerModelConvert;
import com.lanvalix.model.store.StickerStore;
import com.lanvalix.model.vo.setting.SettingVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import json.JsonReader2;

import static base.common.utils.CheckUtils.isBlank;
import static base.common.utils.CheckUtils.isEmptyCollection;
import static base.common.utils.CheckUtils.isNull;

public class StickerDataCache extends JsonPref {
    private static final List<String> stickerIds = new Vector<String>();
    private static ConcurrentHashMap<String, PasterPackItem> pasterPacks =
            new ConcurrentHashMap<String, PasterPackItem>();

    private static final String PASTER_KEY = "PASTER_KEY";
    private static final String SEP_PASTER_KEY = ",";

    public static void clear() {
        stickerIds.clear();
        pasterPacks.clear();
        StickerStore.INSTANCE.clear();
    }

    /**
     * Checks the map first, then the stored row. A missing row, blank content or a parse error
     * gives null, and only successfully parsed packs are kept in the map.
     */
    public static PasterPackItem getStickerData(String pasterPackId) {
        if (StickerInsideCache.isBigSmily(pasterPackId)) {
            return StickerInsideCache.getBigSmilyPasterPackItem();
        }

        PasterPackItem pasterPackItem = pasterPacks.get(pasterPackId);
        if (isNull(pasterPackItem)) {
            StickerData stickerData = StickerStore.INSTANCE.getStickerData(pasterPackId);
            try {
                if (!isNull(stickerData)) {
                    String json = stickerData.getContent();
                    if (!isBlank(json)) {
                        pasterPackItem = StickerModelConvert.parsePasterPackItem(new JsonReader2(json));
                        if (!isNull(pasterPackItem)) {
                            pasterPacks.put(pasterPackId, pasterPackItem);
                        }
                    }
                }
            } catch (Throwable e) {
                TopLog.e(e);
            }
        }
        return pasterPackItem;
    }

    protected static List<String> getStickerIds() {
        // An empty list means either not yet loaded or no saved packs; in the second case every
        // call repeats the load.
        if (isEmptyCollection(stickerIds)) {

            /** Local Data -> cache */
            List<StickerData> stickerDatas = StickerStore.INSTANCE.queryStickerDatas();
            // Each stored row is parsed on its own, so one bad row is logged and skipped without
            // stopping the rest.
            for (StickerData stickerData : stickerDatas) {
                try {
                    PasterPackItem pasterPackItem = StickerModelConvert.parsePasterPackItem(new JsonReader2(stickerData.getContent()));
                    if (!isNull(pasterPackItem)) {
                        pasterPacks.put(pasterPackItem.pasterPackId, pasterPackItem);
                    }
                } catch (Throwable e) {
                    TopLog.e(e);
                }
            }

            /** stickerIds */
            ArrayList<String> data = new ArrayList<String>();
            SettingVO settingVO = SettingCache.INSTANCE.getSettingVO(PASTER_KEY);
            if (!isNull(settingVO) && !isBlank(settingVO.getValue())) {
                try {
                    // For example "a,b,a" splits into three values; the set keeps {a, b}, and each
                    // id is kept only if a pack resolves for it.
                    String[] values = settingVO.getValue().split(SEP_PASTER_KEY);

                    /** Drop duplicate ids, keeping their order */
                    LinkedHashSet<String> pastersetIdList = new LinkedHashSet<String>();
                    Collections.addAll(pastersetIdList, values);
                    for (String id : pastersetIdList) {
                        PasterPackItem pasterPackItem = getStickerData(id);
                        if (!isNull(pasterPackItem)) {
                            data.add(pasterPackItem.pasterPackId);
                        }
                    }

                } catch (Throwable e) {
                    TopLog.e(e);
                }
            }
            // Another thread may have filled the list during the unlocked load, so the emptiness
            // check is repeated under the lock to avoid adding the ids twice.
            synchronized (stickerIds) {
                if (isEmptyCollection(stickerIds)) {
                    stickerIds.addAll(data);
                }
            }
        }

        // Returns the shared Vector itself, not a copy, so later saves or clears show up in it.
        return stickerIds;
    }

    /**
     * For example ["a","b","a"] becomes ["a","b"] in place and is saved as "a,b". An empty list is
     * saved as an empty value. The shared id list is then replaced with the same ids.
     */
    private static void savePasterPackIds(ArrayList<String> data) {
        /** Drop duplicate ids, keeping their order */
        LinkedHashSet<String> dataTmp = new LinkedHashSet<String>();
        for (String str : data) {
            dataTmp.add(str);
        }
        data.clear();
        data.addAll(dataTmp);

        /** Join the ids with the separator and save them */
        String ids = "";
        if (data.size() > 0) {
            ids = data.get(0);

            int size = data.size();
            if (size > 1) {
                // dataTmp and data hold the same ids after the dedupe, so either size bounds the
                // loop.
                for (int i = 1; i < dataTmp.size(); i++) {
                    String id = data.get(i);
                    ids = ids + SEP_PASTER_KEY + id;
                }
            }
            SettingCache.INSTANCE.setSettingVO(new SettingVO(PASTER_KEY, ids));
        } else {
            SettingCache.INSTANCE.setSettingVO(new SettingVO(PASTER_KEY, ""));
        }

        List<String> idsCache = stickerIds;
        idsCache.clear();
        idsCache.addAll(data);
    }
}
