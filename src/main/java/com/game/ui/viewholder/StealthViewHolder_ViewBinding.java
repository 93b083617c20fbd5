// Generated code from Butter Knife. Do not modify!
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.game.widget.SwitchButton;
import com.lanvalix.image.widget.MicoImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a StealthViewHolder's bottom line, icon, user name, user id text and switch to views in
 * its row, found by resource id. The row layout must contain all five ids with matching classes.
 * unbind clears the same fields and may run once.
 */
public class StealthViewHolder_ViewBinding implements Unbinder {
  private StealthViewHolder target;

  @UiThread
  public StealthViewHolder_ViewBinding(StealthViewHolder target, View source) {
    this.target = target;

    // BottomLineView is a plain View and only has to exist.
    target.BottomLineView = Utils.findRequiredView(source, R.id.id_bottom_line, "field 'BottomLineView'");
    target.iconImg = Utils.findRequiredViewAsType(source, R.id.id_icon_img, "field 'iconImg'", MicoImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
    target.userIdTv = Utils.findRequiredViewAsType(source, R.id.id_user_id_tv, "field 'userIdTv'", TextView.class);
    // itemSwitchView must be a SwitchButton; any other class under this id makes the lookup throw.
    target.itemSwitchView = Utils.findRequiredViewAsType(source, R.id.id_item_switch_view, "field 'itemSwitchView'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StealthViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on target is null, so a repeated unbind throws.
    this.target = null;

    target.BottomLineView = null;
    target.iconImg = null;
    target.userNameTv = null;
    target.userIdTv = null;
    target.itemSwitchView = null;
  }
}
