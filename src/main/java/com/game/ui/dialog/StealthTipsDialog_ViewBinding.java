// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog;

import android.view.View;
import android.widget.CheckBox;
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
 * Binds two fields and one click source.
 */
public class StealthTipsDialog_ViewBinding implements Unbinder {
  private StealthTipsDialog target;

  private View view7f0a03b6;

  @UiThread
  public StealthTipsDialog_ViewBinding(final StealthTipsDialog target, View source) {
    this.target = target;

    View view;
    // Both lookups throw IllegalStateException if the id is missing or the view is of the wrong
    // type.
    target.tipContentTv = Utils.findRequiredViewAsType(source, R.id.id_tip_content_tv, "field 'tipContentTv'", TextView.class);
    // checkBox is a field only; its state is not observed here and must be read by the dialog.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.id_checkbox_view, "field 'checkBox'", CheckBox.class);
    // Only the close view gets a listener, and the description names onViewClick for the error
    // message.
    view = Utils.findRequiredView(source, R.id.id_close_view, "method 'onViewClick'");
    view7f0a03b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClick takes no arguments, so the clicked view is dropped; with a single click
        // source none is needed.
        target.onViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so both fields can be cleared after this.target is nulled.
    StealthTipsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipContentTv = null;
    target.checkBox = null;

    // Removing the listener releases the dialog captured by the anonymous class.
    view7f0a03b6.setOnClickListener(null);
    view7f0a03b6 = null;
  }
}
