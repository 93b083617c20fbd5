/*
 * Binds and releases the eleven view fields of ViewRoomListViewHolder, following the Butter Knife
 * Unbinder pattern. The constructor looks up each id under the given root view and assigns it to
 * the holder. unbind nulls the same fields once and refuses a second call.
 */
package com.game.ui.viewholder.voiceroom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class ViewRoomListViewHolder_ViewBinding implements Unbinder {
    private ViewRoomListViewHolder target;

    public ViewRoomListViewHolder_ViewBinding(ViewRoomListViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a wrong view type fails here, with the quoted
        // field name in the error, rather than later in bind.
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", ViewGroup.class);
        target.voiceRoomIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'voiceRoomIv'", MicoImageView.class);
        target.voiceRoomNameTv = Utils.findRequiredViewAsType(source, R.id.id_voice_room_name_tv, "field 'voiceRoomNameTv'", TextView.class);
        target.roomLevelImage = Utils.findRequiredViewAsType(source, R.id.room_level_image, "field 'roomLevelImage'", MicoImageView.class);
        target.countryIv = Utils.findRequiredViewAsType(source, R.id.id_voice_room_country_iv, "field 'countryIv'", MicoImageView.class);
        // countryView is only toggled for visibility, so it is looked up as a plain View with no
        // type check.
        target.countryView = Utils.findRequiredView(source, R.id.id_voice_room_country_view, "field 'countryView'");
        target.voiceRoomDescTv = Utils.findRequiredViewAsType(source, R.id.id_voice_room_desc_tv, "field 'voiceRoomDescTv'", TextView.class);
        target.roomAniIv = Utils.findRequiredViewAsType(source, R.id.id_voice_room_ani_iv, "field 'roomAniIv'", MicoImageView.class);
        target.userCountTv = Utils.findRequiredViewAsType(source, R.id.id_voice_room_user_count_tv, "field 'userCountTv'", TextView.class);
        target.ivCoverFlag = Utils.findRequiredViewAsType(source, R.id.iv_cover_flag, "field 'ivCoverFlag'", MicoImageView.class);
        target.pkImg = Utils.findRequiredViewAsType(source, R.id.pkImg, "field 'pkImg'", MicoImageView.class);
    }

    @Override
    public void unbind() {
        ViewRoomListViewHolder target = this.target;
        // target doubles as the bound flag: null means unbind already ran, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentLayout = null;
        target.voiceRoomIv = null;
        target.voiceRoomNameTv = null;
        target.roomLevelImage = null;
        target.countryIv = null;
        target.countryView = null;
        target.voiceRoomDescTv = null;
        target.roomAniIv = null;
        target.userCountTv = null;
        target.ivCoverFlag = null;
        target.pkImg = null;
    }
}
