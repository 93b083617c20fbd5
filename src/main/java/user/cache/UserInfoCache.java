/*
 * Keeps up to 2000 UserInfo objects in memory keyed by uid, and on a miss falls back to
 * UserService's persistent store when asked. fixUserInfo makes the cached object the shared
 * instance for a uid. updateUserInfo checks an incoming object against that instance and posts a
 * UserUpdateEvent when UserInfoComparer finds differences.
 */
package user.cache;

import androidx.collection.LruCache;

import base.common.utils.CheckUtils;

import com.lanvalix.common.logger.EventLog;
import com.lanvalix.model.cache.UserService;
import com.lanvalix.model.vo.user.UserInfo;

import app.event.bus.UserUpdateEvent;
import app.event.compare.UserInfoComparer;
import com.lanvalix.data.bus.BusUtils;

public class UserInfoCache {

    private static LruCache<Long, UserInfo> userInfoCache = new LruCache<Long, UserInfo>(2000);

    /**
     * 是不是需要去拉取
     *
     * @param uidUser  用户id
     * @param isNeedGet 是否拉取
     */
    protected static UserInfo getUserInfoOrLoad(final long uidUser, boolean isNeedGet) {
        // Checks the cache first; the store is consulted only on a miss with isNeedGet set, and a
        // store hit is cached through fixUserInfo.
        UserInfo userInfo = getCachedUserInfo(uidUser);
        if (CheckUtils.isNull(userInfo) && isNeedGet) {
            // Store中，获取单个
            userInfo = UserService.getUserInfoStore(uidUser);
            if (CheckUtils.isNotNull(userInfo)) {
                userInfo = fixUserInfo(userInfo);
                return userInfo;
            }
            return null;
        }
        return userInfo;
    }

    /**
     * Returns the already cached instance when one exists and discards the argument; otherwise it
     * caches the argument. A null argument passes through.
     */
    public static UserInfo fixUserInfo(UserInfo userInfo) {
        if (!CheckUtils.isNull(userInfo)) {
            long uid = userInfo.getUid();
            UserInfo cacheInfo = getCachedUserInfo(uid);
            if (!CheckUtils.isNull(cacheInfo)) {
                return cacheInfo;
            } else {
                EventLog.eventD("getUserInfoAndFix,如果查询的时候不存在，可以重新修复回来:,size:" + userInfoCache.size());
                userInfoCache.put(uid, userInfo);
            }
        }
        return userInfo;
    }

    protected static UserInfo getCachedUserInfo(long uidUser) {
        return userInfoCache.get(uidUser);
    }

    protected static UserInfo updateUserInfo(UserInfo userInfo, boolean saveToDb) {
        if (!CheckUtils.isNull(userInfo)) {
            long uid = userInfo.getUid();
            // saveToDb also decides whether a cache miss may load from the store.
            UserInfo tempUserInfo = getUserInfoOrLoad(uid, saveToDb);
            if (!CheckUtils.isNull(tempUserInfo)) {
                // 用户数据更新通知
                UserUpdateEvent event = UserInfoComparer.compare(userInfo, tempUserInfo);
                if (event.hasUpdates()) {
                    BusUtils.postEvent(event);
                }

                // The existing instance is returned and saved, not the argument passed in.
                userInfo = tempUserInfo;
            } else {
                userInfoCache.put(uid,userInfo);
            }

            if (CheckUtils.isNotNull(userInfo) && saveToDb) {
                //存储
                UserService.saveUserInfoStore(userInfo);
            }

            return userInfo;
        }
        return null;
    }
}
