package app.event.compare;

import app.event.bus.UserUpdateEvent;

import base.common.utils.CheckUtils;

import com.lanvalix.event.model.MDUpdateUserType;
import com.lanvalix.model.vo.user.UserInfo;

/**
 * Tells what changed between a user's newly received info and the known one, and brings the known
 * one up to date, as the known copy is the one the cache keeps handing out.
 */
public class UserInfoComparer {

    /**
     * An event for the new info's uid holding each changed part (avatar, name, gender); it has no
     * updates when nothing changed. Each changed part is written into oldInfo.
     */
    public static UserUpdateEvent compare(UserInfo newInfo, UserInfo oldInfo) {
        UserUpdateEvent event = new UserUpdateEvent(newInfo.getUid());
        if (!CheckUtils.isEqual(newInfo.getAvatar(), oldInfo.getAvatar())) {
            oldInfo.setAvatar(newInfo.getAvatar());
            event.addUpdateType(MDUpdateUserType.USER_AVATAR_UPDATE);
        }
        if (!CheckUtils.isEqual(newInfo.getDisplayName(), oldInfo.getDisplayName())) {
            oldInfo.setDisplayName(newInfo.getDisplayName());
            event.addUpdateType(MDUpdateUserType.USER_NAME_UPDATE);
        }
        if (newInfo.getGendar() != oldInfo.getGendar()) {
            oldInfo.setGendar(newInfo.getGendar());
            event.addUpdateType(MDUpdateUserType.USER_GENDER);
        }
        return event;
    }
}
