/*
 * Links the two view fields of WealthFriendsListActivity to views in its layout and clears them
 * again on unbind. The one-argument constructor searches the activity's whole window, starting at
 * its decor view.
 */
package com.game.ui.wealth;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

public class WealthFriendsListActivity_ViewBinding implements Unbinder {
    private WealthFriendsListActivity target;

    public WealthFriendsListActivity_ViewBinding(WealthFriendsListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WealthFriendsListActivity_ViewBinding(WealthFriendsListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted field name appears in that error.
        target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'pullRefreshLayout'", PullRefreshLayout.class);
        target.inviteTitleTv = Utils.findRequiredViewAsType(source, R.id.id_invite_title_tv, "field 'inviteTitleTv'", TextView.class);
    }

    @Override
    public void unbind() {
        WealthFriendsListActivity target = this.target;
        // Calling unbind a second time throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pullRefreshLayout = null;
        target.inviteTitleTv = null;
    }
}
