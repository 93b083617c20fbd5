// Generated code from Butter Knife. Do not modify!
package com.lanvalix.md.chat.ui;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the withdraw, delete and copy options of a popup: its arrows, lines and layouts. It sends
 * every option click, and clicks on the root view, to the popup's onViewClick.
 */
public class WithDrawOptPopView_ViewBinding implements Unbinder {
  private WithDrawOptPopView target;

  /**
   * This field and the five below hold the views that got click listeners. unbind uses them to
   * detach those listeners after the popup's own fields are nulled.
   */
  private View view7f0a09bc;

  private View view7f0a03eb;

  private View view7f0a03d3;

  private View view7f0a03ea;

  private View view7f0a09ba;

  private View view7f0a0896;

  /**
   * target is final so the anonymous listeners below can capture it. They keep it reachable until
   * unbind detaches them.
   */
  @UiThread
  public WithDrawOptPopView_ViewBinding(final WithDrawOptPopView target, View source) {
    this.target = target;

    View view;
    target.arrowView = Utils.findRequiredView(source, R.id.id_opt_arrow_view, "field 'arrowView'");
    target.upArrowView = Utils.findRequiredView(source, R.id.id_opt_up_arrow_view, "field 'upArrowView'");
    target.removeSingleUpArrowView = Utils.findRequiredView(source, R.id.id_opt_up_arrow_single_view, "field 'removeSingleUpArrowView'");
    target.removeSingleArrowView = Utils.findRequiredView(source, R.id.id_opt_arrow_single_view, "field 'removeSingleArrowView'");
    target.blankView = Utils.findRequiredView(source, R.id.id_blank_view, "field 'blankView'");
    // The description names both the field and the method. A missing id therefore reports that a
    // click target is absent, not just a field.
    view = Utils.findRequiredView(source, R.id.id_withdraw_opt_view, "field 'withdrawOptView' and method 'onViewClick'");
    target.withdrawOptView = view;
    // Kept so unbind can clear this listener even though target.withdrawOptView is nulled first.
    view7f0a09bc = view;
    // The Butter Knife debouncing listener drops a click that comes before the previous click's
    // re-enable has run on the main thread. Its flag is shared by every such listener, so a quick
    // tap on a second option is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six click sources reach the same handler, which gets the clicked view as its only
        // argument. Telling the sources apart is left to the handler.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_delete_opt_view, "field 'deleteOptView' and method 'onViewClick'");
    target.deleteOptView = view;
    view7f0a03eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_copy_opt_view, "field 'optCopyView' and method 'onViewClick'");
    target.optCopyView = view;
    view7f0a03d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.copyUpArrowView = Utils.findRequiredView(source, R.id.id_copy_up_arrow_view, "field 'copyUpArrowView'");
    target.copyArrowView = Utils.findRequiredView(source, R.id.id_copy_arrow_view, "field 'copyArrowView'");
    target.optLineView = Utils.findRequiredView(source, R.id.id_opt_line_view, "field 'optLineView'");
    target.copyOptLineView = Utils.findRequiredView(source, R.id.id_copy_opt_line_view, "field 'copyOptLineView'");
    // The single-option views get the same forwarding listener as the full set above.
    view = Utils.findRequiredView(source, R.id.id_delete_opt_single_view, "field 'deleteOptSingleView' and method 'onViewClick'");
    target.deleteOptSingleView = view;
    view7f0a03ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_withdraw_opt_single_view, "field 'withdrawOptSingleView' and method 'onViewClick'");
    target.withdrawOptSingleView = view;
    view7f0a09ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.withdrawOptSingleLayoutView = Utils.findRequiredView(source, R.id.id_withdraw_single_view, "field 'withdrawOptSingleLayoutView'");
    target.deleteOptSingleLayoutView = Utils.findRequiredView(source, R.id.id_delete_single_view, "field 'deleteOptSingleLayoutView'");
    target.deleteOptLayoutView = Utils.findRequiredView(source, R.id.id_delete_layout_view, "field 'deleteOptLayoutView'");
    target.withdrawSingleArrowView = Utils.findRequiredView(source, R.id.id_withdraw_opt_arrow_single_view, "field 'withdrawSingleArrowView'");
    target.withdrawSingleUpArrowView = Utils.findRequiredView(source, R.id.id_withdraw_opt_up_arrow_single_view, "field 'withdrawSingleUpArrowView'");
    // The root view gets only a listener and no field on the popup, so this saved reference is the
    // only handle unbind has on it.
    view = Utils.findRequiredView(source, R.id.id_root_view, "method 'onViewClick'");
    view7f0a0896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbind frees the popup's views and then the click wiring. It may run only once.
    WithDrawOptPopView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws at the guard above, before any listener is touched again.
    this.target = null;

    // Nulls all nineteen view fields bound in the constructor.
    target.arrowView = null;
    target.upArrowView = null;
    target.removeSingleUpArrowView = null;
    target.removeSingleArrowView = null;
    target.blankView = null;
    target.withdrawOptView = null;
    target.deleteOptView = null;
    target.optCopyView = null;
    target.copyUpArrowView = null;
    target.copyArrowView = null;
    target.optLineView = null;
    target.copyOptLineView = null;
    target.deleteOptSingleView = null;
    target.withdrawOptSingleView = null;
    target.withdrawOptSingleLayoutView = null;
    target.deleteOptSingleLayoutView = null;
    target.deleteOptLayoutView = null;
    target.withdrawSingleArrowView = null;
    target.withdrawSingleUpArrowView = null;

    // Listeners are removed through the saved references, since the matching popup fields are
    // already null. Removing them also drops the listeners' hold on the popup.
    view7f0a09bc.setOnClickListener(null);
    view7f0a09bc = null;
    view7f0a03eb.setOnClickListener(null);
    view7f0a03eb = null;
    view7f0a03d3.setOnClickListener(null);
    view7f0a03d3 = null;
    view7f0a03ea.setOnClickListener(null);
    view7f0a03ea = null;
    view7f0a09ba.setOnClickListener(null);
    view7f0a09ba = null;
    view7f0a0896.setOnClickListener(null);
    // The root view's listener goes last. It has no popup field to clear, only this reference.
    view7f0a0896 = null;
  }
}
