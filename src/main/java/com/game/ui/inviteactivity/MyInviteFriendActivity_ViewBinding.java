/*
 * Binds the four view fields of MyInviteFriendActivity from its layout and clears them again on
 * unbind. The one-argument constructor searches the activity's window decor view. Each lookup
 * finds the view by id and casts it to the field's type, and the quoted field name is used in the
 * error when the view is missing.
 */
package com.game.ui.inviteactivity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.md.view.layout.CommonToolbar;
import widget.md.view.swiperefresh.RecyclerSwipeLayout;
import widget.ui.textview.MicoTextView;

public class MyInviteFriendActivity_ViewBinding implements Unbinder {
    private MyInviteFriendActivity target;

    public MyInviteFriendActivity_ViewBinding(MyInviteFriendActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyInviteFriendActivity_ViewBinding(MyInviteFriendActivity target, View source) {
        this.target = target;

        target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
        target.friendAvatarImg = Utils.findRequiredViewAsType(source, R.id.id_friend_avatar_img, "field 'friendAvatarImg'", MicoImageView.class);
        target.friendNameText = Utils.findRequiredViewAsType(source, R.id.id_friend_name_text, "field 'friendNameText'", MicoTextView.class);
        target.recyclerSwipeLayout = Utils.findRequiredViewAsType(source, R.id.id_recycler_view_pull, "field 'recyclerSwipeLayout'", RecyclerSwipeLayout.class);
    }

    @Override
    public void unbind() {
        MyInviteFriendActivity target = this.target;
        // unbind may run only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity holding its views after unbinding.
        target.commonToolbar = null;
        target.friendAvatarImg = null;
        target.friendNameText = null;
        target.recyclerSwipeLayout = null;
    }
}
