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
     * updates when nothing changed. Each changed part is written into oldInfo, and so is the rest
     * of what newInfo carries.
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
        // The rest the new info carries is written into oldInfo too, without an event. The states
        // (status, where 2 is a ban, online and the hidden flags) always are; an id, time, text or
        // picture part only when the new info has one, as infos built from a list hold fewer parts.
        oldInfo.setStatus(newInfo.getStatus());
        oldInfo.setOnline(newInfo.isOnline());
        oldInfo.setHiddenGender(newInfo.isHiddenGender());
        oldInfo.setHiddenBirthday(newInfo.isHiddenBirthday());
        if (newInfo.getUserId() != 0) {
            oldInfo.setUserId(newInfo.getUserId());
        }
        if (newInfo.getCreateTime() != 0) {
            oldInfo.setCreateTime(newInfo.getCreateTime());
        }
        if (newInfo.getBirthday() != 0) {
            oldInfo.setBirthday(newInfo.getBirthday());
        }
        if (newInfo.getVipLevel() != 0) {
            oldInfo.setVipLevel(newInfo.getVipLevel());
        }
        if (CheckUtils.isNotNull(newInfo.getDescription())) {
            oldInfo.setDescription(newInfo.getDescription());
        }
        if (CheckUtils.isNotNull(newInfo.getCountry())) {
            oldInfo.setCountry(newInfo.getCountry());
        }
        if (CheckUtils.isNotNull(newInfo.getLocale())) {
            oldInfo.setLocale(newInfo.getLocale());
        }
        if (CheckUtils.isNotNull(newInfo.getExtend())) {
            oldInfo.setExtend(newInfo.getExtend());
        }
        if (CheckUtils.isNotNull(newInfo.getTopShowFid())) {
            oldInfo.setTopShowFid(newInfo.getTopShowFid());
        }
        if (CheckUtils.isNotNull(newInfo.getChatBubbleInfo())) {
            oldInfo.setChatBubbleInfo(newInfo.getChatBubbleInfo());
        }
        if (CheckUtils.isNotNull(newInfo.getHeadFrameInfo())) {
            oldInfo.setHeadFrameInfo(newInfo.getHeadFrameInfo());
        }
        return event;
    }
}
