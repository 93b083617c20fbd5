// Generated code from Butter Knife. Do not modify!
package com.game.ui.viewholder;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the single avatar image of the holder's item view and clears it again on unbind.
 */
public class AvatarSimpleViewHolder_ViewBinding implements Unbinder {
  private AvatarSimpleViewHolder target;

  @UiThread
  public AvatarSimpleViewHolder_ViewBinding(AvatarSimpleViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException when source lacks this id or the view there is not a
    // MicoImageView.
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'avatarIv'", MicoImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvatarSimpleViewHolder target = this.target;
    // A second unbind throws here because the first one set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarIv = null;
  }
}
