// Generated code from Butter Knife. Do not modify!
package com.game.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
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
 * Binds five views of one LuckyMatchAdapter.ViewHolder row from its item view by resource id, then
 * clears them on unbind. The constructor fills the holder's fields in order. unbind nulls the same
 * fields and drops the holder reference, so a second unbind call fails instead of quietly running
 * twice.
 */
public class LuckyMatchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LuckyMatchAdapter.ViewHolder target;

  @UiThread
  public LuckyMatchAdapter$ViewHolder_ViewBinding(LuckyMatchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Butter Knife's findRequiredView throws if source lacks the id. Any field assigned before the
    // failing lookup stays set.
    target.bgView = Utils.findRequiredView(source, R.id.id_bg_view, "field 'bgView'");
    // findRequiredViewAsType also checks the view's class, so a layout change that swaps the
    // widget type at id_avatar_img fails here rather than at first use.
    target.avatarImg = Utils.findRequiredViewAsType(source, R.id.id_avatar_img, "field 'avatarImg'", MicoImageView.class);
    target.usernameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'usernameTv'", TextView.class);
    target.userAvatarBgView = Utils.findRequiredView(source, R.id.id_user_avatar_view, "field 'userAvatarBgView'");
    target.gameLinear = Utils.findRequiredViewAsType(source, R.id.id_game_linear, "field 'gameLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckyMatchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgView = null;
    target.avatarImg = null;
    target.usernameTv = null;
    target.userAvatarBgView = null;
    target.gameLinear = null;
  }
}
