/*
 * Shows one viewer slot in a private chat room, either filled with a user or empty. A filled slot
 * shows the avatar, a marker when the user is the current account, a shielded marker and an
 * optional head frame. A slot is treated as empty when the bean is null or its uid is 0, and it
 * then shows a placeholder drawable with all overlays hidden. Whether a user is shielded comes
 * from the shared GameRoomService instance on each bind.
 */
package com.game.ui.viewholder;

import android.view.View;

import base.common.utils.CheckUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.image.loader.GamePictureLoader;
import com.game.model.user.GameUserInfo;
import com.game.ui.gameroom.service.GameRoomService;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseViewHolder2;
import com.lanvalix.model.service.MeService;

import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class PrivateChatRoomViewerViewHolder extends BaseViewHolder2 {
    @BindView(R.id.id_game_user_avatar_iv)
    MicoImageView gameUserAvatarIv;
    @BindView(R.id.id_game_user_self_view)
    View gameUserSelfView;
    @BindView(R.id.id_headframe_img)
    MicoImageView headframeImg;
    @BindView(R.id.id_game_user_shielded_status_view)
    View userShieldedStatusView;

    public PrivateChatRoomViewerViewHolder(View itemView) {
        super(itemView);
    }

    public void bindGameUserInfo(GameUserInfo gameUser, RecyclerItemClickListener itemListener) {
        // The tag is written before the emptiness check, so empty slots carry their bean, or null,
        // as well.
        ViewUtil.setTag(this.itemView, gameUser, R.id.info_tag);
        if (CheckUtils.isNotNull(gameUser) && gameUser.uid != 0) {
            ViewUtil.setOnClickListener(this.itemView, itemListener);
            ViewVisibleUtils.setVisibleGone(this.gameUserSelfView, MeService.isMe(gameUser.uid));
            boolean isShielded = GameRoomService.getInstance().containsUid(gameUser.uid);
            this.gameUserAvatarIv.setBackground(null);
            // For a shielded uid, a fixed avatar source is loaded in place of the user's own
            // avatar.
            if (isShielded) {
                GameAvatarLoader.loadSource("678655496888360962", GameImageSource.MID, this.gameUserAvatarIv);
            } else {
                GameAvatarLoader.loadSource(gameUser.userAvatar, GameImageSource.MID, this.gameUserAvatarIv);
            }
            ViewVisibleUtils.setVisibleGone(this.userShieldedStatusView, isShielded);
            // The frame is shown and loaded only when headFrameFid is non-blank and is not the
            // literal text "null". The next condition repeats this test so that the visibility and
            // the loading agree.
            ViewVisibleUtils.setVisibleGone(this.headframeImg, (!CheckUtils.isNotBlank(gameUser.headFrameFid) || "null".equals(gameUser.headFrameFid)) ? false : true);
            if (CheckUtils.isNotBlank(gameUser.headFrameFid) && !"null".equals(gameUser.headFrameFid)) {
                GamePictureLoader.loadPicPresetD(gameUser.headFrameFid, GameImageSource.ORIGIN_IMAGE, this.headframeImg);
                return;
            }
            return;
        }
        // Empty slot: the avatar view is forced visible to show the placeholder, and no click
        // listener is set in this branch.
        ViewVisibleUtils.setVisibleGone(this.gameUserAvatarIv, true);
        this.gameUserAvatarIv.setImageResource(R.drawable.bg_game_user_status_viewer_none);
        ViewVisibleUtils.setVisibleGone(this.gameUserSelfView, false);
        ViewVisibleUtils.setVisibleGone(this.userShieldedStatusView, false);
        ViewVisibleUtils.setVisibleGone(this.headframeImg, false);
    }
}
