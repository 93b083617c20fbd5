// Generated code from Butter Knife. Do not modify!
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the avatar, name text and invite state text of a WealthFriendsViewHolder to views of its
 * row, and clears them in unbind.
 */
public class WealthFriendsViewHolder_ViewBinding implements Unbinder {
  private WealthFriendsViewHolder target;

  @UiThread
  public WealthFriendsViewHolder_ViewBinding(WealthFriendsViewHolder target, View source) {
    this.target = target;

    // The avatar must be a MicoImageView and both texts must be TextViews. A class mismatch or
    // missing id throws an exception that names the field.
    target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
    target.inviteStateTv = Utils.findRequiredViewAsType(source, R.id.id_invite_state_tv, "field 'inviteStateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WealthFriendsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before the fields, which makes a repeat unbind throw.
    this.target = null;

    // After this, the holder keeps none of the three views.
    target.userAvatarIv = null;
    target.userNameTv = null;
    target.inviteStateTv = null;
  }
}
