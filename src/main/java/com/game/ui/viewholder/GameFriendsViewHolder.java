/*
 * Binds one row of a friends list used to invite friends. `bind` tags the item view and the delete
 * view with the same `InviterInfo`. It then either centers the name, or shows the content view
 * with a tip explaining why the friend can't simply be invited. Private-room invites check online
 * status, idleness, permission and version support. Other invites check version support first,
 * then room, game and idleness. The delete view is hidden at the end of every bind.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.game.model.user.GameBuddyInfo;
import com.game.model.user.InviterInfo;
import com.lanvalix.data.model.GameType;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder2;
import com.lanvalix.model.protobuf.PbHandShake;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameFriendsViewHolder extends BaseViewHolder2 {


	@BindView(R.id.id_user_avatar_iv)
	MicoImageView userAvatarIv;
	@BindView(R.id.id_user_name_tv)
	TextView userNameTv;
	@BindView(R.id.id_user_name_center_tv)
	TextView userNameCenterTv;
	@BindView(R.id.id_user_status_tip_tv)
	TextView userStatusTipTv;
	@BindView(R.id.id_invite_user_status_tip_view)
	TextView userStatusTipInviteTv;
	@BindView(R.id.id_delete_friend_view)
	View deleteFriendView;
	@BindView(R.id.id_user_list_view)
	View userContentView;
	@BindView(R.id.id_user_status_tip_view)
	View userStatusTipView;

	/**
	 * `itemAction` and `deleteAction` are attached once, and both read the current friend from the
	 * `info_tag` that `bind` sets.
	 */
	public GameFriendsViewHolder(View itemView, View.OnClickListener itemAction, View.OnClickListener deleteAction) {
		super(itemView);
		ViewUtil.setOnClickListener(itemView, itemAction);
		ViewUtil.setOnClickListener(deleteFriendView, deleteAction);
	}

	/**
	 * 显示状态中间名字
	 */
	private void showNameCenter() {
		ViewVisibleUtils.setVisibleGone(userNameCenterTv, true);
		ViewVisibleUtils.setVisibleGone(userContentView, false);
	}

	public void bind(InviterInfo invitedFriendInfo) {


		// Both views carry the same entry, so either click listener resolves the same friend.
		ViewUtil.setTag(itemView, invitedFriendInfo, R.id.info_tag);

		ViewUtil.setTag(deleteFriendView, invitedFriendInfo, R.id.info_tag);

		GamePictureLoader.loadAvatar(invitedFriendInfo.gameBuddyInfo.avatar, GameImageSource.MID, userAvatarIv);

		//游戏好友名字
		TextViewUtils.setText(userNameTv, invitedFriendInfo.gameBuddyInfo.nickName);
		TextViewUtils.setText(userNameCenterTv, invitedFriendInfo.gameBuddyInfo.nickName);
		// In the private-room path the five branches cover every combination of the four flags.
		// For example, when permission and version support are both false, the first four branches
		// fail and the version tip is shown.
		if (invitedFriendInfo.isFromPrivateRoom) {
			// The first two branches both center the name: an online idle friend, or an offline
			// friend, with permission and a supported version.
			if (invitedFriendInfo.gameBuddyInfo.onlineStatus != PbHandShake.OnlineStatus.kNotOnline &&
					invitedFriendInfo.gameBuddyInfo.idle &&
					invitedFriendInfo.isHaveJurisdiction &&
					invitedFriendInfo.isVersionSupport) {
				showNameCenter();
			} else if (invitedFriendInfo.gameBuddyInfo.onlineStatus == PbHandShake.OnlineStatus.kNotOnline &&
					invitedFriendInfo.isHaveJurisdiction &&
					invitedFriendInfo.isVersionSupport) {
				showNameCenter();
			} else if (invitedFriendInfo.gameBuddyInfo.onlineStatus != PbHandShake.OnlineStatus.kNotOnline &&
					!invitedFriendInfo.gameBuddyInfo.idle &&
					invitedFriendInfo.isHaveJurisdiction &&
					invitedFriendInfo.isVersionSupport) {
				ViewVisibleUtils.setVisibleGone(userNameCenterTv, false);
				ViewVisibleUtils.setVisibleGone(userContentView, true);

				userStatusTipInviteTv.setText(R.string.string_game_friends_share_playing_game);
				ViewVisibleUtils.setVisibleGone(userStatusTipInviteTv, true);
				ViewVisibleUtils.setVisibleGone(userStatusTipView, false);
			} else if (!invitedFriendInfo.isHaveJurisdiction && invitedFriendInfo.isVersionSupport) {
				ViewVisibleUtils.setVisibleGone(userNameCenterTv, false);
				ViewVisibleUtils.setVisibleGone(userContentView, true);

				userStatusTipInviteTv.setText(R.string.no_permission_tips);
				ViewVisibleUtils.setVisibleGone(userStatusTipInviteTv, true);
				ViewVisibleUtils.setVisibleGone(userStatusTipView, false);
			} else if (!invitedFriendInfo.isVersionSupport) {

				ViewVisibleUtils.setVisibleGone(userNameCenterTv, false);
				ViewVisibleUtils.setVisibleGone(userContentView, true);

				userStatusTipInviteTv.setText(R.string.no_support_tips);
				ViewVisibleUtils.setVisibleGone(userStatusTipInviteTv, true);
				ViewVisibleUtils.setVisibleGone(userStatusTipView, false);
			}

		} else {
			// Outside private rooms, an unsupported version wins over any game status. For
			// example, a friend in a room with a supported game still gets `no_support_tips`.
			if (!invitedFriendInfo.isVersionSupport) {

				ViewVisibleUtils.setVisibleGone(userNameCenterTv, false);
				ViewVisibleUtils.setVisibleGone(userContentView, true);

				userStatusTipInviteTv.setText(R.string.no_support_tips);
				ViewVisibleUtils.setVisibleGone(userStatusTipInviteTv, true);
				ViewVisibleUtils.setVisibleGone(userStatusTipView, false);
			} else {

				// A friend in a room with a supported game, or one who is not idle, shows the tip
				// view with the playing tip.
				if ((invitedFriendInfo.gameBuddyInfo.roomId != 0L && GameType.NotSupport != invitedFriendInfo.gameBuddyInfo.getGameType()) || !invitedFriendInfo.gameBuddyInfo.idle) {

					ViewVisibleUtils.setVisibleGone(userNameCenterTv, false);
					ViewVisibleUtils.setVisibleGone(userContentView, true);
					userStatusTipInviteTv.setText(R.string.string_game_friends_share_playing_game);
					ViewVisibleUtils.setVisibleGone(userStatusTipInviteTv, true);
					ViewVisibleUtils.setVisibleGone(userStatusTipView, false);

				} else {
					// Only an idle friend who is not in a room with a supported game reaches the
					// centered-name layout.
					showNameCenter();
				}
			}
		}

		// This runs after every branch, so the delete view stays hidden whatever the invite state.
		ViewVisibleUtils.setVisibleGone(deleteFriendView, false);

	}
}
