// Generated code from Butter Knife. Do not modify!
package com.game.ui.blackstreet.clone;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;
import widget.md.view.swiperefresh.ExtendRecyclerView;

/**
 * Binds the single id_recycler_view_pull view of CloneVerificationAccountContentFragment to its
 * extendRecycleView field, checking that it is an ExtendRecyclerView. unbind clears the field, and
 * a repeated unbind throws.
 */
public class CloneVerificationAccountContentFragment_ViewBinding implements Unbinder {
  private CloneVerificationAccountContentFragment target;

  @UiThread
  public CloneVerificationAccountContentFragment_ViewBinding(
      CloneVerificationAccountContentFragment target, View source) {
    this.target = target;

    // If the layout lacks this id or uses another class, the exception is thrown here and the
    // fragment's field stays unset.
    target.extendRecycleView = Utils.findRequiredViewAsType(source, R.id.id_recycler_view_pull, "field 'extendRecycleView'", ExtendRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloneVerificationAccountContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.extendRecycleView = null;
  }
}
