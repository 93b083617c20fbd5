/*
 * Binds BackTimeActivity's countdown text and friend list and routes clicks on the close, buy and
 * purchase-success views to its onclick, on top of the base class bindings; unbind undoes this and
 * may run only once.
 */
package com.game.ui.blackstreet;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

public class BackTimeActivity_ViewBinding extends BaseBlackStreetPayActivity_ViewBinding {
    private BackTimeActivity target;
    private View closeView;
    private View goodsBuyView;
    private View purchaseSuccessView;

    public BackTimeActivity_ViewBinding(BackTimeActivity target) {
        // The one-argument form searches the window's decor view, so any view in the activity's
        // content can be found.
        this(target, target.getWindow().getDecorView());
    }

    public BackTimeActivity_ViewBinding(final BackTimeActivity target, View view) {
        super(target, view);
        this.target = target;
        // Required lookups throw when a view is missing or has the wrong type.
        target.countDownweTv = Utils.findRequiredViewAsType(view, R.id.id_count_down_tv, "field 'countDownweTv'", TextView.class);
        target.pullRefreshLayout = Utils.findRequiredViewAsType(view, R.id.id_recycler_view_pull, "field 'pullRefreshLayout'", PullRefreshLayout.class);

        this.closeView = Utils.findRequiredView(view, R.id.id_close_view, "method 'onclick'");
        // ButterKnife's debouncing listener ignores further clicks until a posted re-enable runs
        // on the main thread, so a rapid double tap reaches onclick once.
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });

        this.goodsBuyView = Utils.findRequiredView(view, R.id.id_goods_buy_view, "method 'onclick'");
        goodsBuyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });

        this.purchaseSuccessView = Utils.findRequiredView(view, R.id.ic_purchase_success_view, "method 'onclick'");
        purchaseSuccessView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BackTimeActivity target = this.target;
        // Calling unbind a second time throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.countDownweTv = null;
        target.pullRefreshLayout = null;
        // Listeners are removed as well, so the views no longer hold references to the activity
        // through them.
        this.closeView.setOnClickListener(null);
        this.closeView = null;
        this.goodsBuyView.setOnClickListener(null);
        this.goodsBuyView = null;
        this.purchaseSuccessView.setOnClickListener(null);
        this.purchaseSuccessView = null;
        super.unbind();
    }
}
