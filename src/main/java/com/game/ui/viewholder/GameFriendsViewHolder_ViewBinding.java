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
 * Binds eight views of a row into a GameFriendsViewHolder: an avatar, two name texts, two status
 * tip texts, a delete view, a content container and a status tip container.
 */
public class GameFriendsViewHolder_ViewBinding implements Unbinder {
  private GameFriendsViewHolder target;

  @UiThread
  public GameFriendsViewHolder_ViewBinding(GameFriendsViewHolder target, View source) {
    this.target = target;

    // All eight lookups are required, so the constructor throws IllegalStateException on the first
    // id that is missing or holds a view of the wrong class.
    target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
    target.userNameCenterTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_center_tv, "field 'userNameCenterTv'", TextView.class);
    // userStatusTipTv and userStatusTipView come from different ids: the first is checked as a
    // TextView and the second is an unchecked View.
    target.userStatusTipTv = Utils.findRequiredViewAsType(source, R.id.id_user_status_tip_tv, "field 'userStatusTipTv'", TextView.class);
    // The type check applies to the runtime class of the view, not to its id name, so the view
    // under this id ending in _view must still be a TextView.
    target.userStatusTipInviteTv = Utils.findRequiredViewAsType(source, R.id.id_invite_user_status_tip_view, "field 'userStatusTipInviteTv'", TextView.class);
    // deleteFriendView and userContentView are untyped, so any View subclass in the layout
    // satisfies them.
    target.deleteFriendView = Utils.findRequiredView(source, R.id.id_delete_friend_view, "field 'deleteFriendView'");
    target.userContentView = Utils.findRequiredView(source, R.id.id_user_list_view, "field 'userContentView'");
    target.userStatusTipView = Utils.findRequiredView(source, R.id.id_user_status_tip_view, "field 'userStatusTipView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameFriendsViewHolder target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eight fields are nulled so the holder drops the views it received.
    target.userAvatarIv = null;
    target.userNameTv = null;
    target.userNameCenterTv = null;
    target.userStatusTipTv = null;
    target.userStatusTipInviteTv = null;
    target.deleteFriendView = null;
    target.userContentView = null;
    target.userStatusTipView = null;
  }
}
