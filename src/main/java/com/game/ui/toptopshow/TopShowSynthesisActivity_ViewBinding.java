/*
 * Binds the synthesis activity's toolbar, refresh layout, background image and animation stub to
 * its fields, and clears them in unbind. The one-argument constructor searches under the window
 * decor view, so the content view must already be set. A missing id or wrong view class throws.
 */
package com.game.ui.toptopshow;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.GameViewStub;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import widget.md.view.layout.CommonToolbar;

public class TopShowSynthesisActivity_ViewBinding implements Unbinder {
    private TopShowSynthesisActivity target;

    public TopShowSynthesisActivity_ViewBinding(TopShowSynthesisActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TopShowSynthesisActivity_ViewBinding(TopShowSynthesisActivity target, View source) {
        this.target = target;

        target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
        // This id names a PullRefreshLayout, and the activity reaches the grid through its
        // getRecyclerView.
        target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'pullRefreshLayout'", PullRefreshLayout.class);
        target.pageBgIv = Utils.findRequiredViewAsType(source, R.id.id_sop_show_bg_iv, "field 'pageBgIv'", ImageView.class);
        target.topshowSynthesisAnimationLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_topshow_synthesis_animation_layout_vs, "field 'topshowSynthesisAnimationLayoutVs'", GameViewStub.class);
    }

    @Override
    public void unbind() {
        TopShowSynthesisActivity target = this.target;
        // target is null after the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonToolbar = null;
        target.pullRefreshLayout = null;
        target.pageBgIv = null;
        target.topshowSynthesisAnimationLayoutVs = null;

    }
}
