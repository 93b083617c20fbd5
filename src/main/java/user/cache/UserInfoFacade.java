/*
 * Public entry points over UserInfoCache: plain and store-backed lookups, a refresh, and an
 * in-place update of name and avatar that saves and broadcasts only real changes.
 */
package user.cache;

import base.common.utils.CheckUtils;

import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.event.model.MDUpdateUserType;
import com.lanvalix.model.cache.UserService;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.model.vo.user.UserInfoUtils;

import app.event.bus.UserUpdateEvent;

public class UserInfoFacade extends UserInfoCache {

    public static UserInfo getUserInfo(long uid) {
        return UserInfoCache.getUserInfoOrLoad(uid, false);
    }

    public static UserInfo getUserInfoWithFetch(long uid) {
        return UserInfoCache.getUserInfoOrLoad(uid, true);
    }

    public static UserInfo refreshUserInfo(UserInfo userInfo, boolean isStore) {
        return UserInfoCache.updateUserInfo(userInfo, isStore);
    }

    public static void updateUserNameAndAvatar(long uid, String avatar, String nickName) {
        // Loads with store fallback, so a user absent from both the cache and the store leaves
        // nothing to update.
        UserInfo info = UserInfoCache.getUserInfoOrLoad(uid, true);
        if (CheckUtils.isNotNull(info)) {
            UserUpdateEvent event = new UserUpdateEvent(info.getUid());
            // 名字
            if (CheckUtils.isNull(info.getDisplayName()) || !info.getDisplayName().equals(nickName)) {
                info.setDisplayName(nickName);
                event.addUpdateType(MDUpdateUserType.USER_NAME_UPDATE);
            }
            if(UserInfoUtils.isUpdateUserData(info.getAvatar(), avatar)){
                info.setAvatar(avatar);
                event.addUpdateType(MDUpdateUserType.USER_AVATAR_UPDATE);
            }
            // Saving and the event happen only when the name or avatar changed.
            if (event.hasUpdates()) {
                UserService.saveUserInfoStore(info);
                BusUtils.postEvent(event);
            }
        }
    }
}
