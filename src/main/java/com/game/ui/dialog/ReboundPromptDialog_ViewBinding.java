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
 * Binds two fields and three click sources, all of which call the dialog's onClick.
 */
public class ReboundPromptDialog_ViewBinding implements Unbinder {
  private ReboundPromptDialog target;

  /**
   * One stored view per click source, kept only so unbind can detach its listener.
   */
  private View view7f0a03ba;

  private View view7f0a0350;

  private View view7f0a0895;

  @UiThread
  public ReboundPromptDialog_ViewBinding(final ReboundPromptDialog target, View source) {
    this.target = target;

    View view;
    // checkBox and beingKickedTips are fields only. A change to the checkbox state reaches no
    // handler through this binding, so the dialog must read the state itself.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.id_checkbox_view, "field 'checkBox'", CheckBox.class);
    target.beingKickedTips = Utils.findRequiredViewAsType(source, R.id.id_being_kicked_tips, "field 'beingKickedTips'", TextView.class);
    // Confirm, cancel and the root layout all route to onClick, which must use the passed view to
    // decide. All debounced listeners share one gate, so a tap on the root followed at once by
    // confirm passes only the root tap.
    view = Utils.findRequiredView(source, R.id.id_confirm_view, "method 'onClick'");
    view7f0a03ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_cancel, "method 'onClick'");
    view7f0a0350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The root layout is itself a click source. A tap that no clickable child consumes reaches
    // onClick with the root view.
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
    // Read into a local so the two fields can be cleared after this.target is nulled.
    ReboundPromptDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.beingKickedTips = null;

    // Detaching each listener releases the dialog captured by the anonymous class, which nulling
    // target alone would not.
    view7f0a03ba.setOnClickListener(null);
    view7f0a03ba = null;
    view7f0a0350.setOnClickListener(null);
    view7f0a0350 = null;
    view7f0a0895.setOnClickListener(null);
    view7f0a0895 = null;
  }
}
