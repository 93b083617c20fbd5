/*
 * Caches key/value settings in an LRU of 40 entries over SettingStore, loading each key from the
 * store on first read. A write updates an existing row or inserts a new one, then caches the new
 * value.
 */
package com.lanvalix.model.cache;

import android.util.LruCache;

import com.lanvalix.model.po.SettingPO;
import com.lanvalix.model.store.SettingStore;
import com.lanvalix.model.vo.setting.SettingVO;

import static base.common.utils.CheckUtils.isNull;

/**
 * SettingCache
 */

public enum SettingCache {

    INSTANCE;

    private SettingStore settingStore;
    private LruCache<String, SettingVO> settingCache;

    SettingCache() {
        settingStore = SettingStore.INSTANCE;
        settingCache = new LruCache(40);
    }

    /**
     * SettingCache
     */
    public void clear() {
        settingCache.evictAll();
        // The cache is replaced with a new LRU of the same size after being emptied.
        settingCache = new LruCache(40);
        settingStore.clear();
    }

    /**
     * SettingVO
     */
    public SettingVO getSettingVO(String key) {
        SettingVO vo = settingCache.get(key);
        if (isNull(vo)) {
            SettingPO settingPO = settingStore.getSettingPO(key);
            if (!isNull(settingPO)) {
                vo = SettingVO.parseSettingPO(settingPO);
                settingCache.put(key, vo);
            }
        }
        // Returns null when the key exists in neither the cache nor the store.
        return vo;
    }

    /**
     * SettingVO
     */
    public void setSettingVO(SettingVO vo) {

        String key = vo.getKey();
        // A key found in the cache or the store is updated; any other key is inserted.
        SettingVO old = getSettingVO(key);
        if (!isNull(old)) {
            settingStore.updateSettingPO(vo.toSettingPO());
        } else {
            settingStore.insertSettingPO(vo.toSettingPO());
        }

        settingCache.put(key, vo);
    }
}
