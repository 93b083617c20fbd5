/*
 * Reacts to user update events by refreshing rows in two kinds of list adapters, acting only for
 * name or avatar changes of a user the adapter already holds.
 */
package com.lanvalix.md.chat.utils;

import base.common.utils.CheckUtils;

import com.game.model.user.GameBuddyExtendInfo;
import com.game.ui.adapter.GameMainFriendsAdapter;
import com.lanvalix.data.store.MDDataUserType;
import com.lanvalix.event.model.MDUpdateUserType;
import com.lanvalix.md.base.ui.MDBaseUserRecyclerAdapter;
import com.lanvalix.model.vo.user.UserInfo;

import app.event.bus.UserUpdateEvent;
import user.cache.UserInfoFacade;

public class ChatUserInfoRefresher {

    /**
     * Finds the buddy row by the event uid, fetches fresh UserInfo through UserInfoFacade and
     * replaces just that row; a null fetch result leaves the row as it is.
     */
    public static void updateBuddyUserInfo(GameMainFriendsAdapter adapter, UserUpdateEvent event) {
        if (CheckUtils.allNotNull(adapter, event)) {
            long uid = event.getUid();
            GameBuddyExtendInfo extendInfo = adapter.findByUid(uid);
            if (CheckUtils.isNotNull(extendInfo) &&
                    event.containsAny(MDUpdateUserType.USER_NAME_UPDATE, MDUpdateUserType.USER_AVATAR_UPDATE)) {
                UserInfo userInfo = UserInfoFacade.getUserInfoWithFetch(extendInfo.getUid());
                if (CheckUtils.isNotNull(userInfo)) {
                    extendInfo.userInfo = userInfo;
                    adapter.updateData(extendInfo);
                }
            }
        }
    }

    /**
     * Refreshes the whole adapter rather than one row, and only when the adapter's data type is
     * DATA_CONV_UIDS.
     */
    public static void refreshConvUsers(MDBaseUserRecyclerAdapter adapter, UserUpdateEvent event, MDDataUserType mdDataUserType) {
        if (CheckUtils.allNotNull(adapter, event)) {

            if (adapter.containsUserId(event.getUid())) {
                if (MDDataUserType.DATA_CONV_UIDS == mdDataUserType) {
                    if (event.containsAny(MDUpdateUserType.USER_NAME_UPDATE, MDUpdateUserType.USER_AVATAR_UPDATE)) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
