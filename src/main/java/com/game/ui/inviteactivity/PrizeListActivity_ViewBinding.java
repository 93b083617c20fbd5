/*
 * Binds the toolbar, wheel count text and prize list layout of PrizeListActivity and clears them
 * on unbind. The one-argument constructor searches the activity's decor view. Each field is found
 * by id and cast to its type, and a missing view fails with the quoted field name.
 */
package com.game.ui.inviteactivity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

import widget.md.view.layout.CommonToolbar;
import widget.md.view.swiperefresh.RecyclerSwipeLayout;
import widget.ui.textview.MicoTextView;

public class PrizeListActivity_ViewBinding implements Unbinder {
    private PrizeListActivity target;

    public PrizeListActivity_ViewBinding(PrizeListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PrizeListActivity_ViewBinding(PrizeListActivity target, View source) {
        this.target = target;

        target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
        target.wheelCountTv = Utils.findRequiredViewAsType(source, R.id.id_wheel_count_tv, "field 'wheelCountTv'", MicoTextView.class);
        target.recyclerSwipeLayout = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'recyclerSwipeLayout'", RecyclerSwipeLayout.class);
    }

    @Override
    public void unbind() {
        PrizeListActivity target = this.target;
        // Guards against a second unbind, which would find target already cleared and throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity holding its views after unbinding.
        target.commonToolbar = null;
        target.wheelCountTv = null;
        target.recyclerSwipeLayout = null;
    }
}
