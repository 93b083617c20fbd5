/*
 * Fills one list row for a friend who is in a game: avatar, head frame, nameplate, name, and a
 * status line naming the game or the party room. The whole row and the join text both carry the
 * bean as a tag under R.id.info_tag and share one click listener, so the listener can read the
 * bean from whichever view was tapped. PlayGameFriendsViewHolder_ViewBinding fills the fields, and
 * it leaves usernameText null when that view is missing from the layout.
 */
package com.game.ui.viewholder;

import android.view.View;

import ui.userinfo.decor.UserInfoBinder;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.model.PlayGameUserBean;
import com.game.model.room.GameInfo;
import com.game.widget.user.NameplateLayout;
import com.lanvalix.data.model.GameType;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseViewHolder2;
import com.lanvalix.model.vo.user.UserInfo;

import gameinfo.GameInfoManager;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class PlayGameFriendsViewHolder extends BaseViewHolder2 {
    @BindView(R.id.id_avatar_img)
    MicoImageView avatarImg;
    @BindView(R.id.id_game_status_text)
    MicoTextView gameStatusText;
    @BindView(R.id.iv_head_frame)
    MicoImageView ivHeadFrame;
    @BindView(R.id.id_join_text)
    MicoTextView joinText;
    @BindView(R.id.id_nameplate_layout_view)
    NameplateLayout nameplateLayout;
    @BindView(R.id.id_user_name_text)
    MicoTextView usernameText;

    public PlayGameFriendsViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The tags are written before the null check, so they change even when data is null; with null
     * data nothing else on the row is touched, and the row keeps whatever an earlier bind showed.
     */
    public void bindPlayGameUser(PlayGameUserBean data, RecyclerItemClickListener itemListener) {
        ViewUtil.setTag(this.joinText, data, R.id.info_tag);
        ViewUtil.setTag(this.itemView, data, R.id.info_tag);
        if (CheckUtils.isNotNull(data)) {
            UserInfo userInfo = data.userInfo;
            // The frame is drawn only when the user has a worn head frame; a missing user or a
            // missing frame hides the frame view.
            if (userInfo != null && userInfo.getWearHeadFrame() != null) {
                UserInfoBinder.bindFrameImage(userInfo.getWearHeadFrame().getFid(), this.ivHeadFrame);
            } else {
                ViewVisibleUtils.setVisibleInVisible(this.ivHeadFrame, false);
            }
            // Without userInfo the nameplate is left as it was, so a recycled row can still show
            // the nameplate from an earlier bind.
            if (userInfo != null) {
                this.nameplateLayout.setNameplateInfo(userInfo, ResourceUtils.getColor2(R.color.color303030));
            }
            ViewUtil.setOnClickListener(this.itemView, itemListener);
            ViewUtil.setOnClickListener(this.joinText, itemListener);
            GameAvatarLoader.loadSource(data.userAvatar, GameImageSource.SUPER_LARGE, this.avatarImg);
            TextViewUtils.setText(this.usernameText, data.username);
            // The party-room case is matched on the raw gameId before type is used, so PT_ROOM
            // never reaches the game-name lookup.
            GameType type = GameType.valueOf(data.gameId);
            int partyRoomValue = GameType.PT_ROOM.value;
            int gameId = data.gameId;
            if (partyRoomValue == gameId) {
                ViewVisibleUtils.setVisibleGone(this.gameStatusText, true);
                TextViewUtils.setText(this.gameStatusText, ResourceUtils.getString2(R.string.string_chat_in_party_room));
            } else {
                // An id of 0 or one that maps to NotSupport hides the status line. Any other id
                // shows the formatted playing text, and the name falls back to "UNKNOWN" when
                // GameInfoManager has no info for that type's value.
                if (gameId != 0 && GameType.NotSupport != type) {
                    GameInfo gameInfo = GameInfoManager.getGameInfo(type.value);
                    ViewVisibleUtils.setVisibleGone(this.gameStatusText, true);
                    TextViewUtils.setText(this.gameStatusText, ResourceUtils.getFormattedString(R.string.string_is_playing_game, CheckUtils.isNotNull(gameInfo) ? gameInfo.getGameName() : "UNKNOWN"));
                } else {
                    ViewVisibleUtils.setVisibleGone(this.gameStatusText, false);
                }
            }
        }
    }
}
