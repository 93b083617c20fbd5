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
 * Binds an avatar image and a selection marker view into a GameDefaultSelectViewHolder, and clears
 * both on unbind.
 */
public class GameDefaultSelectViewHolder_ViewBinding implements Unbinder {
  private GameDefaultSelectViewHolder target;

  @UiThread
  public GameDefaultSelectViewHolder_ViewBinding(GameDefaultSelectViewHolder target, View source) {
    this.target = target;

    target.gameAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_avatar_iv, "field 'gameAvatarIv'", MicoImageView.class);
    // findRequiredView performs no cast and returns a View, so the holder's selectedView field
    // must be declared with a type a View can be assigned to.
    target.selectedView = Utils.findRequiredView(source, R.id.id_user_avatar_selected_view, "field 'selectedView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDefaultSelectViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From this line on, the binding no longer references the holder, and only the holder's own
    // fields remain to be cleared.
    this.target = null;

    target.gameAvatarIv = null;
    target.selectedView = null;
  }
}
