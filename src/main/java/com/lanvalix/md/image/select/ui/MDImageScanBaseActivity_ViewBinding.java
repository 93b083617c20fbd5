/*
 * Binds the scan screen's pager, choose container, confirm button and index label from a root
 * view, and routes clicks on id_ok_rl to onConfirm and on id_choose_ll to onChoose. unbind nulls
 * the fields and removes both listeners.
 */
package com.lanvalix.md.image.select.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class MDImageScanBaseActivity_ViewBinding implements Unbinder {
  private MDImageScanBaseActivity target;

  /**
   * Kept so that unbind can detach the click listeners after the target's fields have been nulled.
   */
  private View confirmView;
  private View chooseView;

  public MDImageScanBaseActivity_ViewBinding(MDImageScanBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MDImageScanBaseActivity_ViewBinding(final MDImageScanBaseActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.id_vp, "field 'viewPager'", ViewPager.class);
    // Bound as a plain View. Its id, id_choose_lv, differs from id_choose_ll, the view that
    // receives the choose clicks.
    target.chooseLv = Utils.findRequiredView(source, R.id.id_choose_lv, "field 'chooseLv'");
    View view;
    // One view serves as both the confirmBtn field and the onConfirm click target, so enabling or
    // disabling confirmBtn affects the same view that is clicked.
    view = Utils.findRequiredView(source, R.id.id_ok_rl, "field 'confirmBtn' and method 'onConfirm'");
    target.confirmBtn = view;
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
    target.selectIndexTV = Utils.findRequiredViewAsType(source, R.id.id_select_index_tv, "field 'selectIndexTV'", TextView.class);
    // Only the click is bound here; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.id_choose_ll, "method 'onChoose'");
    chooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoose();
      }
    });
  }

  @Override
  public void unbind() {
    MDImageScanBaseActivity target = this.target;
    // A second unbind throws here instead of touching views that have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.chooseLv = null;
    target.confirmBtn = null;
    target.selectIndexTV = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    chooseView.setOnClickListener(null);
    chooseView = null;
  }
}
