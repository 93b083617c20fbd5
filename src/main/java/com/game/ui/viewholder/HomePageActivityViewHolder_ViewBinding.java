// Generated code from Butter Knife. Do not modify!
package com.game.ui.viewholder;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the single activityImg view of a HomePageActivityViewHolder and releases it in unbind().
 */
public class HomePageActivityViewHolder_ViewBinding implements Unbinder {
  private HomePageActivityViewHolder target;

  @UiThread
  public HomePageActivityViewHolder_ViewBinding(HomePageActivityViewHolder target, View source) {
    this.target = target;

    // The view with id_activity_img must be a MicoImageView. If it is absent or of another class,
    // construction throws IllegalStateException.
    target.activityImg = Utils.findRequiredViewAsType(source, R.id.id_activity_img, "field 'activityImg'", MicoImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageActivityViewHolder target = this.target;
    // Throws when unbind() is called a second time, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityImg = null;
  }
}
