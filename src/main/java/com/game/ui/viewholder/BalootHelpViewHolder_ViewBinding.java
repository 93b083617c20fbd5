// Generated code from Butter Knife. Do not modify!
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the holder's one help image from its item view and clears it on unbind.
 */
public class BalootHelpViewHolder_ViewBinding implements Unbinder {
  private BalootHelpViewHolder target;

  @UiThread
  public BalootHelpViewHolder_ViewBinding(BalootHelpViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException when source lacks this id or the view there is not an
    // ImageView.
    target.helpImg = Utils.findRequiredViewAsType(source, R.id.id_help_img, "field 'helpImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalootHelpViewHolder target = this.target;
    // A second unbind throws, because the first one set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpImg = null;
  }
}
