/*
 * Opens a user's profile when a chat avatar is tapped. It reads the uid and source from the tags
 * that ViewTagBinder.bindUserClick stores on the view.
 */
package com.lanvalix.md.base.listener;

import android.view.View;

import base.common.utils.CheckUtils;
import base.sys.activity.BaseActivity;

import com.game.friends.android.R;
import com.game.model.user.GameUserInfo;
import com.lanvalix.md.base.utils.GameProfileNavigator;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.sys.bigdata.ProfileSourceType;

import constants.FriendsPageConstants;

import user.cache.UserInfoFacade;

public class ChatAvatarClickListener extends BaseActivityClickListener {

    public ChatAvatarClickListener(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected void handleClick(View view, BaseActivity activity) {
        Long uid = (Long) view.getTag(R.id.id_tag_uid);
        String source = (String) view.getTag(R.id.tag_source);
        // Views with any other source tag, or none, are ignored.
        if (ProfileSourceType.CHAT_AVATAR.value().equalsIgnoreCase(source)) {
            UserInfo se = UserInfoFacade.getUserInfoWithFetch(uid);
            // Skips a missing user and the uid 10000000.
            if (CheckUtils.isNotNull(se) && 10000000L != se.getUid()) {
                GameProfileNavigator.openProfileFromGameUser(activity, se.getUid(), new GameUserInfo(se), false, FriendsPageConstants.FROM_CHAT_AVATAR);
            }
        }
    }

}
