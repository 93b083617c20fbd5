/*
 * Finds the toolbar and the pull-to-refresh layout of GameTaskActivity by id, casting each to its
 * field's class, and clears both fields on unbind; a missing or mistyped view throws at bind time.
 */
package com.game.ui.profile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import widget.md.view.layout.CommonToolbar;

public class GameTaskActivity_ViewBinding implements Unbinder {
    private GameTaskActivity target;

    /**
     * Uses the window's decor view as the search root, so it must run after the content view is
     * set or both required lookups throw.
     */
    public GameTaskActivity_ViewBinding(GameTaskActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GameTaskActivity_ViewBinding(GameTaskActivity target, View source) {
        this.target = target;

        target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
        target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GameTaskActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonToolbar = null;
        target.pullRefreshLayout = null;
    }
}
