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
 * Binds avatar, head frame, a self marker and a shielded status view of a
 * PrivateChatRoomViewerViewHolder and releases them in unbind().
 */
public class PrivateChatRoomViewerViewHolder_ViewBinding implements Unbinder {
  private PrivateChatRoomViewerViewHolder target;

  @UiThread
  public PrivateChatRoomViewerViewHolder_ViewBinding(PrivateChatRoomViewerViewHolder target,
      View source) {
    this.target = target;

    // Uses id_game_user_avatar_iv and, below, id_game_user_self_view, the same ids
    // KillGameGameResultViewHolder_ViewBinding reads, where they are typed as MicoImageView and
    // ImageView.
    target.gameUserAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_game_user_avatar_iv, "field 'gameUserAvatarIv'", MicoImageView.class);
    // The self and shielded status views are fetched untyped, so any View class fits their ids.
    target.gameUserSelfView = Utils.findRequiredView(source, R.id.id_game_user_self_view, "field 'gameUserSelfView'");
    target.headframeImg = Utils.findRequiredViewAsType(source, R.id.id_headframe_img, "field 'headframeImg'", MicoImageView.class);
    target.userShieldedStatusView = Utils.findRequiredView(source, R.id.id_game_user_shielded_status_view, "field 'userShieldedStatusView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateChatRoomViewerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so the check above catches a repeat call.
    this.target = null;

    target.gameUserAvatarIv = null;
    target.gameUserSelfView = null;
    target.headframeImg = null;
    target.userShieldedStatusView = null;
  }
}
