/*
 * Wires TailorShopActivity's nine annotated view fields under a root view and sends clicks on the
 * tailor and card click views to onViewsClickListener. unbind nulls those fields and detaches both
 * listeners.
 */
package com.game.ui.toptopshow;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

import widget.md.view.layout.CommonToolbar;

public class TailorShopActivity_ViewBinding implements Unbinder {
	/**
	 * Cleared by unbind; a null value marks the bindings as already released.
	 */
	private TailorShopActivity target;

	/**
	 * The two click views are held only so their listeners can be removed in unbind.
	 */
	private View tailorClickView;
	private View cardClickView;

	public TailorShopActivity_ViewBinding(TailorShopActivity target) {
		// The decor view is the search root, so the content view must be set before this
		// constructor runs.
		this(target, target.getWindow().getDecorView());
	}

	public TailorShopActivity_ViewBinding(final TailorShopActivity target, View source) {
		this.target = target;

		View view;
		// Every lookup is required and typed: a missing id or wrong class throws, and the message
		// names the field.
		target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
		target.cloudIv = Utils.findRequiredViewAsType(source, R.id.id_tailor_shop_cloud_iv, "field 'cloudIv'", ImageView.class);
		target.colorIv = Utils.findRequiredViewAsType(source, R.id.id_tailor_shop_color_iv, "field 'colorIv'", ImageView.class);
		target.sealIv = Utils.findRequiredViewAsType(source, R.id.id_tailor_shop_seal_iv, "field 'sealIv'", ImageView.class);
		target.tailorIv = Utils.findRequiredViewAsType(source, R.id.id_tailor_shop_tailor_iv, "field 'tailorIv'", ImageView.class);
		target.cardIv = Utils.findRequiredViewAsType(source, R.id.id_tailor_shop_card_iv, "field 'cardIv'", ImageView.class);
		target.bgIv = Utils.findRequiredViewAsType(source, R.id.id_bg_iv, "field 'bgIv'", ImageView.class);
		target.tailorRedView = Utils.findRequiredView(source, R.id.id_tailor_shop_tailor_red_view, "field 'tailorRedView'");
		target.tailorCardRedView = Utils.findRequiredView(source, R.id.id_tailor_shop_card_red_view, "field 'tailorCardRedView'");
		// The click views are not activity fields. Each gets a debouncing listener that filters
		// rapid repeat clicks before calling onViewsClickListener.
		view = Utils.findRequiredView(source, R.id.id_tailor_shop_tailor_click_iv, "method 'onViewsClickListener'");
		tailorClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewsClickListener(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.id_tailor_shop_card_click_iv, "method 'onViewsClickListener'");
		cardClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewsClickListener(clickedView);
			}
		});
	}

	@Override
	public void unbind() {
		TailorShopActivity target = this.target;
		// Calling unbind twice throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.commonToolbar = null;
		target.cloudIv = null;
		target.colorIv = null;
		target.sealIv = null;
		target.tailorIv = null;
		target.cardIv = null;
		target.bgIv = null;
		target.tailorRedView = null;
		target.tailorCardRedView = null;

		// Listeners are removed so the views no longer hold the anonymous listeners that reference
		// the activity.
		tailorClickView.setOnClickListener(null);
		tailorClickView = null;
		cardClickView.setOnClickListener(null);
		cardClickView = null;
	}
}
