// The ButterKnife binding of PrivilegePromptDialog (a Kotlin class: the build runs no Kotlin
// annotation processing), written in the form ButterKnife's processor gives its bindings.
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
 * Binds two fields and two click sources of the prompt dialog; close and ok both call the dialog's
 * onClick.
 */
public class PrivilegePromptDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, where null shows that the bindings are
   * already gone.
   */
  private PrivilegePromptDialog target;

  /**
   * Stored only so unbind can detach the listener. The anonymous listener keeps the constructor's
   * final target, so nulling this.target alone would still leave the dialog reachable through this
   * view.
   */
  private View viewClose;

  private View viewOk;

  @UiThread
  public PrivilegePromptDialog_ViewBinding(final PrivilegePromptDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, with the quoted description in its message, if the
    // id is absent from source or the view is not of the requested type. The layout must therefore
    // hold every id bound here.
    target.bgImg = Utils.findRequiredViewAsType(source, R.id.id_bg_img, "field 'bgImg'", ImageView.class);
    target.tipsText = Utils.findRequiredViewAsType(source, R.id.id_tips_text, "field 'tipsText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_close_img, "method 'onClick'");
    viewClose = view;
    // Close and ok share onClick, so the dialog can tell them apart only by the view passed in.
    // The debouncing listener drops a second quick tap on either button until the main thread
    // handles its next message.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_ok_text, "method 'onClick'");
    viewOk = view;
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
    PrivilegePromptDialog target = this.target;
    // A second call to unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgImg = null;
    target.tipsText = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
