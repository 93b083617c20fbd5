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
 * Binds fourteen views of a sorted list row into a GameFriendsSortViewHolder. They include an
 * avatar, paired name and online views in a normal and a centered variant, a status text, a
 * divider, a count or tag text, a first-character text, and three views whose fields carry the
 * offical prefix.
 */
public class GameFriendsSortViewHolder_ViewBinding implements Unbinder {
  private GameFriendsSortViewHolder target;

  @UiThread
  public GameFriendsSortViewHolder_ViewBinding(GameFriendsSortViewHolder target, View source) {
    this.target = target;

    // Each of the fourteen lookups is required, so a layout lacking any one of these ids, or
    // holding the wrong class under it, makes the constructor throw IllegalStateException.
    target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
    // userNameCenterTv pairs with userNameTv, and userNameCenterView pairs with userNameView. Both
    // variants are bound every time, so the layout must contain both.
    target.userNameCenterTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_center_tv, "field 'userNameCenterTv'", TextView.class);
    // userOnlineView and userOnlineCenterView are taken as plain Views with no class check.
    target.userOnlineView = Utils.findRequiredView(source, R.id.id_user_online_tag_view, "field 'userOnlineView'");
    target.userOnlineCenterView = Utils.findRequiredView(source, R.id.id_user_online_tag_center_view, "field 'userOnlineCenterView'");
    target.userGameOnlineTv = Utils.findRequiredViewAsType(source, R.id.id_user_status_tip_tv, "field 'userGameOnlineTv'", TextView.class);
    target.bottomLineView = Utils.findRequiredView(source, R.id.id_user_line_view, "field 'bottomLineView'");
    // onlineOrOfficialTagTv is read from the online count id and must be a TextView.
    target.onlineOrOfficialTagTv = Utils.findRequiredViewAsType(source, R.id.id_friends_online_count_tv, "field 'onlineOrOfficialTagTv'", TextView.class);
    target.userNameView = Utils.findRequiredView(source, R.id.id_user_name_view, "field 'userNameView'");
    target.userNameCenterView = Utils.findRequiredView(source, R.id.id_user_name_center_view, "field 'userNameCenterView'");
    target.firstCharTv = Utils.findRequiredViewAsType(source, R.id.id_first_chat_tv, "field 'firstCharTv'", TextView.class);
    // The three offical fields come from ids separate from userAvatarIv and userNameTv, so both
    // sets sit side by side in the same row layout.
    target.officalAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_official_avatar_iv, "field 'officalAvatarIv'", MicoImageView.class);
    target.officalNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_official_name_tv, "field 'officalNameTv'", TextView.class);
    // officalSignIv is checked only as an ImageView, so any ImageView subclass under this id
    // passes.
    target.officalSignIv = Utils.findRequiredViewAsType(source, R.id.id_offical_sign, "field 'officalSignIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameFriendsSortViewHolder target = this.target;
    // A second unbind call throws here because the first call already nulled the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The clear order mirrors the bind order, so a missing line is easy to spot when a field is
    // added or removed.
    target.userAvatarIv = null;
    target.userNameTv = null;
    target.userNameCenterTv = null;
    target.userOnlineView = null;
    target.userOnlineCenterView = null;
    target.userGameOnlineTv = null;
    target.bottomLineView = null;
    target.onlineOrOfficialTagTv = null;
    target.userNameView = null;
    target.userNameCenterView = null;
    target.firstCharTv = null;
    target.officalAvatarIv = null;
    target.officalNameTv = null;
    target.officalSignIv = null;
  }
}
