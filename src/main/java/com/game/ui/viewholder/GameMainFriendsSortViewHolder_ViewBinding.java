/*
 * Injects the GameMainFriendsSortViewHolder views from a row and clears them on unbind. Every
 * lookup is optional, so a view whose id is absent from the layout in use is left null rather than
 * causing an error; this lets the header, official and friend layouts share one holder.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.user.NameplateLayout;
import com.lanvalix.image.widget.MicoImageView;

public class GameMainFriendsSortViewHolder_ViewBinding implements Unbinder {
    private GameMainFriendsSortViewHolder target;

    public GameMainFriendsSortViewHolder_ViewBinding(GameMainFriendsSortViewHolder target, View source) {
        this.target = target;

        // The optional typed lookups still check the view's type but accept a missing id; plain
        // View fields use findViewById directly, which returns null when the id is absent.
        target.userAvatarIv = Utils.findOptionalViewAsType(source, R.id.id_avatar_img, "field 'userAvatarIv'", MicoImageView.class);
        target.firstCharTv = Utils.findOptionalViewAsType(source, R.id.id_first_chat_tv, "field 'firstCharTv'", TextView.class);
        target.onlinePointView = source.findViewById(R.id.id_online_view);
        target.userNameView = source.findViewById(R.id.id_user_name_view);
        target.userGameOnlineTv = Utils.findOptionalViewAsType(source, R.id.id_user_status_tip_tv, "field 'userGameOnlineTv'", TextView.class);
        target.bottomLineView = source.findViewById(R.id.id_user_line_view);
        target.onlineOrOfficialTagTv =Utils.findOptionalViewAsType(source, R.id.id_friends_online_count_tv, "field 'onlineOrOfficialTagTv'", TextView.class);
        target.officalAvatarIv = Utils.findOptionalViewAsType(source, R.id.id_official_avatar_iv, "field 'officalAvatarIv'", MicoImageView.class);
        target.officalNameTv = Utils.findOptionalViewAsType(source, R.id.id_user_official_name_tv, "field 'officalNameTv'", TextView.class);
        target.officalSignIv = Utils.findOptionalViewAsType(source, R.id.id_offical_sign, "field 'officalSignIv'", ImageView.class);
        target.ivHeaderFrame = Utils.findOptionalViewAsType(source, R.id.iv_head_frame, "field 'ivHeaderFrame'", MicoImageView.class);
        target.nameplateLayout = Utils.findOptionalViewAsType(source, R.id.id_nameplate_layout_view, "field 'nameplateLayout'", NameplateLayout.class);
    }

    /**
     * A second unbind throws because target was already cleared. Otherwise every holder field is
     * nulled so the holder no longer holds on to the views.
     */
    @Override
    public void unbind() {
        GameMainFriendsSortViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.userAvatarIv = null;
        target.firstCharTv = null;
        target.onlinePointView = null;
        target.userNameView = null;
        target.userGameOnlineTv = null;
        target.bottomLineView = null;
        target.onlineOrOfficialTagTv = null;
        target.officalAvatarIv = null;
        target.officalNameTv = null;
        target.officalSignIv = null;
        target.ivHeaderFrame = null;
        target.nameplateLayout = null;
    }
}
