/*
 * Binds a row in a friend list used to verify invites. A type 1 entry is a header that shows only
 * its first character and divider. Any other entry shows an avatar, a name and an action button.
 * The button's text, color and background follow `inviteCheckFriend.status`. The button is tagged
 * with the entry and given the click listener on every bind, so one listener can tell which friend
 * was pressed by reading `R.id.info_tag`.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import base.common.utils.ResourceUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.game.model.activity.InviteCheckExtendFriend;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder2;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameFriendsSortWithVerifyInviteViewHolder extends BaseViewHolder2 {

	@BindView(R.id.id_user_avatar_img)
	MicoImageView userAvatarIv;
	@BindView(R.id.id_verify_text)
	MicoTextView verifyText;
	@BindView(R.id.id_user_name_tv)
	MicoTextView userNameTv;
	@BindView(R.id.id_user_line_view)
	View bottomLineView;
	@BindView(R.id.id_first_chat_tv)
	TextView firstCharTv;

	/**
	 * No listener is set here, because the click listener arrives through `bind` and is attached
	 * to the verify button, not the row.
	 */
	public GameFriendsSortWithVerifyInviteViewHolder(View itemView) {
		super(itemView);
	}

	public void bind(InviteCheckExtendFriend checkExtendFriend, View.OnClickListener clickListener) {
		// Header rows skip the tag and listener, so a recycled holder's button keeps whatever a
		// previous friend row set.
		if (checkExtendFriend.type == 1) {
			//首字
			TextViewUtils.setText(firstCharTv, checkExtendFriend.firstChar);
			ViewVisibleUtils.setVisibleGone(bottomLineView, checkExtendFriend.isShowLine);
		} else {
			// Setting the tag and listener on each bind keeps the button pointing at the entry
			// currently shown, even after the holder is recycled.
			ViewUtil.setTag(verifyText, checkExtendFriend, R.id.info_tag);
			ViewUtil.setOnClickListener(verifyText, clickListener);
			//头像
			GamePictureLoader.loadAvatar(checkExtendFriend.inviteCheckFriend.avatar, GameImageSource.MID, userAvatarIv);
			//游戏好友名字
			TextViewUtils.setText(userNameTv, checkExtendFriend.inviteCheckFriend.name);
			ViewVisibleUtils.setVisibleGone(bottomLineView, checkExtendFriend.isShowLine);

			// A false status shows the verify text in black on the rounded drawable. A true status
			// shows the send text in green with no background. Both branches set text, color and
			// background, so a recycled button never keeps the other state's look.
			if (!checkExtendFriend.inviteCheckFriend.status) {
				TextViewUtils.setText(verifyText, R.string.string_verify);
				TextViewUtils.setTextColor(verifyText, ResourceUtils.getColor2(R.color.black));
				verifyText.setBackgroundResource(R.drawable.bg_ffffff_r14_333333);
			} else {
				TextViewUtils.setText(verifyText, R.string.string_send);
				TextViewUtils.setTextColor(verifyText, ResourceUtils.getColor2(R.color.color119A21));
				verifyText.setBackground(null);
			}
		}
	}
}
