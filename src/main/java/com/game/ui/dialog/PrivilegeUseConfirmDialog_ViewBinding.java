// The ButterKnife binding of PrivilegeUseConfirmDialog (a Kotlin class: the build runs no Kotlin
// annotation processing), written in the form ButterKnife's processor gives its bindings.
package com.game.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import widget.ui.textview.MicoTextView;

/**
 * Binds twelve fields and two click sources of the confirm dialog; confirm and close both call
 * onClick.
 */
public class PrivilegeUseConfirmDialog_ViewBinding implements Unbinder {
  private PrivilegeUseConfirmDialog target;

  private View viewConfirm;

  private View viewClose;

  @UiThread
  public PrivilegeUseConfirmDialog_ViewBinding(final PrivilegeUseConfirmDialog target, View source) {
    this.target = target;

    View view;
    // The shut-up and remove groups are both bound on every construction. The layout must contain
    // both groups and all their child views, or the constructor throws IllegalStateException at
    // the first one missing.
    target.shutUpLayout = Utils.findRequiredViewAsType(source, R.id.id_shut_up_layout, "field 'shutUpLayout'", ViewGroup.class);
    target.removeLayout = Utils.findRequiredViewAsType(source, R.id.id_remove_layout, "field 'removeLayout'", ViewGroup.class);
    // The avatar and name views must be MicoImageView and MicoTextView, or subclasses of them. A
    // plain ImageView or TextView under these ids fails the type check.
    target.shutUpAvatarImg = Utils.findRequiredViewAsType(source, R.id.id_shut_up_avatar_img, "field 'shutUpAvatarImg'", MicoImageView.class);
    target.shutUpNameText = Utils.findRequiredViewAsType(source, R.id.id_shut_up_name_text, "field 'shutUpNameText'", MicoTextView.class);
    target.shutUpTimeText = Utils.findRequiredViewAsType(source, R.id.id_shut_up_time_text, "field 'shutUpTimeText'", TextView.class);
    target.removeNameText = Utils.findRequiredViewAsType(source, R.id.id_remove_name_text, "field 'removeNameText'", MicoTextView.class);
    target.removeTitleText = Utils.findRequiredViewAsType(source, R.id.id_remove_title_text, "field 'removeTitleText'", TextView.class);
    target.removeAvatarImg = Utils.findRequiredViewAsType(source, R.id.id_remove_avatar_img, "field 'removeAvatarImg'", MicoImageView.class);
    // The confirm view is looked up once and then serves as both a field and a click source. The
    // description names both uses, so a missing id reports either one.
    view = Utils.findRequiredView(source, R.id.id_confirm_img, "field 'confirmImg' and method 'onClick'");
    // castView checks that the view found above is an ImageView before it is assigned.
    target.confirmImg = Utils.castView(view, R.id.id_confirm_img, "field 'confirmImg'", ImageView.class);
    viewConfirm = view;
    // Confirm and close share onClick, which receives the tapped view and has only that to tell
    // them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three are plain fields with no listener, so taps on them reach no handler through this
    // binding.
    target.confirmText = Utils.findRequiredViewAsType(source, R.id.id_confirm_text, "field 'confirmText'", TextView.class);
    target.iconImg = Utils.findRequiredViewAsType(source, R.id.id_icon_img, "field 'iconImg'", ImageView.class);
    target.countDownTipsText = Utils.findRequiredViewAsType(source, R.id.id_count_down_tips_text, "field 'countDownTipsText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_close_img, "method 'onClick'");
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
    // Read into a local so the dialog's fields can still be cleared after this.target is nulled.
    PrivilegeUseConfirmDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, including confirmImg. Its view keeps its
    // listener until the lines below.
    target.shutUpLayout = null;
    target.removeLayout = null;
    target.shutUpAvatarImg = null;
    target.shutUpNameText = null;
    target.shutUpTimeText = null;
    target.removeNameText = null;
    target.removeTitleText = null;
    target.removeAvatarImg = null;
    target.confirmImg = null;
    target.confirmText = null;
    target.iconImg = null;
    target.countDownTipsText = null;

    // Removing the listeners drops each view's reference to the anonymous classes, which hold the
    // dialog through the captured constructor parameter.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
