/*
 * Shows the system conversation row in the chat list with the usual row layout, but with a fixed
 * system icon in place of a user avatar, plus the unread count.
 */
package com.lanvalix.md.main.chats.adapter;

import android.view.View;

import com.game.friends.android.R;
import com.lanvalix.image.loader.LocalImageLoader;
import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.model.vo.user.UserInfo;

import java.util.List;

public class SystemConvViewHolder extends MDConvViewHolder {

	public SystemConvViewHolder(View view) {
		super(view);
	}

	@Override
	protected void bindContent(MDConvInfo convInfo,List<Object> payloads) {

		bindAvatar(convInfo.getUserInfo(), false);

		showTipsCount(convInfo.getUnreadCount());
	}


	/**
	 * Ignores both arguments, so the system row never shows a user picture or an online marker.
	 */
	protected void bindAvatar(UserInfo userInfo, boolean showOnline) {
		LocalImageLoader.loadDrawableRes(R.drawable.icon_chatlist_system_56, userAvatarIV);
	}
}
