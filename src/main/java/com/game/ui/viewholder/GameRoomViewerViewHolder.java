/*
 * Binds one GameUserInfo into a viewer row of a game room. Bind marks the row if it is the current
 * user and draws an optional nine-part nameplate, whose callback styles the name text. It replaces
 * the avatar and name of any uid held by GameRoomService with a blocked placeholder. It then shows
 * the head frame and colours the name. The name colour is written several times in sequence (plain
 * colour, VIP colour, then streamer colour), and the last write wins. Each branch also resets what
 * the other branch sets, so a recycled holder carries no styling from its previous user.
 */
package com.game.ui.viewholder;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.image.loader.GamePictureLoader;
import com.game.model.user.GameUserInfo;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.util.NinePatchImageLoader;
import com.game.widget.StreamerTextView;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseViewHolder2;
import com.lanvalix.model.service.MeService;

import ui.textcolor.TextColors;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameRoomViewerViewHolder extends BaseViewHolder2 {

    @BindView(R.id.id_game_user_avatar_iv)
    MicoImageView gameUserAvatarIv;

    @BindView(R.id.id_user_name_tv)
    StreamerTextView userNameTv;

    @BindView(R.id.id_game_user_self_view)
    View gameUserSelfView;

    @BindView(R.id.id_game_user_shielded_status_view)
    View userShieldedStatusView;

    @BindView(R.id.id_nameplate_left_img)
    MicoImageView nameplateLeftImg;

    @BindView(R.id.id_nameplate_right_img)
    MicoImageView nameplateRightImg;

    @BindView(R.id.id_nameplate_top_img)
    MicoImageView nameplateTopImg;

    @BindView(R.id.id_nameplate_bg_img)
    MicoImageView nameplateBgImg;

    @BindView(R.id.id_headframe_img)
    MicoImageView headframeImg;

    public GameRoomViewerViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The row is tagged with info, so the shared RecyclerItemClickListener can read which user was
     * tapped.
     */
    public void bind(final GameUserInfo info, RecyclerItemClickListener listener) {
        ViewUtil.setTag(itemView, info, R.id.info_tag);
        ViewUtil.setOnClickListener(itemView, listener);
        // The self marker is visible only when the row's uid is the current user's.
        ViewVisibleUtils.setVisibleGone(gameUserSelfView, MeService.isMe(info.uid));
        // The nameplate is tried only when a background nameplate icon is present; the side and
        // top icons are passed along regardless.
        if (CheckUtils.isNotNull(info) && CheckUtils.isValidString(info.newBgNameplateIcon)) {
            NinePatchImageLoader.loadNinePatchImages(info.newLeftNameplateIcon, info.newRightNameplateIcon, info.newTopNameplateIcon, info.newBgNameplateIcon,
                    nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg, new NinePatchImageLoader.ShowCallback() {
                        @Override
                        public void showed(boolean showNamePlate) {
                            if (showNamePlate) {
                                userNameTv.setPadding(ResourceUtils.dipToPx(8.0F), 0, ResourceUtils.dipToPx(8.0F), 0);
                                userNameTv.setMinWidth(ResourceUtils.dipToPx(50.0F));
                                userNameTv.setTypeface(Typeface.DEFAULT_BOLD);
                            } else {
                                userNameTv.setPadding(0, 0, 0, 0);
                                userNameTv.setMinWidth(0);
                                userNameTv.setTypeface(Typeface.DEFAULT);
                                ViewVisibleUtils.setVisibleGone(false, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg);
                            }
                        }
                    });
        } else {
            // This mirrors the callback's no-nameplate branch, so a recycled row loses any earlier
            // nameplate images and padding.
            ViewVisibleUtils.setVisibleGone(false , nameplateLeftImg , nameplateRightImg , nameplateTopImg , nameplateBgImg);
            userNameTv.setPadding(0, 0, 0, 0);
            userNameTv.setTypeface(Typeface.DEFAULT);
            userNameTv.setMinWidth(0);
        }
        // Blocked means the room service currently lists this uid; that one flag drives the
        // avatar, name, colour, shield marker and streamer choice below.
        boolean isBlockedUser = GameRoomService.getInstance().containsUid(info.uid);
        if (isBlockedUser) {
            // A blocked user shows a fixed avatar source and a generic blocked-user name in gray,
            // not their own details.
            GameAvatarLoader.loadSource("678655496888360962", GameImageSource.MID, gameUserAvatarIv);
            TextViewUtils.setText(userNameTv,  ResourceUtils.getString2(R.string.string_game_blocked_user_name));
            TextViewUtils.setTextColor(userNameTv , ResourceUtils.getColor2(R.color.colorA6B0BD));
        } else {
            TextViewUtils.setText(userNameTv, info.userName);
            TextViewUtils.setTextColor(userNameTv , ResourceUtils.getColor2(R.color.color636B82));
            GameAvatarLoader.loadSource(info.userAvatar ,GameImageSource.MID, gameUserAvatarIv);
        }

        ViewVisibleUtils.setVisibleGone(userShieldedStatusView, isBlockedUser);
        // The head frame counts as absent when its id is blank or is the literal text "null"; both
        // checks must match so the view is never shown empty.
        ViewVisibleUtils.setVisibleGone(headframeImg,CheckUtils.isNotBlank(info.headFrameFid) && !"null".equals(info.headFrameFid));
        if (CheckUtils.isNotBlank(info.headFrameFid) && !"null".equals(info.headFrameFid)) {
            GamePictureLoader.loadPicPresetD(info.headFrameFid, GameImageSource.ORIGIN_IMAGE, headframeImg);
        }
        // This matches the colour set just above, so the VIP colouring below falls back to the
        // same gray or normal tone.
        int normalColor;
        if (isBlockedUser) {
            normalColor = ResourceUtils.getColor2(R.color.colorA6B0BD);
        } else {
            normalColor = ResourceUtils.getColor2(R.color.color636B82);
        }

        TextColors.applyTextColor(userNameTv, info.vipLevel, normalColor);


        // Streamer colouring needs a non-blocked user and both colour strings; otherwise the
        // streamer effect is turned off.
        if (!isBlockedUser && CheckUtils.isValidString(info.nameStreamerColor) && CheckUtils.isValidString(info.nameColor)) {
            try {
                // Color.parseColor throws IllegalArgumentException for strings it cannot read,
                // such as "#GG0000". The catch then drops to the same plain VIP colouring as the
                // else branch.
                int nameColor = Color.parseColor(info.nameColor);
                int streamerColor = Color.parseColor(info.nameStreamerColor);
                userNameTv.setNoStreamer(false);
                // The plain text colour is set before the streamer colours, so the name colour
                // shows as the base under the effect.
                userNameTv.setTextColor(nameColor);
                userNameTv.setStreamerTextColor(streamerColor, nameColor);
            } catch (IllegalArgumentException e) {
                userNameTv.setNoStreamer(true);
                TextColors.applyTextColor(userNameTv, info.vipLevel, normalColor);
            }
        } else {
            userNameTv.setNoStreamer(true);
            TextColors.applyTextColor(userNameTv, info.vipLevel, normalColor);
        }
    }
}
