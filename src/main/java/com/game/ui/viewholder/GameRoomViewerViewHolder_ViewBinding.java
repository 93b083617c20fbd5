// Generated code from Butter Knife. Do not modify!
package com.game.ui.viewholder;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.game.widget.StreamerTextView;
import com.lanvalix.image.widget.MicoImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds nine views of a viewer entry into a GameRoomViewerViewHolder: an avatar, a
 * StreamerTextView name, self and shielded status views, four nameplate images and a head frame
 * image.
 */
public class GameRoomViewerViewHolder_ViewBinding implements Unbinder {
  private GameRoomViewerViewHolder target;

  @UiThread
  public GameRoomViewerViewHolder_ViewBinding(GameRoomViewerViewHolder target, View source) {
    this.target = target;

    // Each lookup is required and throws IllegalStateException, naming the field, when its id is
    // missing or holds the wrong class.
    target.gameUserAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_game_user_avatar_iv, "field 'gameUserAvatarIv'", MicoImageView.class);
    // The name view must be a StreamerTextView, whereas the message holder binding requires a
    // StreamerEditView under a different id.
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", StreamerTextView.class);
    // gameUserSelfView and userShieldedStatusView are untyped, so any View under these ids passes.
    target.gameUserSelfView = Utils.findRequiredView(source, R.id.id_game_user_self_view, "field 'gameUserSelfView'");
    target.userShieldedStatusView = Utils.findRequiredView(source, R.id.id_game_user_shielded_status_view, "field 'userShieldedStatusView'");
    // The nameplate fields use the same ids and type as the message holder binding, and all four
    // are required here as well.
    target.nameplateLeftImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_left_img, "field 'nameplateLeftImg'", MicoImageView.class);
    target.nameplateRightImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_right_img, "field 'nameplateRightImg'", MicoImageView.class);
    target.nameplateTopImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_top_img, "field 'nameplateTopImg'", MicoImageView.class);
    target.nameplateBgImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_bg_img, "field 'nameplateBgImg'", MicoImageView.class);
    // headframeImg must also be a MicoImageView.
    target.headframeImg = Utils.findRequiredViewAsType(source, R.id.id_headframe_img, "field 'headframeImg'", MicoImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameRoomViewerViewHolder target = this.target;
    // Throws if unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing follows the bind order across all nine fields.
    target.gameUserAvatarIv = null;
    target.userNameTv = null;
    target.gameUserSelfView = null;
    target.userShieldedStatusView = null;
    target.nameplateLeftImg = null;
    target.nameplateRightImg = null;
    target.nameplateTopImg = null;
    target.nameplateBgImg = null;
    target.headframeImg = null;
  }
}
