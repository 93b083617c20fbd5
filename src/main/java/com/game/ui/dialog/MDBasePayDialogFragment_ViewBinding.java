/*
 * Connects MDBasePayDialogFragment's annotated fields to views in its layout and routes cancel and
 * help taps to its onClick, with a debounce. The constructor looks up each view by id and sets the
 * listeners. unbind clears the fields and listeners, and it can run only once.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.CoinListLayout;
import com.youth.banner.Banner;

/**
 * The two click views are kept so unbind can remove their listeners.
 */
public class MDBasePayDialogFragment_ViewBinding implements Unbinder {
  private MDBasePayDialogFragment target;

  private View helpView;
  private View cancelView;

  public MDBasePayDialogFragment_ViewBinding(final MDBasePayDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.coinListLayout = Utils.findRequiredViewAsType(source, R.id.id_coin_list_layout, "field 'coinListLayout'", CoinListLayout.class);
    // The help view is bound both as the coinHelperTv field and as a click source, so it is found
    // once and cast.
    view = Utils.findRequiredView(source, R.id.id_need_help_tv, "field 'coinHelperTv' and method 'onClick'");
    target.coinHelperTv = Utils.castView(view, R.id.id_need_help_tv, "field 'coinHelperTv'", TextView.class);
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.id_title_view, "field 'titleText'", TextView.class);
    target.balanceText = Utils.findRequiredViewAsType(source, R.id.id_balance_text, "field 'balanceText'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.layout_banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.id_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MDBasePayDialogFragment target = this.target;
    // A second unbind throws, since target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coinListLayout = null;
    target.coinHelperTv = null;
    target.titleText = null;
    target.balanceText = null;
    target.banner = null;

    // Removing the listeners lets the views stop holding the fragment through the click handlers.
    helpView.setOnClickListener(null);
    helpView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
