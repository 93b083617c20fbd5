/*
 * Fills one voice-room list row from a VoiceRoomInfo: picture, name, description, user count and
 * optional level, country, party-tag and PK badges. The generated binding injects the views before
 * bind runs. The click listener set at construction later reads the room back from the info_tag
 * tag on the item view. Each optional badge is shown and loaded only when its id string is valid
 * and hidden otherwise, so a recycled row does not keep a badge from an earlier room.
 */
package com.game.ui.viewholder.voiceroom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import base.common.app.AppInfoUtils;
import base.common.utils.CheckUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.game.model.voiceroom.VoiceRoomInfo;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder2;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class ViewRoomListViewHolder extends BaseViewHolder2 {


    @BindView(R.id.content_layout)
    ViewGroup contentLayout;
    @BindView(R.id.id_user_avatar_iv)
    MicoImageView voiceRoomIv;
    @BindView(R.id.id_voice_room_name_tv)
    TextView voiceRoomNameTv;
    @BindView(R.id.room_level_image)
    MicoImageView roomLevelImage;
    @BindView(R.id.id_voice_room_country_iv)
    MicoImageView countryIv;
    @BindView(R.id.id_voice_room_country_view)
    View countryView;
    @BindView(R.id.id_voice_room_desc_tv)
    TextView voiceRoomDescTv;
    @BindView(R.id.id_voice_room_ani_iv)
    MicoImageView roomAniIv;
    @BindView(R.id.id_voice_room_user_count_tv)
    TextView userCountTv;
    @BindView(R.id.iv_cover_flag)
    MicoImageView ivCoverFlag;
    @BindView(R.id.pkImg)
    MicoImageView pkImg;

    /**
     * The listener is set once here rather than in bind, so a recycled holder keeps a single
     * listener and tells rooms apart by the tag that bind stores.
     */
    public ViewRoomListViewHolder(View itemView, View.OnClickListener listener) {
        super(itemView);
        ViewUtil.setOnClickListener(itemView, listener);
    }

    public void bind(VoiceRoomInfo voiceRoomInfo) {
        // Makes the content visible on every bind, whatever state the recycled view was left in.
        contentLayout.setVisibility(View.VISIBLE);

        // Stores the room on the item view so a click handler can read it back; the search screen
        // reads this tag to join the room.
        ViewUtil.setTag(itemView, voiceRoomInfo, R.id.info_tag);

        //房间头像
        GamePictureLoader.loadPicPresetA(voiceRoomInfo.getRoomPic(), voiceRoomIv);

        String roomLevelFid = voiceRoomInfo.getRoomLevelFid();
        // Visibility is set before the load, so a row with no level id shows no stale image; an
        // invalid id hides the view with GONE.
        ViewVisibleUtils.setVisibleGone(roomLevelImage, CheckUtils.isValidString(roomLevelFid));
        if (CheckUtils.isValidString(roomLevelFid)) {
            //房间等级图片
            GamePictureLoader.loadPicPresetD(roomLevelFid, GameImageSource.MID, roomLevelImage);
        }

        if (CheckUtils.isNotBlank(voiceRoomInfo.getNationalFlag())) {
            // The country block uses INVISIBLE rather than GONE, so its space stays reserved when
            // the flag is blank.
            ViewVisibleUtils.setVisibleInVisible(countryView, true);
            //国家图标
            GamePictureLoader.loadPicPresetA(voiceRoomInfo.getNationalFlag(), countryIv);
        } else {
            ViewVisibleUtils.setVisibleInVisible(countryView, false);
        }


        //正在播放的动画
        GamePictureLoader.loadResImageD(R.drawable.playing, roomAniIv);

        // Debug builds prefix the room id; for example, id 42 and name Party show as (42)Party.
        if (AppInfoUtils.INSTANCE.isDebug()) {
            TextViewUtils.setText(voiceRoomNameTv, "(" + voiceRoomInfo.getRoomId() + ")" + voiceRoomInfo.getRoomName());
        } else {
            //房间名称
            TextViewUtils.setText(voiceRoomNameTv, voiceRoomInfo.getRoomName());
        }

        //房间描述
        TextViewUtils.setText(voiceRoomDescTv, voiceRoomInfo.getRoomDesc());

        //房间人数
        TextViewUtils.setText(userCountTv, String.valueOf(voiceRoomInfo.getUserNums()));


        if (CheckUtils.isValidString(voiceRoomInfo.getPartyTagFid())) {
            ViewVisibleUtils.setVisibleGone(true, ivCoverFlag);
            //派对标签图标
            GamePictureLoader.loadPicPresetD(voiceRoomInfo.getPartyTagFid(), GameImageSource.ORIGIN_IMAGE, ivCoverFlag);
        } else {
            ViewVisibleUtils.setVisibleGone(false, ivCoverFlag);
        }

        boolean hasPKInfo = CheckUtils.isValidString(voiceRoomInfo.getPkFid());
        ViewVisibleUtils.setVisibleGone(pkImg, hasPKInfo);
        if (hasPKInfo) {
            //房间PK图标
            GamePictureLoader.loadPicPresetD(voiceRoomInfo.getPkFid(), GameImageSource.ORIGIN_IMAGE, pkImg);
        }
    }
}
