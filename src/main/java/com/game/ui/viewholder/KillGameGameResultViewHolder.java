/*
 * Renders one player's row on the kill game's end-of-game result list from a KillGameResultBean.
 * bindResult tags the row, paints identity-specific background and badges, then fills avatar, head
 * frame, number image, self marker, out marker, name and nameplate from the bean's gameUserInfo
 * and killPlayerEndInfo. Later steps override earlier ones: the name colour chosen from VIP level
 * is replaced when the user has custom name colours. Padding, minimum width and nameplate
 * visibility are set on both the shown and not-shown paths, so no value from a previously bound
 * row survives.
 */
package com.game.ui.viewholder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.image.loader.GamePictureLoader;
import com.game.model.killgame.KillPlayerIdentity;
import com.game.model.room.KillGameResultBean;
import com.game.model.user.GameUserInfo;
import com.game.ui.gameroom.util.KillGameUiUtils;
import com.game.util.NinePatchImageLoader;
import com.game.widget.StreamerTextView;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder2;
import com.lanvalix.model.service.MeService;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class KillGameGameResultViewHolder extends BaseViewHolder2 {

    @BindView(R.id.id_game_user_avatar_iv)
    MicoImageView userAvatarIv;
    @BindView(R.id.id_game_user_self_view)
    ImageView selfIv;
    @BindView(R.id.id_msg_username_tv)
    StreamerTextView userNameTv;

    @BindView(R.id.id_root_view)
    ViewGroup rootView;
    @BindView(R.id.id_identity_img)
    ImageView identityImg;
    @BindView(R.id.id_headframe_img)
    MicoImageView headframeImg;
    @BindView(R.id.id_kill_user_number_iv)
    ImageView userNumberIv;
    @BindView(R.id.id_kill_user_identity_iv)
    ImageView identityIv;
    @BindView(R.id.id_out_img)
    TextView outImg;
    @BindView(R.id.id_nameplate_left_img)
    MicoImageView nameplateLeftImg;
    @BindView(R.id.id_nameplate_right_img)
    MicoImageView nameplateRightImg;
    @BindView(R.id.id_nameplate_top_img)
    MicoImageView nameplateTopImg;
    @BindView(R.id.id_nameplate_bg_img)
    MicoImageView nameplateBgImg;

    public KillGameGameResultViewHolder(View itemView) {
        super(itemView);
    }

    public void bindResult( KillGameResultBean entity) {
        // The tag is written before the null check below, which returns early when the bean or its
        // gameUserInfo is null.
        ViewUtil.setTag(itemView, entity, R.id.info_tag);
        if(CheckUtils.isNull(entity)||CheckUtils.isNull(entity.gameUserInfo))return;
        // Identity picks three images together: the row background, the small identity badge and
        // the large end-of-game picture, for killer, police or civilian.
        if(entity.killPlayerEndInfo.playerIdentity== KillPlayerIdentity.Killer){
            rootView.setBackgroundResource(R.drawable.bg_kill_game_killer);
            BitmapImageLoader.decodeAndSetResource( identityIv,R.drawable.kill_identity_killer);
            BitmapImageLoader.decodeAndSetResource(identityImg,R.drawable.kill_end_killer);
        }else if(entity.killPlayerEndInfo.playerIdentity== KillPlayerIdentity.Police){
            rootView.setBackgroundResource(R.drawable.bg_kill_game_police);
            BitmapImageLoader.setResourceImage( identityIv,R.drawable.kill_identity_police);
            BitmapImageLoader.decodeAndSetResource(identityImg,R.drawable.kill_end_police);
        }else if(entity.killPlayerEndInfo.playerIdentity== KillPlayerIdentity.People){
            rootView.setBackgroundResource(R.drawable.bg_kill_game_civilian);
            BitmapImageLoader.setResourceImage( identityIv,R.drawable.kill_identity_people);
            BitmapImageLoader.decodeAndSetResource(identityImg,R.drawable.kill_end_civilian);
        }
        // Users with vipLevel above 0 get colorF64B5D for the name, others black; the
        // custom-colour block at the end can still replace this.
        if (CheckUtils.isNotNull(entity) && CheckUtils.isNotNull(entity.gameUserInfo) && entity.gameUserInfo.vipLevel > 0) {
            userNameTv.setTextColor(ResourceUtils.getColor2(R.color.colorF64B5D));
        } else {
            userNameTv.setTextColor(ResourceUtils.getColor2(R.color.black));
        }

        // The self badge image is always set; its visibility is decided below by MeService.isMe
        // for this uid.
        BitmapImageLoader.decodeAndSetResource(selfIv, R.drawable.kill_you_en);

            GameAvatarLoader.loadSource(entity.gameUserInfo.userAvatar, GameImageSource.LARGE, userAvatarIv);
            // Only the head frame's visibility depends on headFrameFid; the load call runs either
            // way.
            ViewVisibleUtils.setVisibleGone(headframeImg, CheckUtils.isValidString(entity.gameUserInfo.headFrameFid));
            GamePictureLoader.loadPicPresetD(entity.gameUserInfo.headFrameFid, GameImageSource.ORIGIN_IMAGE, headframeImg);
            // The number image comes from the end info's pos, not from gameUserInfo.
            KillGameUiUtils.bindKillNumber(userNumberIv, entity.killPlayerEndInfo.pos);
            ViewVisibleUtils.setVisibleGone(selfIv, MeService.isMe(entity.gameUserInfo.uid));


        ViewVisibleUtils.setVisibleGone(outImg, entity.isOut);
        TextViewUtils.setText(userNameTv, entity.gameUserInfo.userName);
        // The nameplate is tried only when a background nameplate icon exists; the left, right and
        // top icons are passed along without being checked here.
        if (CheckUtils.isNotNull(entity) && CheckUtils.isNotNull(entity.gameUserInfo) && CheckUtils.isValidString( entity.gameUserInfo.newBgNameplateIcon)) {
            GameUserInfo gameUserInfo = entity.gameUserInfo;
            NinePatchImageLoader.loadNinePatchImages(gameUserInfo.newLeftNameplateIcon, gameUserInfo.newRightNameplateIcon, gameUserInfo.newTopNameplateIcon,
                    gameUserInfo.newBgNameplateIcon, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg,
                    new NinePatchImageLoader.ShowCallback() {
                        @Override
                        public void showed(boolean show) {
                            // When the nameplate shows, the name gets 8dp side padding and a 50dp
                            // minimum width so it sits inside the plate; otherwise padding and
                            // width return to zero and all four plate images are hidden.
                            if (show) {
                                userNameTv.setPadding(ResourceUtils.dipToPx(8), 0, ResourceUtils.dipToPx(8), 0);
                                userNameTv.setMinWidth(ResourceUtils.dipToPx(50));
                            } else {
                                userNameTv.setPadding(0, 0, 0, 0);
                                userNameTv.setMinWidth(0);
                                ViewVisibleUtils.setVisibleGone(false, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg);
                            }

                        }
                    });
        } else {
            // Same reset as the callback's not-shown path, so a row without a nameplate never
            // keeps the padding or plate images of an earlier bind.
            ViewVisibleUtils.setVisibleGone(false, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg);
            userNameTv.setPadding(0, 0, 0, 0);
            userNameTv.setMinWidth(0);
        }

        // Custom colours apply only when both nameColor and nameStreamerColor are set;
        // Color.parseColor accepts forms like #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException on anything else. With either missing, the streamer effect is
        // switched off and the earlier VIP or black colour stays.
        if (CheckUtils.isValidString(entity.gameUserInfo.nameColor) && CheckUtils.isValidString(entity.gameUserInfo.nameStreamerColor)) {
            userNameTv.setTextColor(Color.parseColor(entity.gameUserInfo.nameColor));
            userNameTv.setStreamerTextColor(Color.parseColor(entity.gameUserInfo.nameStreamerColor), Color.parseColor(entity.gameUserInfo.nameColor));
        } else {
            userNameTv.setNoStreamer(true);
        }
    }
}
