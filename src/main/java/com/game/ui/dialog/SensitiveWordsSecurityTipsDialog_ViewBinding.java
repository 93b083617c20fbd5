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
 * Binds one field and three click sources, all of which call the dialog's onClick.
 */
public class SensitiveWordsSecurityTipsDialog_ViewBinding implements Unbinder {
  private SensitiveWordsSecurityTipsDialog target;

  /**
   * Stored views exist only so unbind can remove their listeners.
   */
  private View view7f0a07bf;

  private View view7f0a0350;

  private View view7f0a03ba;

  @UiThread
  public SensitiveWordsSecurityTipsDialog_ViewBinding(final SensitiveWordsSecurityTipsDialog target,
      View source) {
    this.target = target;

    View view;
    // The report view is both the reportTv field and a click source, so it is found once and then
    // type-checked as a TextView.
    view = Utils.findRequiredView(source, R.id.id_report_tv, "field 'reportTv' and method 'onClick'");
    target.reportTv = Utils.castView(view, R.id.id_report_tv, "field 'reportTv'", TextView.class);
    view7f0a07bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cancel and confirm get only listeners; onClick tells the three apart only by the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.id_cancel, "method 'onClick'");
    view7f0a0350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All three listeners are debounced, so a cancel tap followed at once by confirm delivers only
    // cancel.
    view = Utils.findRequiredView(source, R.id.id_confirm_view, "method 'onClick'");
    view7f0a03ba = view;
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
    // Read into a local so reportTv can be cleared after this.target is nulled.
    SensitiveWordsSecurityTipsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportTv = null;

    // reportTv was nulled above, but its view keeps its listener until here, where it is detached
    // along with the others.
    view7f0a07bf.setOnClickListener(null);
    view7f0a07bf = null;
    view7f0a0350.setOnClickListener(null);
    view7f0a0350 = null;
    view7f0a03ba.setOnClickListener(null);
    view7f0a03ba = null;
  }
}
