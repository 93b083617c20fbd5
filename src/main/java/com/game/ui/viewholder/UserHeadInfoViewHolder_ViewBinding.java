// Generated code from Butter Knife. Do not modify!
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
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
 * Binds a UserHeadInfoViewHolder's head image, number image and name text, plus its selected and
 * not-selected item views, to views in the source view. unbind nulls them. Binding fails at the
 * first id that is absent or of the wrong class.
 */
public class UserHeadInfoViewHolder_ViewBinding implements Unbinder {
  private UserHeadInfoViewHolder target;

  @UiThread
  public UserHeadInfoViewHolder_ViewBinding(UserHeadInfoViewHolder target, View source) {
    this.target = target;

    target.userHeadImg = Utils.findRequiredViewAsType(source, R.id.id_user_head_img, "field 'userHeadImg'", MicoImageView.class);
    target.userNumImg = Utils.findRequiredViewAsType(source, R.id.id_user_num_img, "field 'userNumImg'", ImageView.class);
    // The name view is cast to MicoTextView, a class from the widget.ui.textview package.
    target.userNameText = Utils.findRequiredViewAsType(source, R.id.user_name_text, "field 'userNameText'", MicoTextView.class);
    // selectItemView and noSelectItemView are plain Views; only their presence is checked.
    target.selectItemView = Utils.findRequiredView(source, R.id.id_select_item_view, "field 'selectItemView'");
    target.noSelectItemView = Utils.findRequiredView(source, R.id.id_no_select_item_view, "field 'noSelectItemView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHeadInfoViewHolder target = this.target;
    // Throws if this binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userHeadImg = null;
    target.userNumImg = null;
    target.userNameText = null;
    target.selectItemView = null;
    target.noSelectItemView = null;
  }
}
