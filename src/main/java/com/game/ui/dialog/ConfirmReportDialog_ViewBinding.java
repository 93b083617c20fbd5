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
import com.lanvalix.image.widget.MicoImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a ConfirmReportDialog's title, tips, block text, avatar image and user-name views from a
 * source hierarchy. It sends debounced clicks on the block view and the cancel view to the
 * dialog's onClick. unbind nulls the five dialog fields, detaches both listeners and may run only
 * once.
 */
public class ConfirmReportDialog_ViewBinding implements Unbinder {
  private ConfirmReportDialog target;

  /**
   * Kept only for unbind, which removes the listener from each of these views.
   */
  private View view7f0a0338;

  private View view7f0a0355;

  @UiThread
  public ConfirmReportDialog_ViewBinding(final ConfirmReportDialog target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.id_tips_tv, "field 'tipsTv'", TextView.class);
    // One lookup supplies both the blockTv field and the click target. castView then requires the
    // view to be a TextView.
    view = Utils.findRequiredView(source, R.id.id_block_view, "field 'blockTv' and method 'onClick'");
    target.blockTv = Utils.castView(view, R.id.id_block_view, "field 'blockTv'", TextView.class);
    view7f0a0338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The avatar must be a MicoImageView. Any other class at user_avatar_img throws
    // IllegalStateException.
    target.avatarImg = Utils.findRequiredViewAsType(source, R.id.user_avatar_img, "field 'avatarImg'", MicoImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    // The cancel view gets only a click listener and no dialog field.
    view = Utils.findRequiredView(source, R.id.id_cancel_view, "method 'onClick'");
    view7f0a0355 = view;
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
    ConfirmReportDialog target = this.target;
    // A second unbind throws here, since the first one sets this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.tipsTv = null;
    target.blockTv = null;
    // Nulling these fields drops the dialog's references to the views.
    target.avatarImg = null;
    target.userNameTv = null;

    // The listeners capture the dialog, so they are removed before the stored views are released.
    view7f0a0338.setOnClickListener(null);
    view7f0a0338 = null;
    view7f0a0355.setOnClickListener(null);
    view7f0a0355 = null;
  }
}
