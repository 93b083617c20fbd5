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
 * Binds four views of a GameUserSearchViewHolder's layout into its fields in the constructor and
 * sets them back to null in unbind().
 */
public class GameUserSearchViewHolder_ViewBinding implements Unbinder {
  private GameUserSearchViewHolder target;

  @UiThread
  public GameUserSearchViewHolder_ViewBinding(GameUserSearchViewHolder target, View source) {
    this.target = target;

    target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
    // The relation text and the progress view come from ids that start with id_user_relation_ship.
    // The progress view is fetched untyped, so any View works there.
    target.relationShipOptTv = Utils.findRequiredViewAsType(source, R.id.id_user_relation_ship_opt_tv, "field 'relationShipOptTv'", TextView.class);
    target.requestPbView = Utils.findRequiredView(source, R.id.id_user_relation_ship_pb, "field 'requestPbView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameUserSearchViewHolder target = this.target;
    // Guards against a repeated unbind(): the first call leaves this.target null, so the second
    // throws here before touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatarIv = null;
    target.userNameTv = null;
    target.relationShipOptTv = null;
    target.requestPbView = null;
  }
}
