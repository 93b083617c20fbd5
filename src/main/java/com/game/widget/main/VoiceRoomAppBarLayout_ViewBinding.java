/*
 * Fills the view fields of a VoiceRoomAppBarLayout by looking up ids under a source view, and
 * clears them again in unbind. The single-argument constructor searches the layout's own children.
 * Lookups never fail on a missing id; the field is just left null.
 */
package com.game.widget.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class VoiceRoomAppBarLayout_ViewBinding implements Unbinder {
    private VoiceRoomAppBarLayout target;

    public VoiceRoomAppBarLayout_ViewBinding(VoiceRoomAppBarLayout target) {
        this(target, target);
    }

    /**
     * target receives the views, and source is the view whose subtree is searched.
     */
    public VoiceRoomAppBarLayout_ViewBinding(VoiceRoomAppBarLayout target, View source) {
        this.target = target;

        // Fields typed as plain View need no cast check, so findViewById is used directly.
        target.voiceRoomIconView = source.findViewById(R.id.id_voice_room_icon_view);
        // The quoted field name goes into the exception thrown if the view found has the wrong
        // type. A missing view yields null.
        target.voiceRoomIconIv = Utils.findOptionalViewAsType(source, R.id.id_voice_room_icon_iv, "field 'voiceRoomIconIv'", MicoImageView.class);
        target.voiceCreateImgIv = Utils.findOptionalViewAsType(source, R.id.id_voice_create_img_iv, "field 'voiceCreateImgIv'", ImageView.class);
        target.voiceCreateTopIv = Utils.findOptionalViewAsType(source, R.id.id_voice_create_top_iv, "field 'voiceCreateTopIv'", ImageView.class);
        target.voiceCreateAddIv = Utils.findOptionalViewAsType(source, R.id.id_voice_create_add_iv, "field 'voiceCreateAddIv'", ImageView.class);
        target.voiceMineTagView = source.findViewById(R.id.id_voice_room_mine_tag_view);
        target.voiceMineRoomDescTv = Utils.findOptionalViewAsType(source, R.id.id_voice_mine_room_desc_tv, "field 'voiceMineRoomDescTv'", TextView.class);
        target.voiceMinePermissionTv = Utils.findOptionalViewAsType(source, R.id.id_voice_mine_room_per_tv, "field 'voiceMinePermissionTv'", TextView.class);
        target.voiceRoomInfoView = source.findViewById(R.id.id_voice_room_info_view);
        target.voiceRoomAniIv = Utils.findOptionalViewAsType(source, R.id.id_voice_room_ani_iv, "field 'voiceRoomAniIv'", MicoImageView.class);
        target.userCountTv = Utils.findOptionalViewAsType(source, R.id.id_voice_room_user_count_tv, "field 'userCountTv'", TextView.class);
    }

    @Override
    public void unbind() {
        VoiceRoomAppBarLayout target = this.target;
        // unbind works once; a second call throws, because target is cleared first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are null, the layout's next setVoiceRoomInfo call sees
        // voiceRoomIconView as null and binds again.
        target.voiceRoomIconView = null;
        target.voiceRoomIconIv = null;
        target.voiceCreateImgIv = null;
        target.voiceCreateTopIv = null;
        target.voiceCreateAddIv = null;
        target.voiceMineTagView = null;
        target.voiceMineRoomDescTv = null;
        target.voiceMinePermissionTv = null;
        target.voiceRoomInfoView = null;
        target.voiceRoomAniIv = null;
        target.userCountTv = null;
    }
}
