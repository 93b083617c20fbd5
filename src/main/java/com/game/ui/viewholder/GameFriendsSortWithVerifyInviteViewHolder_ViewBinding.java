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
import widget.ui.textview.MicoTextView;

/**
 * Binds an avatar, a verify text, a name, a divider and a first-character text into a
 * GameFriendsSortWithVerifyInviteViewHolder. Two of these are typed MicoTextView rather than
 * TextView.
 */
public class GameFriendsSortWithVerifyInviteViewHolder_ViewBinding implements Unbinder {
  private GameFriendsSortWithVerifyInviteViewHolder target;

  @UiThread
  public GameFriendsSortWithVerifyInviteViewHolder_ViewBinding(
      GameFriendsSortWithVerifyInviteViewHolder target, View source) {
    this.target = target;

    // The avatar id here ends in _img, not the _iv used by other holders, so a layout built for
    // those holders does not satisfy this lookup.
    target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_img, "field 'userAvatarIv'", MicoImageView.class);
    // The required class is MicoTextView, so a plain TextView under this id fails the type check
    // with IllegalStateException.
    target.verifyText = Utils.findRequiredViewAsType(source, R.id.id_verify_text, "field 'verifyText'", MicoTextView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", MicoTextView.class);
    // bottomLineView is taken untyped, so any View under the divider id is accepted.
    target.bottomLineView = Utils.findRequiredView(source, R.id.id_user_line_view, "field 'bottomLineView'");
    target.firstCharTv = Utils.findRequiredViewAsType(source, R.id.id_first_chat_tv, "field 'firstCharTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameFriendsSortWithVerifyInviteViewHolder target = this.target;
    // Calling unbind twice throws here rather than clearing the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the five fields bound above is nulled, matching the constructor one to one.
    target.userAvatarIv = null;
    target.verifyText = null;
    target.userNameTv = null;
    target.bottomLineView = null;
    target.firstCharTv = null;
  }
}
