/*
 * Binds the save button container and its icon from the activity's view tree into the activity's
 * fields, and unbind clears both fields. An instance can be unbound only once.
 */
package com.lanvalix.md.user.edit.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class MDUserInfoEditBaseActivity_ViewBinding implements Unbinder {
  private MDUserInfoEditBaseActivity target;

  public MDUserInfoEditBaseActivity_ViewBinding(MDUserInfoEditBaseActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MDUserInfoEditBaseActivity_ViewBinding(MDUserInfoEditBaseActivity target, View source) {
    this.target = target;

    target.profile_save_rl = source.findViewById(R.id.id_profile_save_rl);
    // Optional lookup, so a missing view leaves the field null instead of failing.
    target.profile_save_iv = Utils.findOptionalViewAsType(source, R.id.id_profile_save_iv, "field 'profile_save_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    MDUserInfoEditBaseActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profile_save_rl = null;
    target.profile_save_iv = null;
  }
}
