/*
 * Binds VerifyInviteActivity's swipe list layout by id and casts it to RecyclerSwipeLayout,
 * searching the decor view when only the activity is given, and clears it on unbind.
 */
package com.game.ui.inviteactivity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

import widget.md.view.swiperefresh.RecyclerSwipeLayout;

public class VerifyInviteActivity_ViewBinding implements Unbinder {
    private VerifyInviteActivity target;

    public VerifyInviteActivity_ViewBinding(VerifyInviteActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VerifyInviteActivity_ViewBinding(VerifyInviteActivity target, View source) {
        this.target = target;

        target.recyclerSwipeLayout = Utils.findRequiredViewAsType(source, R.id.id_recycler_view_pull, "field 'recyclerSwipeLayout'", RecyclerSwipeLayout.class);
    }

    @Override
    public void unbind() {
        VerifyInviteActivity target = this.target;
        // A second unbind throws because the first already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerSwipeLayout = null;
    }
}
