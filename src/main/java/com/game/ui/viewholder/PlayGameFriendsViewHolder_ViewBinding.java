/*
 * Looks up six child views for a PlayGameFriendsViewHolder by resource id, stores them in its
 * fields, and nulls them all in unbind. Five of the lookups are required and fail on a missing or
 * mistyped view. The user name text is optional, so a layout without that id still binds, and the
 * field then stays null. A second unbind throws, because target is already null.
 */
package com.game.ui.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.user.NameplateLayout;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

public class PlayGameFriendsViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind.
     */
    private PlayGameFriendsViewHolder target;

    public PlayGameFriendsViewHolder_ViewBinding(PlayGameFriendsViewHolder target, View source) {
        this.target = target;
        target.avatarImg = Utils.findRequiredViewAsType(source, R.id.id_avatar_img, "field 'avatarImg'", MicoImageView.class);
        target.ivHeadFrame = Utils.findRequiredViewAsType(source, R.id.iv_head_frame, "field 'ivHeadFrame'", MicoImageView.class);
        target.nameplateLayout = Utils.findRequiredViewAsType(source, R.id.id_nameplate_layout_view, "field 'nameplateLayout'", NameplateLayout.class);
        // An optional lookup: a missing view leaves usernameText null instead of throwing, and
        // bindPlayGameUser then passes that null to TextViewUtils.setText.
        target.usernameText = Utils.findOptionalViewAsType(source, R.id.id_user_name_text, "field 'usernameText'", MicoTextView.class);
        target.gameStatusText = Utils.findRequiredViewAsType(source, R.id.id_game_status_text, "field 'gameStatusText'", MicoTextView.class);
        target.joinText = Utils.findRequiredViewAsType(source, R.id.id_join_text, "field 'joinText'", MicoTextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        PlayGameFriendsViewHolder target = this.target;
        // Guards against running unbind twice on the same binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.avatarImg = null;
        target.ivHeadFrame = null;
        target.nameplateLayout = null;
        target.usernameText = null;
        target.gameStatusText = null;
        target.joinText = null;
    }
}
