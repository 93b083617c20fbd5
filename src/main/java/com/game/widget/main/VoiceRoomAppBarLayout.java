/*
 * Shows one of two app bar states: the user's saved main voice room, or a prompt to create one.
 * setVoiceRoomInfo binds the child views on its first call, not in the constructors, so the
 * children must be in place before it is first called. It then reads the stored room info from
 * GamePref and picks the state. That choice sets which view groups are visible and what text they
 * show. The current user's avatar is loaded in both states.
 */
package com.game.widget.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.utils.CheckUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.image.loader.GamePictureLoader;
import com.game.model.voiceroom.VoiceRoomInfo;
import com.google.android.material.appbar.AppBarLayout;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.service.MeService;

import app.game.pref.GamePref;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class VoiceRoomAppBarLayout extends AppBarLayout {
    /**
     * The view fields below are filled by ButterKnife.bind and stay null until setVoiceRoomInfo
     * first binds them.
     */
    @BindView(R.id.id_voice_room_icon_view)
    View voiceRoomIconView;
    @BindView(R.id.id_voice_room_icon_iv)
    MicoImageView voiceRoomIconIv;
    @BindView(R.id.id_voice_create_img_iv)
    ImageView voiceCreateImgIv;
    @BindView(R.id.id_voice_create_top_iv)
    ImageView voiceCreateTopIv;
    @BindView(R.id.id_voice_create_add_iv)
    ImageView voiceCreateAddIv;
    @BindView(R.id.id_voice_room_mine_tag_view)
    View voiceMineTagView;
    @BindView(R.id.id_voice_mine_room_desc_tv)
    TextView voiceMineRoomDescTv;
    @BindView(R.id.id_voice_mine_room_per_tv)
    TextView voiceMinePermissionTv;
    @BindView(R.id.id_voice_room_info_view)
    View voiceRoomInfoView;
    @BindView(R.id.id_voice_room_ani_iv)
    MicoImageView voiceRoomAniIv;
    @BindView(R.id.id_voice_room_user_count_tv)
    TextView userCountTv;

    /**
     * Constructor used for inflation from XML; nothing is bound here.
     */
    public VoiceRoomAppBarLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    private void initView() {

    }

    public void setVoiceRoomInfo() {
        // A null voiceRoomIconView marks the views as unbound. If that id is absent from the
        // layout, binding runs again on every call.
        if (CheckUtils.isNull(voiceRoomIconView)) {
            ButterKnife.bind(this);
        }

        // A null result means no saved room, which selects the create-room branch below.
        VoiceRoomInfo info = GamePref.getMainVoiceRoomInfo();
        if (CheckUtils.isNotNull(info)) {
            ViewVisibleUtils.setVisibleGone(true, voiceRoomIconView, voiceMineTagView, voiceRoomInfoView);
            // The three create-room images are hidden while a room exists, so the two states never
            // show together.
            ViewVisibleUtils.setVisibleGone(false, voiceCreateImgIv, voiceCreateTopIv, voiceCreateAddIv);
            GamePictureLoader.loadResImageD(R.drawable.playing_game, voiceRoomAniIv);
            // The count is shown as plain digits, for example 12 users becomes "12".
            TextViewUtils.setText(userCountTv, String.valueOf(info.getUserNums()));
            GameAvatarLoader.loadSource(MeService.getMeAvatar(), GameImageSource.SUPER_LARGE, voiceRoomIconIv);
            // Only the permission text is set in this branch. voiceMineRoomDescTv keeps whatever
            // text it last held.
            TextViewUtils.setText(voiceMinePermissionTv, info.getEnterRoomMessage());
        } else {
            // The add icon is decoded again on each call that takes this branch.
            BitmapImageLoader.decodeAndSetResource(voiceCreateAddIv, R.drawable.icon_voice_create_add);
            ViewVisibleUtils.setVisibleGone(true, voiceCreateImgIv, voiceCreateTopIv, voiceCreateAddIv);
            ViewVisibleUtils.setVisibleGone(false, voiceRoomIconView);
            ViewVisibleUtils.setVisibleGone(false, voiceMineTagView, voiceRoomInfoView);
            // Same avatar load as the room branch, so the icon stays current whichever state is
            // shown.
            GameAvatarLoader.loadSource(MeService.getMeAvatar(), GameImageSource.SUPER_LARGE, voiceRoomIconIv);
            TextViewUtils.setText(voiceMineRoomDescTv, R.string.string_game_voice_room);
            TextViewUtils.setText(voiceMinePermissionTv, R.string.string_game_voice_per_desc_everyone);
        }
    }

    public VoiceRoomAppBarLayout(Context context) {
        super(context);
        initView();
    }
}
