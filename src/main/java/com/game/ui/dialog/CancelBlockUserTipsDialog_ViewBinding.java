// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a CancelBlockUserTipsDialog's title view and attaches debounced clicks from the root
 * layout, the confirm-cancel text and the confirm-remove text to its onClick. The constructor sets
 * the field and the three listeners in one pass. unbind nulls the field, removes the listeners and
 * throws if it is called again.
 */
public class CancelBlockUserTipsDialog_ViewBinding implements Unbinder {
  private CancelBlockUserTipsDialog target;

  /**
   * These three views are stored only so that unbind can reach them to remove their listeners.
   */
  private View view7f0a0895;

  private View view7f0a03b1;

  private View view7f0a03b7;

  @UiThread
  public CancelBlockUserTipsDialog_ViewBinding(final CancelBlockUserTipsDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView returns a plain View with no type check, since titleView is not cast to a
    // narrower type.
    target.titleView = Utils.findRequiredView(source, R.id.id_title_text, "field 'titleView'");
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
    view7f0a0895 = view;
    // All three listeners call the same onClick, which must tell the views apart by the argument
    // it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_confirm_cancel_text, "method 'onClick'");
    view7f0a03b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_confirm_remove_text, "method 'onClick'");
    view7f0a03b7 = view;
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
    // The target is copied to a local so its fields can be cleared after the binding lets go of
    // it.
    CancelBlockUserTipsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field releases the dialog's reference to the title view.
    target.titleView = null;

    // Each listener captures the dialog, so it is detached before its view field is dropped.
    view7f0a0895.setOnClickListener(null);
    view7f0a0895 = null;
    view7f0a03b1.setOnClickListener(null);
    view7f0a03b1 = null;
    view7f0a03b7.setOnClickListener(null);
    view7f0a03b7 = null;
  }
}
