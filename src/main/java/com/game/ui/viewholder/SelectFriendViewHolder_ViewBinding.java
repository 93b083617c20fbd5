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
 * Looks up the avatar background, avatar image, name text and selection mark of a
 * SelectFriendViewHolder by id in its item view and stores them on the holder. unbind later sets
 * the same four fields back to null.
 */
public class SelectFriendViewHolder_ViewBinding implements Unbinder {
  private SelectFriendViewHolder target;

  @UiThread
  public SelectFriendViewHolder_ViewBinding(SelectFriendViewHolder target, View source) {
    this.target = target;

    // avatarBg is looked up as a plain View, so any view class fits under that id. The other three
    // must match their stated classes, or the lookup throws.
    target.avatarBg = Utils.findRequiredView(source, R.id.id_avatar_bg, "field 'avatarBg'");
    target.avatarImg = Utils.findRequiredViewAsType(source, R.id.id_avatar_img, "field 'avatarImg'", MicoImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.id_name_tv, "field 'nameTv'", TextView.class);
    target.selectImg = Utils.findRequiredViewAsType(source, R.id.id_select_img, "field 'selectImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectFriendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.avatarBg = null;
    target.avatarImg = null;
    target.nameTv = null;
    target.selectImg = null;
  }
}
