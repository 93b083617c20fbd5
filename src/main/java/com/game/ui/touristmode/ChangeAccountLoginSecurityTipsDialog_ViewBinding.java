/*
 * Binds the security-tips dialog's views with ButterKnife. The constructor looks up three required
 * views in the given source layout and stores them in the dialog's fields. It also attaches
 * debounced click listeners to the cancel and ok views, and both listeners call the dialog's
 * onClick. unbind reverses all of this and may be called only once per binding.
 */
package com.game.ui.touristmode;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public final class ChangeAccountLoginSecurityTipsDialog_ViewBinding implements Unbinder {
  private ChangeAccountLoginSecurityTipsDialog target;

  /**
   * Kept only so unbind can remove the listener; the dialog itself holds this view as cancelText.
   */
  private View cancelTextView;

  private View okTextView;

  public ChangeAccountLoginSecurityTipsDialog_ViewBinding(
      ChangeAccountLoginSecurityTipsDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming this field if the id is missing from
    // source or the view is not a TextView.
    target.changeTipsText = Utils.findRequiredViewAsType(source, R.id.id_change_tips_tv, "field 'changeTipsText'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.id_cancel_text, "field 'cancelText' and method 'onClick'");
    target.cancelText = Utils.castView(view, R.id.id_cancel_text, "field 'cancelText'", TextView.class);
    cancelTextView = view;
    // Both listeners forward to the same onClick, so the dialog tells cancel from ok by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_ok_text, "field 'okText' and method 'onClick'");
    target.okText = Utils.castView(view, R.id.id_ok_text, "field 'okText'", TextView.class);
    okTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeAccountLoginSecurityTipsDialog target = this.target;
    // Clearing target first makes a second unbind throw here instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changeTipsText = null;
    target.cancelText = null;
    target.okText = null;

    cancelTextView.setOnClickListener(null);
    cancelTextView = null;
    okTextView.setOnClickListener(null);
    okTextView = null;
  }
}
