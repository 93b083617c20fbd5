// Generated code from Butter Knife. Do not modify!
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Binds avatar, sex icon, age, name and a game container from a LuckyMatchViewHolder's layout and
 * clears all five in unbind().
 */
public class LuckyMatchViewHolder_ViewBinding implements Unbinder {
  private LuckyMatchViewHolder target;

  @UiThread
  public LuckyMatchViewHolder_ViewBinding(LuckyMatchViewHolder target, View source) {
    this.target = target;

    target.avatarImg = Utils.findRequiredViewAsType(source, R.id.id_avatar_img, "field 'avatarImg'", MicoImageView.class);
    // sexImg needs only an ImageView, while the avatar above needs a MicoImageView.
    target.sexImg = Utils.findRequiredViewAsType(source, R.id.id_user_sex_iv, "field 'sexImg'", ImageView.class);
    target.ageTv = Utils.findRequiredViewAsType(source, R.id.id_user_age_tv, "field 'ageTv'", TextView.class);
    // usernameTv uses id_user_name_tv, the same id that both GameUserSearch binders use for their
    // name views.
    target.usernameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'usernameTv'", TextView.class);
    // gameLinear must be a LinearLayout; any other class there throws at construction.
    target.gameLinear = Utils.findRequiredViewAsType(source, R.id.id_game_linear, "field 'gameLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is set to null.
    LuckyMatchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarImg = null;
    target.sexImg = null;
    target.ageTv = null;
    target.usernameTv = null;
    target.gameLinear = null;
  }
}
