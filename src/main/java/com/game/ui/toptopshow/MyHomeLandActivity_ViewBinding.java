/*
 * Wires MyHomeLandActivity's annotated fields to views found under a root view and routes clicks
 * on the medal-level and shopping views to onHomeClickListener. unbind undoes both.
 */
package com.game.ui.toptopshow;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.GameViewStub;

import widget.md.view.layout.CommonToolbar;

public class MyHomeLandActivity_ViewBinding implements Unbinder {
	private MyHomeLandActivity target;

	/**
	 * Click views are kept here so unbind can detach their listeners after the activity fields are
	 * nulled.
	 */
	private View shoppingView;
	private View medalLevelView;

	public MyHomeLandActivity_ViewBinding(MyHomeLandActivity target) {
		// Uses the window's decor view as the search root, so the layout must already be set when
		// this runs.
		this(target, target.getWindow().getDecorView());
	}

	public MyHomeLandActivity_ViewBinding(final MyHomeLandActivity target, View source) {
		this.target = target;

		View view;
		// Each lookup is required: a missing id or a view of the wrong type throws, and the
		// message names the field.
		target.homeBgIv = Utils.findRequiredViewAsType(source, R.id.id_home_bg_iv, "field 'homeBgIv'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.id_home_medal_level_view, "field 'medalLevelEnterView' and method 'onHomeClickListener'");
		target.medalLevelEnterView = view;
		medalLevelView = view;
		// The debouncing listener filters rapid repeat clicks before calling the activity handler.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onHomeClickListener(clickedView);
			}
		});
		target.medalLevelRedView = Utils.findRequiredView(source, R.id.id_home_medal_level_red_view, "field 'medalLevelRedView'");
		target.topShowGoShoppingRedView = Utils.findRequiredView(source, R.id.id_home_top_show_go_shopping_red_view, "field 'topShowGoShoppingRedView'");
		target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
		target.myHomeMirrorLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_my_home_mirror_layout_vs, "field 'myHomeMirrorLayoutVs'", GameViewStub.class);
		target.myHomeTopshowLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_my_home_topshow_layout_vs, "field 'myHomeTopshowLayoutVs'", GameViewStub.class);
		// The shopping view has no field on the activity; it is looked up only to attach the click
		// handler.
		view = Utils.findRequiredView(source, R.id.id_home_land_shopping_view, "method 'onHomeClickListener'");
		shoppingView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onHomeClickListener(clickedView);
			}
		});
	}

	@Override
	public void unbind() {
		MyHomeLandActivity target = this.target;
		// A second unbind throws, because target is nulled on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.homeBgIv = null;
		target.medalLevelEnterView = null;
		target.medalLevelRedView = null;
		target.topShowGoShoppingRedView = null;
		target.commonToolbar = null;
		target.myHomeMirrorLayoutVs = null;
		target.myHomeTopshowLayoutVs = null;

		// Removing the listeners drops the references the anonymous listeners hold to the
		// activity.
		medalLevelView.setOnClickListener(null);
		medalLevelView = null;
		shoppingView.setOnClickListener(null);
		shoppingView = null;
	}
}
