// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a CloneResultDialog's cloned-number text and sends debounced clicks on the confirm view
 * and the root layout to its onClick. The constructor does the lookup and both attachments in one
 * pass. unbind reverses them and can be called only once.
 */
public class CloneResultDialog_ViewBinding implements Unbinder {
  private CloneResultDialog target;

  /**
   * Stored only for unbind, which needs these views to remove their listeners.
   */
  private View view7f0a03ba;

  private View view7f0a0895;

  @UiThread
  public CloneResultDialog_ViewBinding(final CloneResultDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if id_cloned_num_tips is absent or the view is not a TextView.
    target.clonedNumTv = Utils.findRequiredViewAsType(source, R.id.id_cloned_num_tips, "field 'clonedNumTv'", TextView.class);
    // The confirm view is bound only as a click source, with no field in the dialog.
    view = Utils.findRequiredView(source, R.id.id_confirm_view, "method 'onClick'");
    view7f0a03ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    CloneResultDialog target = this.target;
    // Because this.target is nulled on the first unbind, a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clonedNumTv = null;

    // Removing each listener before nulling its field releases the dialog that the anonymous
    // listener captures.
    view7f0a03ba.setOnClickListener(null);
    view7f0a03ba = null;
    view7f0a0895.setOnClickListener(null);
    view7f0a0895 = null;
  }
}
