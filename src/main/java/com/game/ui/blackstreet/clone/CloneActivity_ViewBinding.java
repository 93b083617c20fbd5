/*
 * Binds CloneActivity's views. It finds validFrame and sends clicks on the close, buy and
 * purchase-success views to CloneActivity.onclick through debouncing listeners. unbind undoes all
 * of these bindings before the base class clears its own.
 */
package com.game.ui.blackstreet.clone;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.ui.blackstreet.BaseBlackStreetPayActivity_ViewBinding;

public class CloneActivity_ViewBinding extends BaseBlackStreetPayActivity_ViewBinding {
  private CloneActivity target;

  private View closeView;

  private View goodsBuyView;

  private View purchaseSuccessView;

  public CloneActivity_ViewBinding(CloneActivity target) {
    // Without an explicit root, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CloneActivity_ViewBinding(final CloneActivity target, View source) {
    super(target, source);

    this.target = target;

    target.validFrame = Utils.findRequiredViewAsType(source, R.id.id_valid_frame, "field 'validFrame'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.id_close_view, "method 'onclick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_goods_buy_view, "method 'onclick'");
    goodsBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_purchase_success_view, "method 'onclick'");
    purchaseSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CloneActivity target = this.target;
    // Calling unbind a second time throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.validFrame = null;

    // The listeners are cleared before the references are dropped, so the views no longer call
    // back into the activity.
    closeView.setOnClickListener(null);
    closeView = null;
    goodsBuyView.setOnClickListener(null);
    goodsBuyView = null;
    purchaseSuccessView.setOnClickListener(null);
    purchaseSuccessView = null;

    super.unbind();
  }
}
