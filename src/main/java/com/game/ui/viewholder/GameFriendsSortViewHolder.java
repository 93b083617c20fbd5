/*
 * Binds one row of a sorted friends list, where the row's layout depends on `extendInfo.type`.
 * Types 1, 2 and 4 are header rows that only set one text. Type 3 is an official-account row, and
 * any other type is a regular user row. The constructor attaches click and long-click listeners to
 * the item view once. `bind` stores the entry under `R.id.info_tag` for type 3 and user rows, so
 * those listeners can read the current entry back from the view. For user rows, a nonzero
 * supported game id shows a status line with a left-aligned name; otherwise the name is centered
 * and an online marker follows `isOnline`.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.game.model.room.GameInfo;
import com.game.model.user.GameBuddyExtendInfo;
import com.lanvalix.data.model.GameType;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder2;
import com.lanvalix.model.vo.user.Gender;
import com.lanvalix.model.vo.user.UserProfileVO;

import gameinfo.GameInfoManager;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameFriendsSortViewHolder extends BaseViewHolder2 {

	@BindView(R.id.id_user_avatar_iv)
	MicoImageView userAvatarIv;
	@BindView(R.id.id_user_name_tv)
	TextView userNameTv;
	@BindView(R.id.id_user_name_center_tv)
	TextView userNameCenterTv;
	@BindView(R.id.id_user_online_tag_view)
	View userOnlineView;
	@BindView(R.id.id_user_online_tag_center_view)
	View userOnlineCenterView;
	@BindView(R.id.id_user_status_tip_tv)
	TextView userGameOnlineTv;
	@BindView(R.id.id_user_line_view)
	View bottomLineView;

	@BindView(R.id.id_friends_online_count_tv)
	TextView onlineOrOfficialTagTv;
	@BindView(R.id.id_user_name_view)
	View userNameView;
	@BindView(R.id.id_user_name_center_view)
	View userNameCenterView;
	@BindView(R.id.id_first_chat_tv)
	TextView firstCharTv;
	@BindView(R.id.id_official_avatar_iv)
	MicoImageView officalAvatarIv;
	@BindView(R.id.id_user_official_name_tv)
	TextView officalNameTv;
	@BindView(R.id.id_offical_sign)
	ImageView officalSignIv;

	/**
	 * The listeners are set once per holder and never changed by `bind`, so a recycled row keeps
	 * the same listeners and sees new data only through the tag.
	 */
	public GameFriendsSortViewHolder(View itemView, View.OnClickListener listener, View.OnLongClickListener longClickListener) {
		super(itemView);
		ViewUtil.setOnClickListener(itemView, listener);
		ViewUtil.setOnLongClickListener(itemView, longClickListener);
	}

	/**
	 * 设置名称控件可见
	 */
	private void setNameViewsVisible(boolean showCenterUI) {
		// Exactly one of the two name containers is shown: `true` selects the centered one and
		// hides the left one, and `false` does the reverse.
		ViewVisibleUtils.setVisibleGone(userNameCenterView, showCenterUI);
		ViewVisibleUtils.setVisibleGone(userNameView, !showCenterUI);
	}

	public void bind(GameBuddyExtendInfo extendInfo, boolean bottomLineVisible) {

		// Any type value other than 1 to 4, including 0, falls through to the regular user-row
		// branch.
		int type = extendInfo.type;

		// Type 1 is a first-character header; it sets no tag, so it does not refresh the
		// `info_tag` on the item view.
		if (type == 1) {

			TextViewUtils.setText(firstCharTv, extendInfo.firstChar);

		} else if (type == 2) {

			// Types 2 and 4 both write `onlineOrOfficialTagTv`: type 2 with a fixed resource
			// string, type 4 with the entry's own `onlineTag` text.
			TextViewUtils.setText(onlineOrOfficialTagTv, R.string.string_official);

		} else if (type == 3) {

			// The tag is read back by the click and long-click listeners set in the constructor.
			ViewUtil.setTag(itemView, extendInfo, R.id.info_tag);

			UserProfileVO userInfo = extendInfo.userInfo;

			GamePictureLoader.loadAvatar(userInfo.getAvatar(), GameImageSource.MID, officalAvatarIv);

			TextViewUtils.setText(officalNameTv, userInfo.getDisplayName());

		} else if (type == 4) {

			TextViewUtils.setText(onlineOrOfficialTagTv, extendInfo.onlineTag);

		} else {
			//设置信息
			UserProfileVO userInfo = extendInfo.userInfo;
			ViewUtil.setTag(itemView, extendInfo, R.id.info_tag);
			GamePictureLoader.loadAvatar(userInfo.getAvatar(), GameImageSource.MID, userAvatarIv);
			TextViewUtils.setText(userNameTv, userInfo.getDisplayName());
			TextViewUtils.setText(userNameCenterTv, userInfo.getDisplayName());

			// The cast keeps only the low 32 bits of the long `gameId`, but the zero check on the
			// next line tests the full long value.
			GameType gameType = GameType.valueOf((int) extendInfo.gameId);
			//游戏ID不等于0且游戏类型受支持，就显示游戏状态
			if (extendInfo.gameId != 0L && GameType.NotSupport != gameType) {
				// `gameInfo` can be null here, and both status strings then fall back to the
				// literal "UNKNOWN" as the game name.
				GameInfo gameInfo = GameInfoManager.getGameInfo(gameType.value);
				//设置名字只显示左侧
				setNameViewsVisible(false);
				//设置状态显示
				ViewVisibleUtils.setVisibleGone(userOnlineView, true);
				ViewVisibleUtils.setVisibleGone(userGameOnlineTv, true);
				//设置状态文字
				if (GameType.isVoiceRoomType(gameType)) {
					TextViewUtils.setText(userGameOnlineTv, R.string.chatting);
				} else {
					// Only the female gender value selects the female wording; every other value,
					// including an unset one, uses the default string.
					if (Gender.Female.value() == userInfo.getGendarValue()) {
						TextViewUtils.setText(userGameOnlineTv, ResourceUtils.getFormattedString(R.string.string_game_friends_playing_game_female, CheckUtils.isNotNull(gameInfo) ? gameInfo.getGameName() : "UNKNOWN"));
					} else {
						TextViewUtils.setText(userGameOnlineTv, ResourceUtils.getFormattedString(R.string.string_game_friends_playing_game, CheckUtils.isNotNull(gameInfo) ? gameInfo.getGameName() : "UNKNOWN"));
					}
				}
			} else {
				//设置状态不显示
				ViewVisibleUtils.setVisibleGone(userOnlineView, false);
				//设置名字显示中间
				setNameViewsVisible(true);
				//在线标志
				ViewVisibleUtils.setVisibleGone(userOnlineCenterView, extendInfo.isOnline);
			}

			// The divider follows the entry's `isShowLine` for user rows only; header and official
			// rows leave it as the last bind set it.
			ViewVisibleUtils.setVisibleGone(bottomLineView, extendInfo.isShowLine);
		}
	}
}
