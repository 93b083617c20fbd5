/*
 * Holds game users in a static LRU cache keyed by uid, shared across the process and capped at 256
 * entries. cacheUserInfo stores or replaces an entry, getUserInfo returns null on a miss, and
 * clearCache empties it.
 */
package com.game.ui.gameroom.util;

import androidx.collection.LruCache;

import base.common.utils.CheckUtils;

import com.game.model.user.GameUserInfo;

import logging2.GameLog;

public class GameUserInfoCache {

    /**
     * Each entry counts as one toward the 256 limit. Once the cache is full, the next new uid
     * evicts the least recently used one.
     */
    private static LruCache<Long, GameUserInfo> userInfoCache = new LruCache<>(256);

    public static void clearCache() {
        userInfoCache.evictAll();
    }

    /**
     * 获取缓存userInfo
     */
    public static GameUserInfo getUserInfo(long userId) {
        GameUserInfo gameUserInfo = userInfoCache.get(userId);
        if (CheckUtils.isNotNull(gameUserInfo)) {
            GameLog.logDebug("取缓存用户 getUserInfo uid:" + userId + ",result:true");
        } else {
            // The miss log includes the current size, which shows whether eviction could explain
            // the miss.
            GameLog.logDebug("取缓存用户 getUserInfo uid:" + userId + ",result:false, caseSize:" + userInfoCache.size());
        }
        return gameUserInfo;
    }

    /**
     * 缓存userInfo
     */
    public static void cacheUserInfo(GameUserInfo userInfo) {
        // Null input is ignored. A second put with the same uid replaces the earlier entry.
        if (CheckUtils.isNull(userInfo)) {
            return;
        }
        GameLog.logDebug("缓存用户 uid:" + userInfo.uid + ",userName:" + userInfo.userName);
        userInfoCache.put(userInfo.uid, userInfo);
    }
}
