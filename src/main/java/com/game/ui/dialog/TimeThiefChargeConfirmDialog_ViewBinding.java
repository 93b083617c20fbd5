// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog;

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
 * Connects a TimeThiefChargeConfirmDialog to the views in its layout. The constructor looks up
 * five display views by id under source and stores them in the dialog's fields. It then attaches a
 * click listener to the confirm view, the root layout and the close view, and all three call the
 * dialog's single onViewClick with the tapped view. The three clickable views are kept in fields
 * only so that unbind can detach their listeners later. unbind must follow the constructor exactly
 * once; it nulls the dialog's view fields and the listeners so that neither side keeps the other's
 * views alive.
 */
public class TimeThiefChargeConfirmDialog_ViewBinding implements Unbinder {
  private TimeThiefChargeConfirmDialog target;

  private View view7f0a03ba;

  private View view7f0a0895;

  private View view7f0a03b6;

  @UiThread
  public TimeThiefChargeConfirmDialog_ViewBinding(final TimeThiefChargeConfirmDialog target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is absent under
    // source or the view is not of the given class, so a layout change surfaces when the dialog
    // binds rather than later as a null.
    target.payAttentionTv = Utils.findRequiredViewAsType(source, R.id.id_pay_attention, "field 'payAttentionTv'", TextView.class);
    target.typeImg = Utils.findRequiredViewAsType(source, R.id.id_type_img, "field 'typeImg'", ImageView.class);
    target.chargeTips = Utils.findRequiredViewAsType(source, R.id.id_charge_tips, "field 'chargeTips'", TextView.class);
    target.validText = Utils.findRequiredViewAsType(source, R.id.id_valid_text, "field 'validText'", TextView.class);
    target.confirmText = Utils.findRequiredViewAsType(source, R.id.id_confirm_text, "field 'confirmText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_confirm_view, "method 'onViewClick'");
    view7f0a03ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onViewClick'");
    view7f0a0895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_close_view, "method 'onViewClick'");
    view7f0a03b6 = view;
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
    TimeThiefChargeConfirmDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payAttentionTv = null;
    target.typeImg = null;
    target.chargeTips = null;
    target.validText = null;
    target.confirmText = null;

    view7f0a03ba.setOnClickListener(null);
    view7f0a03ba = null;
    view7f0a0895.setOnClickListener(null);
    view7f0a0895 = null;
    view7f0a03b6.setOnClickListener(null);
    view7f0a03b6 = null;
  }
}
