// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog.starlight;

import android.view.View;
import android.widget.ImageView;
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
 * Binds a StarActivityUpdateAccountDialog to a source view: the constructor fills five view fields
 * through required lookups and gives three views (the upgrade text, the cancel view and the root
 * layout) debounced listeners that all call the same onClick on the target. It must run on the UI
 * thread before the dialog touches those fields. unbind later nulls the fields and detaches the
 * three listeners through the views held here.
 */
public class StarActivityUpdateAccountDialog_ViewBinding implements Unbinder {
  private StarActivityUpdateAccountDialog target;

  /**
   * Held only so unbind can remove this view's click listener; the two fields below do the same
   * for the cancel view and the root layout.
   */
  private View view7f0a08ee;

  private View view7f0a0355;

  private View view7f0a0895;

  @UiThread
  public StarActivityUpdateAccountDialog_ViewBinding(final StarActivityUpdateAccountDialog target,
      View source) {
    this.target = target;

    View view;
    target.topidTv = Utils.findRequiredViewAsType(source, R.id.id_topid_text, "field 'topidTv'", TextView.class);
    // The upgrade text is looked up once and serves as both the field and the click source, so it
    // is found as a plain View and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.id_upgrade_text, "field 'upgradeTv' and method 'onClick'");
    target.upgradeTv = Utils.castView(view, R.id.id_upgrade_text, "field 'upgradeTv'", TextView.class);
    view7f0a08ee = view;
    // The debouncing listener drops repeated taps that arrive before the current click has been
    // dispatched, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.id_tips_tv, "field 'tipsTv'", TextView.class);
    target.upgradeSuccessImg = Utils.findRequiredViewAsType(source, R.id.id_upgrade_success_img, "field 'upgradeSuccessImg'", ImageView.class);
    // The cancel view and root layout have no field on the dialog; they only carry the shared
    // handler, so onClick has to tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.id_cancel_view, "method 'onClick'");
    view7f0a0355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
    view7f0a0895 = view;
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
    StarActivityUpdateAccountDialog target = this.target;
    // The first unbind sets target to null, so a second call throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topidTv = null;
    target.upgradeTv = null;
    target.titleTv = null;
    target.tipsTv = null;
    target.upgradeSuccessImg = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, and through
    // them the dialog, reachable.
    view7f0a08ee.setOnClickListener(null);
    view7f0a08ee = null;
    view7f0a0355.setOnClickListener(null);
    view7f0a0355 = null;
    view7f0a0895.setOnClickListener(null);
    view7f0a0895 = null;
  }
}
