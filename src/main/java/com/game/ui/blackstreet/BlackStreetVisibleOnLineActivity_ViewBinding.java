/*
 * Generated ButterKnife binding that wires BlackStreetVisibleOnLineActivity's views on top of the
 * base pay-activity binding. The constructor looks up four view fields and five clickable views
 * under the given root. Each clickable view gets a debouncing listener that calls the activity's
 * onClick. unbind undoes this and then lets the superclass clear its own bindings.
 */
package com.game.ui.blackstreet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.SwitchButton;
import com.lanvalix.md.main.widget.PullRefreshLayout;

public class BlackStreetVisibleOnLineActivity_ViewBinding extends BaseBlackStreetPayActivity_ViewBinding {

	/**
	 * Held only until unbind; null afterwards marks the binding as cleared.
	 */
	private BlackStreetVisibleOnLineActivity target;

	/**
	 * The clickable views are kept here only so unbind can detach their listeners; the activity
	 * has no fields for them.
	 */
	private View coinRenewalView;
	private View coinRenewal1View;
	private View closeView;
	private View goodsBuyView;
	private View purchaseSuccessView;

	public BlackStreetVisibleOnLineActivity_ViewBinding(BlackStreetVisibleOnLineActivity target) {
		// Looks views up under the window's decor view, so the activity's content view must
		// already be set when this runs.
		this(target, target.getWindow().getDecorView());
	}

	public BlackStreetVisibleOnLineActivity_ViewBinding(final BlackStreetVisibleOnLineActivity target, View source) {
		// Runs first so the inherited fields are bound before the ones specific to this activity.
		super(target, source);

		this.target = target;

		// Each required lookup throws, naming the field, if the id is missing from the layout or
		// the view is not of the expected type.
		target.goodsTopBgIv = Utils.findRequiredViewAsType(source, R.id.id_goods_top_bg_iv, "field 'goodsTopBgIv'", ImageView.class);
		target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'pullRefreshLayout'", PullRefreshLayout.class);
		target.allSwitchView = Utils.findRequiredViewAsType(source, R.id.id_all_switch_view, "field 'allSwitchView'", SwitchButton.class);
		target.stealthView = Utils.findRequiredViewAsType(source, R.id.id_stealth, "field 'stealthView'", TextView.class);
		coinRenewalView = Utils.findRequiredView(source, R.id.id_coin_renewal, "method 'onClick'");
		// The debouncing listener drops repeat taps that arrive before the previous click is
		// handled, so a quick double tap reaches onClick once.
		coinRenewalView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		coinRenewal1View = Utils.findRequiredView(source, R.id.id_coin_renewal_1_view, "method 'onClick'");
		coinRenewal1View.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		closeView = Utils.findRequiredView(source, R.id.id_close_view, "method 'onClick'");
		closeView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		goodsBuyView = Utils.findRequiredView(source, R.id.id_goods_buy_view, "method 'onClick'");
		goodsBuyView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		purchaseSuccessView = Utils.findRequiredView(source, R.id.ic_purchase_success_view, "method 'onClick'");
		purchaseSuccessView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
	}

	@Override
	public void unbind() {
		BlackStreetVisibleOnLineActivity target = this.target;
		// A second unbind call fails here instead of later on views that are already null.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.goodsTopBgIv = null;
		target.pullRefreshLayout = null;
		target.allSwitchView = null;
		target.stealthView = null;

		// Listeners are removed before the references are dropped, so the views stop holding
		// listeners that point back at the activity.
		coinRenewalView.setOnClickListener(null);
		coinRenewalView = null;
		coinRenewal1View.setOnClickListener(null);
		coinRenewal1View = null;
		closeView.setOnClickListener(null);
		closeView = null;
		goodsBuyView.setOnClickListener(null);
		goodsBuyView = null;
		purchaseSuccessView.setOnClickListener(null);
		purchaseSuccessView = null;

		// Called last so the base binding clears the inherited fields after this class is done.
		super.unbind();
	}
}
