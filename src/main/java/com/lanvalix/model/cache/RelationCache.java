/*
 * Loads and saves per-chat relation records, using a concurrent map as a read-through cache over
 * RelationStore. A lookup converts the stored record into a RelationVO and keeps it in memory.
 * Saving a single record picks update or insert depending on whether a lookup finds an existing
 * one. Saving a list always inserts.
 */
package com.lanvalix.model.cache;

import com.lanvalix.model.po.RelationPO;
import com.lanvalix.model.store.RelationStore;
import com.lanvalix.model.vo.relation.RelationVO;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import static base.common.utils.CheckUtils.isNotNull;
import static base.common.utils.CheckUtils.isNull;

/**
 * RelationCache
 */

public enum  RelationCache {

    INSTANCE;

    private ConcurrentHashMap<Long, RelationVO> relationCache;
    private RelationStore relationStore;

    RelationCache() {
        relationCache = new ConcurrentHashMap<Long, RelationVO>();
        relationStore = RelationStore.INSTANCE;
    }

    /**
     * RelationCache
     */
    public void clear() {
        relationStore.clear();
        relationCache.clear();
    }

    /**
     * RelationVO
     */
    public RelationVO getRelationVO(long chatUid) {
        // Returns null when neither the cache nor the store has the chat. Only non-null results
        // are put, because ConcurrentHashMap does not accept null values.
        RelationVO vo = relationCache.get(chatUid);
        if (isNull(vo)) {
            RelationPO relationPO = relationStore.getRelationPO(chatUid);
            if (!isNull(relationPO)) {
                vo = new RelationVO(relationPO);
                relationCache.put(chatUid, vo);
            }
        }
        return vo;
    }

    /**
     * true: RelationCache
     */
    public boolean isRelationCacheNotEmpty() {
        // Reflects only the entries loaded or saved since the last clear, not how many rows the
        // store holds.
        return isNotNull(relationCache) && relationCache.size() > 0;
    }

    /**
     * RelationVO
     */
    public void saveRelationVO(RelationVO vo) {

        long chatUid = vo.getUid();
        // The lookup can load the old record from the store into the cache, which then decides
        // between update and insert. vo must not be null.
        RelationVO old = getRelationVO(chatUid);
        if (!isNull(old)) {
            relationStore.updateRelationPO(vo.toRelationPO());
        } else {
            relationStore.insertRelationPO(vo.toRelationPO());
        }

        relationCache.put(chatUid, vo);
    }

    /**
     * RelationVO
     */
    public void saveRelationVOList(List<RelationVO> list) {
        long chatUid;
        List<RelationPO> relationPOList = new ArrayList<RelationPO>();
        for (RelationVO vo : list) {
            chatUid = vo.getUid();
            // The cache is filled before the batch insert, so cached values are visible even if
            // the store write fails. An empty list still calls the store with an empty list.
            relationCache.put(chatUid, vo);
            relationPOList.add(vo.toRelationPO());
        }
        relationStore.insertRelationPO(relationPOList);
    }
}
