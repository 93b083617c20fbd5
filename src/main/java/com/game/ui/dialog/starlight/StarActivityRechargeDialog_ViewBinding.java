// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog.starlight;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds StarActivityRechargeDialog's reduce and add views, amount edit box, buy text and coins
 * text. It sends taps on seven views (buy, coins, cancel, the four id_recharge_*_text views and
 * the root layout) to one onClick. unbind clears the five fields and seven listeners once.
 */
public class StarActivityRechargeDialog_ViewBinding implements Unbinder {
  private StarActivityRechargeDialog target;

  /**
   * Each of the seven View fields holds one click source, only so unbind can detach its listener.
   */
  private View view7f0a0349;

  private View view7f0a03a8;

  private View view7f0a0355;

  private View view7f0a079a;

  private View view7f0a0799;

  private View view7f0a0798;

  private View view7f0a0797;

  private View view7f0a0895;

  @UiThread
  public StarActivityRechargeDialog_ViewBinding(final StarActivityRechargeDialog target,
      View source) {
    this.target = target;

    View view;
    // minImg and addImg are stored as plain Views with no type check, and no listener is attached
    // to them here.
    target.minImg = Utils.findRequiredView(source, R.id.id_reduce_view, "field 'minImg'");
    target.numText = Utils.findRequiredViewAsType(source, R.id.id_input_edit, "field 'numText'", EditText.class);
    target.addImg = Utils.findRequiredView(source, R.id.id_add_view, "field 'addImg'");
    // buyText is fetched once, cast to TextView for the field, and reused as a click source, so
    // the field and the clicked view are the same instance.
    view = Utils.findRequiredView(source, R.id.id_buy_text, "field 'buyText' and method 'onClick'");
    target.buyText = Utils.castView(view, R.id.id_buy_text, "field 'buyText'", TextView.class);
    view7f0a0349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click source passes the tapped view, so onClick must branch on the view's id to
        // tell all seven apart.
        target.onClick(p0);
      }
    });
    // coinsText is both a field and a click source, like buyText.
    view = Utils.findRequiredView(source, R.id.id_coins_text, "field 'coinsText' and method 'onClick'");
    target.coinsText = Utils.castView(view, R.id.id_coins_text, "field 'coinsText'", TextView.class);
    view7f0a03a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_cancel_view, "method 'onClick'");
    view7f0a0355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four id_recharge_*_text views are not stored on the dialog. They exist here only as
    // click sources.
    view = Utils.findRequiredView(source, R.id.id_recharge_100_text, "method 'onClick'");
    view7f0a079a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_recharge_1000_text, "method 'onClick'");
    view7f0a0799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_recharge_10000_text, "method 'onClick'");
    view7f0a0798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_recharge_100000_text, "method 'onClick'");
    view7f0a0797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The root layout also reaches onClick, with its own view as the argument.
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
    view7f0a0895 = view;
    // Each listener debounces on its own instance, so a rapid double tap on any one view calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StarActivityRechargeDialog target = this.target;
    // A repeat unbind throws here. this.target is nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the five fields set in the constructor are cleared. The four id_recharge_*_text views
    // were never stored on the dialog.
    target.minImg = null;
    target.numText = null;
    target.addImg = null;
    target.buyText = null;
    target.coinsText = null;

    // The seven listeners are removed in the order they were set, and each holder is nulled after
    // its own call so no view is lost before detaching.
    view7f0a0349.setOnClickListener(null);
    view7f0a0349 = null;
    view7f0a03a8.setOnClickListener(null);
    view7f0a03a8 = null;
    view7f0a0355.setOnClickListener(null);
    view7f0a0355 = null;
    view7f0a079a.setOnClickListener(null);
    view7f0a079a = null;
    view7f0a0799.setOnClickListener(null);
    view7f0a0799 = null;
    view7f0a0798.setOnClickListener(null);
    view7f0a0798 = null;
    view7f0a0797.setOnClickListener(null);
    view7f0a0797 = null;
    view7f0a0895.setOnClickListener(null);
    view7f0a0895 = null;
  }
}
