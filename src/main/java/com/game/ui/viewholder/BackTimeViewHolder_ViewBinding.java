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
 * Binds the holder's avatar, three text views and one image into its fields. unbind nulls the same
 * five fields, in the same order.
 */
public class BackTimeViewHolder_ViewBinding implements Unbinder {
  private BackTimeViewHolder target;

  @UiThread
  public BackTimeViewHolder_ViewBinding(BackTimeViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is missing or
    // has the wrong class, so the item layout must hold all five ids.
    target.avatarImg = Utils.findRequiredViewAsType(source, R.id.id_avatar_img, "field 'avatarImg'", MicoImageView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.id_name_text, "field 'nameText'", TextView.class);
    target.idTv = Utils.findRequiredViewAsType(source, R.id.id_id_tv, "field 'idTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.id_type_tv, "field 'typeTv'", TextView.class);
    // A plain ImageView is enough for sendedIv, unlike the avatar, which must be a MicoImageView.
    target.sendedIv = Utils.findRequiredViewAsType(source, R.id.id_sended_iv, "field 'sendedIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackTimeViewHolder target = this.target;
    // Throws on a second unbind, since the first one cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the holder holding no references to these views.
    target.avatarImg = null;
    target.nameText = null;
    target.idTv = null;
    target.typeTv = null;
    target.sendedIv = null;
  }
}
