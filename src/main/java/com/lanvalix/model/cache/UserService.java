/*
 * Reads and writes user profiles through UserProfileStore and stores each user's locale separately
 * through UserLocal, combining the two into a UserInfo on read.
 */
package com.lanvalix.model.cache;

import com.lanvalix.model.po.UserProfilePO;
import com.lanvalix.model.store.UserProfileStore;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.model.vo.user.UserLocal;

import static base.common.utils.CheckUtils.isNull;

public class UserService {

    private static UserProfileStore userProfileStore = UserProfileStore.INSTANCE;

    public static void clear() {
        userProfileStore.clear();
    }

    /**
     * UserInfo
     */
    public static UserInfo getUserInfoStore(long chatUid) {
        // Returns null when no profile row exists; otherwise the locale is read from UserLocal.
        UserProfilePO po = userProfileStore.getUserProfilePO(chatUid);
        if (!isNull(po)) {
            UserInfo userInfo = new UserInfo(po);
            userInfo.setLocale(UserLocal.getUserLocale(chatUid));
            return userInfo;
        }

        return null;
    }

    /**
     * UserInfo
     */
    public static void saveUserInfoStore(UserInfo userInfo) {
        // A null userInfo is ignored. Otherwise the profile row is inserted first and the locale
        // is saved under the same uid.
        if (!isNull(userInfo)) {
            userProfileStore.insertUserProfilePO(userInfo.toUserProfilePO());
            UserLocal.saveUserLocale(userInfo.getUid(), userInfo.getLocale());
        }
    }
}
