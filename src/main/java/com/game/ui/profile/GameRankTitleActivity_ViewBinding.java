/*
 * Binds the toolbar and the pull-refresh layout into the fields of a GameRankTitleActivity. No
 * click listeners are set here, so unbind only nulls the two fields, and throws if called a second
 * time.
 */
package com.game.ui.profile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import widget.md.view.layout.CommonToolbar;

public class GameRankTitleActivity_ViewBinding implements Unbinder {
    private GameRankTitleActivity target;

    /**
     * Searches from the window's decor view, so both ids must exist in the activity's layout or
     * binding throws.
     */
    public GameRankTitleActivity_ViewBinding(GameRankTitleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GameRankTitleActivity_ViewBinding(GameRankTitleActivity target, View source) {
        this.target = target;

        target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
        target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GameRankTitleActivity target = this.target;
        // A null target means unbind already ran; the second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonToolbar = null;
        target.pullRefreshLayout = null;
    }
}
