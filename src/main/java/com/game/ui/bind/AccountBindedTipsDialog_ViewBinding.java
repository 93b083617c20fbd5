/*
 * Binds the tips dialog's text view to bindedTipsTv and sends clicks on the root layout and the OK
 * view to its onClick. unbind, allowed once, nulls the field and removes both listeners.
 */
package com.game.ui.bind;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class AccountBindedTipsDialog_ViewBinding implements Unbinder {
  private AccountBindedTipsDialog target;

  private View rootLayoutView;
  private View okView;

  /**
   * Only this two-argument constructor exists, so the caller must supply the root view to search.
   */
  public AccountBindedTipsDialog_ViewBinding(final AccountBindedTipsDialog target, View source) {
    this.target = target;

    View view;
    target.bindedTipsTv = Utils.findRequiredViewAsType(source, R.id.id_content_tips_tv, "field 'bindedTipsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
    rootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_click_ok_view, "method 'onClick'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountBindedTipsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bindedTipsTv = null;

    // The stored views let unbind remove listeners from views the dialog has no field for.
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
