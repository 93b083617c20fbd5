/*
 * Injects the six views of GameMainFriendsApplyViewHolder from the row's view tree and clears them
 * again on unbind. Every lookup is a required lookup, so a layout that lacks one of these ids
 * fails at construction time, not later in bindUser.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.user.NameplateLayout;
import com.lanvalix.image.widget.MicoImageView;

public class GameMainFriendsApplyViewHolder_ViewBinding implements Unbinder{
    private GameMainFriendsApplyViewHolder target;

    /**
     * Each field is assigned straight into the holder. The string arguments only label the field
     * in the error that a missing or wrongly typed view produces.
     */
    public GameMainFriendsApplyViewHolder_ViewBinding(GameMainFriendsApplyViewHolder target, View source) {
        this.target = target;

        target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_avatar_img, "field 'userAvatarIv'", MicoImageView.class);
        target.ivHeaderFrame = Utils.findRequiredViewAsType(source, R.id.iv_head_frame, "field 'ivHeaderFrame'", MicoImageView.class);
        target.nameplateLayout = Utils.findRequiredViewAsType(source, R.id.id_nameplate_layout_view, "field 'nameplateLayout'", NameplateLayout.class);
        target.relationShipOptTv = Utils.findRequiredViewAsType(source, R.id.id_user_relation_ship_opt_tv, "field 'relationShipOptTv'", TextView.class);
        // requestPbView is typed as a plain View, so no type cast is checked for it.
        target.requestPbView = Utils.findRequiredView(source, R.id.id_user_relation_ship_pb, "field 'requestPbView'");
        target.userSourceTv = Utils.findRequiredViewAsType(source, R.id.id_user_source_tv, "field 'userSourceTv'", TextView.class);
    }

    /**
     * Unbinding can happen only once. A second call finds target already null and throws, and the
     * holder's view fields are nulled so it no longer holds on to the views.
     */
    @Override
    public void unbind() {
        GameMainFriendsApplyViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.userAvatarIv = null;
        target.ivHeaderFrame = null;
        target.nameplateLayout = null;
        target.relationShipOptTv = null;
        target.requestPbView = null;
        target.userSourceTv = null;
    }
}
