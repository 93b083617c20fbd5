/*
 * ButterKnife binding for LargeNumberLanternOptDialog. It fills the avatar, name and tip fields
 * from a given root view and routes clicks on the container to onAddViewClick. It keeps the
 * container so that unbind can detach its listener. Only the target-and-source constructor exists
 * here, so callers must pass the inflated root.
 */
package com.game.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class LargeNumberLanternOptDialog_ViewBinding implements Unbinder {
  private LargeNumberLanternOptDialog target;

  private View containerLinearView;

  @UiThread
  public LargeNumberLanternOptDialog_ViewBinding(final LargeNumberLanternOptDialog target, View source) {
    this.target = target;

    // Each required lookup fails if its id is missing or has the wrong type, so the dialog's
    // fields are non-null after construction.
    target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
    target.tipContentTv = Utils.findRequiredViewAsType(source, R.id.id_tip_content_tv, "field 'tipContentTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.id_container_linear, "method 'onAddViewClick'");
    containerLinearView = view;
    // The debouncing wrapper drops rapid repeat taps, so the room link is not opened twice in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LargeNumberLanternOptDialog target = this.target;
    // Calling unbind twice throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatarIv = null;
    target.userNameTv = null;
    target.tipContentTv = null;

    // Detaching the listener stops the container view from holding the dialog through the click
    // handler.
    containerLinearView.setOnClickListener(null);
    containerLinearView = null;
  }
}
