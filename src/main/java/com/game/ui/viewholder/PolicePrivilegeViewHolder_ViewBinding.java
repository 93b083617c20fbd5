// Generated code from Butter Knife. Do not modify!
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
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
 * Binds three remove icons, a user avatar and a user name view of a PolicePrivilegeViewHolder and
 * clears all five in unbind().
 */
public class PolicePrivilegeViewHolder_ViewBinding implements Unbinder {
  private PolicePrivilegeViewHolder target;

  @UiThread
  public PolicePrivilegeViewHolder_ViewBinding(PolicePrivilegeViewHolder target, View source) {
    this.target = target;

    // The three remove icons need only be ImageViews. They come from id_remove_avatar_img,
    // id_remove_mic_img and id_remove_name_img.
    target.removeAvatarImg = Utils.findRequiredViewAsType(source, R.id.id_remove_avatar_img, "field 'removeAvatarImg'", ImageView.class);
    target.removeMicImg = Utils.findRequiredViewAsType(source, R.id.id_remove_mic_img, "field 'removeMicImg'", ImageView.class);
    target.removeNameImg = Utils.findRequiredViewAsType(source, R.id.id_remove_name_img, "field 'removeNameImg'", ImageView.class);
    // The avatar must be a MicoImageView from id_user_avatar_img and the name a TextView from
    // id_user_name_text. These ids differ from the _iv and _tv ids other binders use.
    target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_img, "field 'userAvatarIv'", MicoImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_text, "field 'userNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicePrivilegeViewHolder target = this.target;
    // Throws on a second unbind() because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.removeAvatarImg = null;
    target.removeMicImg = null;
    target.removeNameImg = null;
    target.userAvatarIv = null;
    target.userNameTv = null;
  }
}
