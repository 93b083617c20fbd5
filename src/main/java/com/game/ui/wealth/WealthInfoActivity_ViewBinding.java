/*
 * Links twelve view fields of WealthInfoActivity to views in its layout and sends clicks on the
 * join, activity and recharge buttons to the activity's onWealthJoinTv. Each of those three
 * buttons gets a debouncing click listener, and the binding keeps its own reference to each
 * button. Those references let unbind remove the listeners, which hold the activity, after
 * clearing every bound field. Unbinding a second time throws.
 */
package com.game.ui.wealth;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class WealthInfoActivity_ViewBinding implements Unbinder {
    private WealthInfoActivity target;

    /**
     * Kept only so unbind can detach the click listeners set on these three views.
     */
    private View joinView;
    private View toActivityView;
    private View toRechargeView;

    public WealthInfoActivity_ViewBinding(WealthInfoActivity target) {
        // Without an explicit root, views are searched from the window's decor view, so the layout
        // must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public WealthInfoActivity_ViewBinding(final WealthInfoActivity target, View source) {
        this.target = target;

        target.wealthNameTv = Utils.findRequiredViewAsType(source, R.id.id_wealth_name_tv, "field 'wealthNameTv'", TextView.class);
        target.wealthRechargedTv = Utils.findRequiredViewAsType(source, R.id.id_wealth_recharged_tv, "field 'wealthRechargedTv'", TextView.class);
        target.wealthRewardedTv = Utils.findRequiredViewAsType(source, R.id.id_wealth_rewarded_tv, "field 'wealthRewardedTv'", TextView.class);
        target.successDescTv = Utils.findRequiredViewAsType(source, R.id.id_success_desc_tv, "field 'successDescTv'", TextView.class);
        target.descTv1 = Utils.findRequiredViewAsType(source, R.id.id_desc_tv_1, "field 'descTv1'", TextView.class);
        target.descTv2 = Utils.findRequiredViewAsType(source, R.id.id_desc_tv_2, "field 'descTv2'", TextView.class);

        View view;
        // The view is looked up first and cast second, so one reference serves both the field and
        // the listener. The message names both the field and the method for the error thrown when
        // the view is missing.
        view = Utils.findRequiredView(source, R.id.id_wealth_join_tv, "field 'wealthJoinTv' and method 'onWealthJoinTv'");
        target.wealthJoinTv = Utils.castView(view, R.id.id_wealth_join_tv, "field 'wealthJoinTv'", TextView.class);
        joinView = view;
        // DebouncingOnClickListener ignores a repeat click that arrives right after one is
        // handled, so a double tap sends only one join request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onWealthJoinTv(clicked);
            }
        });

        // Uses the same handler as the join button. onWealthJoinTv tells the buttons apart by view
        // id.
        view = Utils.findRequiredView(source, R.id.id_wealth_to_activity_tv, "field 'toActivityTv' and method 'onWealthJoinTv'");
        target.toActivityTv = Utils.castView(view, R.id.id_wealth_to_activity_tv, "field 'toActivityTv'", TextView.class);
        toActivityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onWealthJoinTv(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_wealth_to_recharged_tv, "field 'toRechargeTv' and method 'onWealthJoinTv'");
        target.toRechargeTv = Utils.castView(view, R.id.id_wealth_to_recharged_tv, "field 'toRechargeTv'", TextView.class);
        toRechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onWealthJoinTv(clicked);
            }
        });
        target.rechargeInfoView = Utils.findRequiredView(source, R.id.id_recharge_info_view, "field 'rechargeInfoView'");
        target.wealthContentCenterView = Utils.findRequiredView(source, R.id.id_wealth_content_center_view, "field 'wealthContentCenterView'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        WealthInfoActivity target = this.target;
        // A repeated unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wealthNameTv = null;
        target.wealthRechargedTv = null;
        target.wealthRewardedTv = null;
        target.successDescTv = null;
        target.descTv1 = null;
        target.descTv2 = null;
        target.wealthJoinTv = null;
        target.toActivityTv = null;
        target.toRechargeTv = null;
        target.rechargeInfoView = null;
        target.wealthContentCenterView = null;
        target.recyclerView = null;

        // The listeners capture the final target, so they are removed here to stop the views from
        // keeping the activity reachable.
        joinView.setOnClickListener(null);
        joinView = null;
        toActivityView.setOnClickListener(null);
        toActivityView = null;
        toRechargeView.setOnClickListener(null);
        toRechargeView = null;
    }
}
