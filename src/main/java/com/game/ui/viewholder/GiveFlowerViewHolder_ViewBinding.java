// Generated code from Butter Knife. Do not modify!
package com.game.ui.viewholder;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;
import widget.ui.textview.MicoTextView;

/**
 * Binds numText and lineView of a GiveFlowerViewHolder from the layout passed as source and clears
 * both in unbind().
 */
public class GiveFlowerViewHolder_ViewBinding implements Unbinder {
  private GiveFlowerViewHolder target;

  @UiThread
  public GiveFlowerViewHolder_ViewBinding(GiveFlowerViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if id_text_num is absent or is not a MicoTextView. lineView
    // below is taken as a plain View with no cast.
    target.numText = Utils.findRequiredViewAsType(source, R.id.id_text_num, "field 'numText'", MicoTextView.class);
    target.lineView = Utils.findRequiredView(source, R.id.id_line, "field 'lineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GiveFlowerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so any later unbind() call fails at the check above.
    this.target = null;

    target.numText = null;
    target.lineView = null;
  }
}
