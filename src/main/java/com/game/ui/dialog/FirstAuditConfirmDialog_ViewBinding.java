// The ButterKnife binding of FirstAuditConfirmDialog (a Kotlin class: the build runs no Kotlin
// annotation processing), written in the form ButterKnife's processor gives its bindings.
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
 * Binds FirstAuditConfirmDialog's note text and three clickable views once its layout exists, and
 * reverses both in unbind; notesText must be a non-private field visible in this package, because
 * it is assigned directly.
 */
public class FirstAuditConfirmDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as cleared, so a
   * second unbind throws.
   */
  private FirstAuditConfirmDialog target;

  /**
   * The dialog has no field for the reselect, confirm or close views, so these holders exist only
   * so that unbind can detach their listeners.
   */
  private View viewReselect;

  private View viewConfirm;

  private View viewClose;

  @UiThread
  public FirstAuditConfirmDialog_ViewBinding(final FirstAuditConfirmDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException mentioning "field 'notesText'" if the id
    // is missing or the view is not a TextView, so a layout mismatch fails at bind time.
    target.notesText = Utils.findRequiredViewAsType(source, R.id.id_note_text, "field 'notesText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_reselect_text, "method 'onClick'");
    viewReselect = view;
    // All three views call the same onClick(View), so the dialog must branch on the passed view's
    // id to tell reselect, confirm and close apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_confirm_text, "method 'onClick'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_close_iv, "method 'onClick'");
    viewClose = view;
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
    // The local copy is needed because this.target is cleared first, and the dialog's field is
    // then nulled through the copy.
    FirstAuditConfirmDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notesText = null;

    viewReselect.setOnClickListener(null);
    viewReselect = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
