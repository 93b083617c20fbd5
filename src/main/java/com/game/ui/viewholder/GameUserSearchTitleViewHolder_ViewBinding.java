// Generated code from Butter Knife. Do not modify!
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the single userNameTv field of a GameUserSearchTitleViewHolder from its layout and empties
 * it again in unbind().
 */
public class GameUserSearchTitleViewHolder_ViewBinding implements Unbinder {
  private GameUserSearchTitleViewHolder target;

  @UiThread
  public GameUserSearchTitleViewHolder_ViewBinding(GameUserSearchTitleViewHolder target,
      View source) {
    this.target = target;

    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
  }

  /**
   * Clears this.target before the field, so a second unbind() finds null and throws instead of
   * running again.
   */
  @Override
  @CallSuper
  public void unbind() {
    GameUserSearchTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer holds the TextView.
    target.userNameTv = null;
  }
}
