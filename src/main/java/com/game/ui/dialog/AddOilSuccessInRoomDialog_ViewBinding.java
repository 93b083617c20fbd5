// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires an AddOilSuccessInRoomDialog to its layout. The constructor looks up the RecyclerView
 * field and sends debounced clicks on the root layout to onClick. unbind undoes both, and it can
 * run only once.
 */
public class AddOilSuccessInRoomDialog_ViewBinding implements Unbinder {
  private AddOilSuccessInRoomDialog target;

  /**
   * Kept only so that unbind can reach the root layout and remove its listener.
   */
  private View view7f0a0895;

  @UiThread
  public AddOilSuccessInRoomDialog_ViewBinding(final AddOilSuccessInRoomDialog target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing or the view found is not a RecyclerView.
    target.recyclerSwipeLayout = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'recyclerSwipeLayout'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
    view7f0a0895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOilSuccessInRoomDialog target = this.target;
    // Guards against a second unbind, since the first one sets the target field to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSwipeLayout = null;

    // The listener captures the dialog, so it is removed before the reference to the view is
    // dropped.
    view7f0a0895.setOnClickListener(null);
    view7f0a0895 = null;
  }
}
