// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Binds a WealthRechargeRemindDialog to a layout using the same ids and field names as the
 * ChatRewardThankDialog binding. Eleven views are stored on the dialog: a background container,
 * three preset rows each with an image and text, an input field, a send view, an edit frame and a
 * cancel image. The send view, the cancel image, three preset-row click areas and the root view
 * forward debounced clicks to the single onViewClickListener. Each clickable view is kept here so
 * that unbind, allowed once, can null the eleven fields and remove the six listeners.
 */
public class WealthRechargeRemindDialog_ViewBinding implements Unbinder {
  private WealthRechargeRemindDialog target;

  private View view7f0a049a;

  private View view7f0a0350;

  private View view7f0a0500;

  private View view7f0a0501;

  private View view7f0a0502;

  private View view7f0a0896;

  @UiThread
  public WealthRechargeRemindDialog_ViewBinding(final WealthRechargeRemindDialog target,
      View source) {
    this.target = target;

    View view;
    // Every lookup resolves its id under source and throws IllegalStateException naming the quoted
    // field if the view is missing or of the wrong class, so the whole binding fails at
    // construction rather than leaving a field null.
    target.containerBg = Utils.findRequiredViewAsType(source, R.id.id_container_bg, "field 'containerBg'", LinearLayout.class);
    target.gameThanks1View = Utils.findRequiredViewAsType(source, R.id.id_game_thanks_1_view, "field 'gameThanks1View'", ImageView.class);
    target.gameThanks1Text = Utils.findRequiredViewAsType(source, R.id.id_game_thanks_1_text, "field 'gameThanks1Text'", TextView.class);
    target.gameThanks2View = Utils.findRequiredViewAsType(source, R.id.id_game_thanks_2_view, "field 'gameThanks2View'", ImageView.class);
    target.gameThanks2Text = Utils.findRequiredViewAsType(source, R.id.id_game_thanks_2_text, "field 'gameThanks2Text'", TextView.class);
    target.gameThanks3View = Utils.findRequiredViewAsType(source, R.id.id_game_thanks_3_view, "field 'gameThanks3View'", ImageView.class);
    target.gameThanks3Text = Utils.findRequiredViewAsType(source, R.id.id_game_thanks_3_text, "field 'gameThanks3Text'", TextView.class);
    target.inputEt = Utils.findRequiredViewAsType(source, R.id.id_game_input_et, "field 'inputEt'", EditText.class);
    // sendView comes from a single lookup that both fills the field, cast to TextView, and
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.id_game_input_send, "field 'sendView' and method 'onViewClickListener'");
    target.sendView = Utils.castView(view, R.id.id_game_input_send, "field 'sendView'", TextView.class);
    view7f0a049a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    target.editFrame = Utils.findRequiredViewAsType(source, R.id.id_edit_frame, "field 'editFrame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.id_cancel, "field 'cancelImg' and method 'onViewClickListener'");
    target.cancelImg = Utils.castView(view, R.id.id_cancel, "field 'cancelImg'", ImageView.class);
    view7f0a0350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    // The three click areas carry the preset-row taps; the row images and texts bound above get no
    // listener from this binding.
    view = Utils.findRequiredView(source, R.id.id_game_thanks_click_1_view, "method 'onViewClickListener'");
    view7f0a0500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_game_thanks_click_2_view, "method 'onViewClickListener'");
    view7f0a0501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_game_thanks_click_3_view, "method 'onViewClickListener'");
    view7f0a0502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    // Taps on the root view itself also reach onViewClickListener, which can tell the six sources
    // apart only by the view it is passed.
    view = Utils.findRequiredView(source, R.id.id_root_view, "method 'onViewClickListener'");
    view7f0a0896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WealthRechargeRemindDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared before anything else, so any later unbind hits the null check above
    // and throws instead of clearing twice.
    this.target = null;

    target.containerBg = null;
    target.gameThanks1View = null;
    target.gameThanks1Text = null;
    target.gameThanks2View = null;
    target.gameThanks2Text = null;
    target.gameThanks3View = null;
    target.gameThanks3Text = null;
    target.inputEt = null;
    target.sendView = null;
    target.editFrame = null;
    target.cancelImg = null;

    // Removing the listeners drops every path from these views back to the dialog that the binding
    // created, since each listener holds the captured target.
    view7f0a049a.setOnClickListener(null);
    view7f0a049a = null;
    view7f0a0350.setOnClickListener(null);
    view7f0a0350 = null;
    view7f0a0500.setOnClickListener(null);
    view7f0a0500 = null;
    view7f0a0501.setOnClickListener(null);
    view7f0a0501 = null;
    view7f0a0502.setOnClickListener(null);
    view7f0a0502 = null;
    view7f0a0896.setOnClickListener(null);
    view7f0a0896 = null;
  }
}
