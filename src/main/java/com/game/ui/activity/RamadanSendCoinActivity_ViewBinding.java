/*
 * Binds the activity's fields for ButterKnife: the constructor looks up three required views by
 * id, assigns them, and routes debounced clicks on the success overlay to `onPresentCoin`.
 * `unbind` clears those fields and the listener, and a second call throws.
 */
package com.game.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

public class RamadanSendCoinActivity_ViewBinding implements Unbinder {
  private RamadanSendCoinActivity target;

  /**
   * Kept separately so `unbind` can detach the click listener after the target's field is nulled.
   */
  private View successViewForClick;

  public RamadanSendCoinActivity_ViewBinding(RamadanSendCoinActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RamadanSendCoinActivity_ViewBinding(final RamadanSendCoinActivity target, View source) {
    this.target = target;

    View view;
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    target.presentDescTv = Utils.findRequiredViewAsType(source, R.id.id_present_desc_tv, "field 'presentDescTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_present_coin_success_view, "field 'successView' and method 'onPresentCoin'");
    target.successView = view;
    successViewForClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPresentCoin(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RamadanSendCoinActivity target = this.target;
    // Null target means `unbind` already ran; a repeat call throws `IllegalStateException`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullRefreshLayout = null;
    target.presentDescTv = null;
    target.successView = null;

    successViewForClick.setOnClickListener(null);
    successViewForClick = null;
  }
}
