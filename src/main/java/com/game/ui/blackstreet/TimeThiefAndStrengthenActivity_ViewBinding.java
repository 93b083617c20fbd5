/*
 * Generated ButterKnife binding for TimeThiefAndStrengthenActivity, layered on the base
 * pay-activity binding. It fills the activity's three @BindView fields and gives each of the five
 * @OnClick ids a debouncing listener that calls the activity's onClick. unbind nulls those fields,
 * detaches the listeners and then hands over to the superclass.
 */
package com.game.ui.blackstreet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class TimeThiefAndStrengthenActivity_ViewBinding extends BaseBlackStreetPayActivity_ViewBinding {

	/**
	 * Non-null from construction until unbind, so it also serves as the flag that shows whether
	 * bindings were cleared.
	 */
	private TimeThiefAndStrengthenActivity target;

	private View coinRenewalView;
	private View coinRenewal1View;
	private View closeView;
	private View goodsBuyView;
	private View purchaseSuccessView;

	public TimeThiefAndStrengthenActivity_ViewBinding(TimeThiefAndStrengthenActivity target) {
		// Needs the content view set first, since all lookups run under the decor view.
		this(target, target.getWindow().getDecorView());
	}

	public TimeThiefAndStrengthenActivity_ViewBinding(final TimeThiefAndStrengthenActivity target, View source) {
		// Base bindings are set up before this class adds its own.
		super(target, source);

		this.target = target;

		// Lookups throw if an id is missing or of the wrong type, so the layout from getLayoutId
		// must contain all of these ids.
		target.strengthenTipsLinear = Utils.findRequiredViewAsType(source, R.id.id_strengthen_tips_linear, "field 'strengthenTipsLinear'", LinearLayout.class);
		target.functionIntroduceTv = Utils.findRequiredViewAsType(source, R.id.id_function_introduce_tv, "field 'functionIntroduceTv'", TextView.class);
		target.validGoodsTopBgIv = Utils.findRequiredViewAsType(source, R.id.id_goods_valid_top_bg_iv, "field 'validGoodsTopBgIv'", ImageView.class);
		coinRenewalView = Utils.findRequiredView(source, R.id.id_coin_renewal, "method 'onClick'");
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
		// Debouncing means a burst of taps on the buy view opens one purchase confirmation rather
		// than several.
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
		TimeThiefAndStrengthenActivity target = this.target;
		// Guards against a second unbind.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.strengthenTipsLinear = null;
		target.functionIntroduceTv = null;
		target.validGoodsTopBgIv = null;

		// Detaching listeners stops late clicks from reaching an activity whose bound fields are
		// already null.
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

		// Runs last so base fields are cleared after this class's own.
		super.unbind();
	}
}
