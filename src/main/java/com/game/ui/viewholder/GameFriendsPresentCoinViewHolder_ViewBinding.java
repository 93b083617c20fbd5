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
 * Fills seven view fields of a GameFriendsPresentCoinViewHolder from one layout: an avatar, a
 * name, sending and sent-status views, a first-character text, a divider and a coin text. It
 * clears all seven together on unbind.
 */
public class GameFriendsPresentCoinViewHolder_ViewBinding implements Unbinder {
  private GameFriendsPresentCoinViewHolder target;

  @UiThread
  public GameFriendsPresentCoinViewHolder_ViewBinding(GameFriendsPresentCoinViewHolder target,
      View source) {
    this.target = target;

    // Ids such as the avatar and divider ids also occur in other holders here. Each binding
    // searches only within its own source view, so shared ids do not clash.
    target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
    target.userNameCenterTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_center_tv, "field 'userNameCenterTv'", TextView.class);
    target.sendingView = Utils.findRequiredViewAsType(source, R.id.id_sending_view, "field 'sendingView'", TextView.class);
    target.firstCharTv = Utils.findRequiredViewAsType(source, R.id.id_first_chat_tv, "field 'firstCharTv'", TextView.class);
    // bottomLineView and sentStatusView are fetched without a class check, so they stay plain
    // Views. Callers must cast them before using any subclass methods.
    target.bottomLineView = Utils.findRequiredView(source, R.id.id_user_line_view, "field 'bottomLineView'");
    target.sentStatusView = Utils.findRequiredView(source, R.id.id_sent_status_view, "field 'sentStatusView'");
    // As the last lookup, this runs only after the six lookups above have succeeded.
    target.presentCoinTv = Utils.findRequiredViewAsType(source, R.id.id_present_coin_tv, "field 'presentCoinTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameFriendsPresentCoinViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the holder with no reference to the released views.
    target.userAvatarIv = null;
    target.userNameCenterTv = null;
    target.sendingView = null;
    target.firstCharTv = null;
    target.bottomLineView = null;
    target.sentStatusView = null;
    target.presentCoinTv = null;
  }
}
