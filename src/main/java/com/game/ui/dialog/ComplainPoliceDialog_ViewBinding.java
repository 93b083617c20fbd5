// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog;

import android.view.View;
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
 * Binds a ComplainPoliceDialog's complain and confirm texts. It routes debounced clicks from four
 * views, the confirm view, the root layout, the close icon and the give-up text, to the dialog's
 * onViewClickListener. Each clickable view is kept in a field of this binding so that unbind can
 * detach it. unbind also nulls the two dialog fields, and a second call throws.
 */
public class ComplainPoliceDialog_ViewBinding implements Unbinder {
  private ComplainPoliceDialog target;

  /**
   * These four views are kept only so that unbind can clear their listeners.
   */
  private View view7f0a03ba;

  private View view7f0a0895;

  private View view7f0a0395;

  private View view7f0a054c;

  @UiThread
  public ComplainPoliceDialog_ViewBinding(final ComplainPoliceDialog target, View source) {
    this.target = target;

    View view;
    target.complainTv = Utils.findRequiredViewAsType(source, R.id.id_complain_tv, "field 'complainTv'", TextView.class);
    // The confirm view is found once and used twice, as the confirmTv field and as a click source.
    // The description string names both uses so that a lookup error points to either one.
    view = Utils.findRequiredView(source, R.id.id_confirm_view, "field 'confirmTv' and method 'onViewClickListener'");
    // castView throws IllegalStateException if the view at id_confirm_view is not a TextView.
    target.confirmTv = Utils.castView(view, R.id.id_confirm_view, "field 'confirmTv'", TextView.class);
    view7f0a03ba = view;
    // Clicks go to onViewClickListener instead of onClick. All four views share that one handler,
    // which must tell them apart by the view it gets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onViewClickListener'");
    view7f0a0895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    // The close icon and the give-up text are bound only for their clicks and have no matching
    // fields.
    view = Utils.findRequiredView(source, R.id.id_close_iv, "method 'onViewClickListener'");
    view7f0a0395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_give_up_tv, "method 'onViewClickListener'");
    view7f0a054c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the dialog's fields be cleared after this.target is nulled, and a repeat
    // call throws here.
    ComplainPoliceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.complainTv = null;
    target.confirmTv = null;

    // Listeners are detached in attach order, each before its field is nulled.
    view7f0a03ba.setOnClickListener(null);
    view7f0a03ba = null;
    view7f0a0895.setOnClickListener(null);
    view7f0a0895 = null;
    view7f0a0395.setOnClickListener(null);
    view7f0a0395 = null;
    view7f0a054c.setOnClickListener(null);
    view7f0a054c = null;
  }
}
