/*
 * Looks up five child views of the given root by resource id and stores them in the matching
 * fields of an OnlineFriendsHolder, then clears those fields again in unbind. Each required lookup
 * makes Butter Knife's Utils throw when the id is absent, and the typed lookups also throw when
 * the view has another type. unbind may run once per binding; a second call throws.
 */
package com.game.ui.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.StreamerTextView;
import com.game.widget.user.NameplateLayout;
import com.lanvalix.image.widget.MicoImageView;

public class OnlineFriendsHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder whose fields were filled; it is set to null in unbind, which is how a
     * repeated unbind is detected.
     */
    private OnlineFriendsHolder target;

    public OnlineFriendsHolder_ViewBinding(OnlineFriendsHolder target, View source) {
        this.target = target;
        target.userAvatarImg = Utils.findRequiredViewAsType(source, R.id.id_avatar_img, "field 'userAvatarImg'", MicoImageView.class);
        target.ivHeadFrame = Utils.findRequiredViewAsType(source, R.id.iv_head_frame, "field 'ivHeadFrame'", MicoImageView.class);
        // The online marker is looked up as a plain View, so any view type under this id is
        // accepted.
        target.onLineView = Utils.findRequiredView(source, R.id.id_online_view, "field 'onLineView'");
        target.nameplateLayout = Utils.findRequiredViewAsType(source, R.id.id_nameplate_layout_view, "field 'nameplateLayout'", NameplateLayout.class);
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_text, "field 'userNameTv'", StreamerTextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        OnlineFriendsHolder target = this.target;
        // A null target means unbind already ran, so a second call fails instead of clearing the
        // fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.userAvatarImg = null;
        target.ivHeadFrame = null;
        target.onLineView = null;
        target.nameplateLayout = null;
        target.userNameTv = null;
    }
}
