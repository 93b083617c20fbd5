// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog;

import android.view.View;
import android.widget.ImageView;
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
 * Binds GameRoomExitDialog's cancel image, content text and exit and continue buttons; the three
 * clickable views share onSelectGame(View), which must branch on the view id.
 */
public class GameRoomExitDialog_ViewBinding implements Unbinder {
  private GameRoomExitDialog target;

  /**
   * Holders for the cancel, exit and continue views, kept so unbind can remove their listeners
   * after the dialog fields are nulled.
   */
  private View view7f0a0350;

  private View view7f0a042a;

  private View view7f0a03cd;

  @UiThread
  public GameRoomExitDialog_ViewBinding(final GameRoomExitDialog target, View source) {
    this.target = target;

    View view;
    // The cancel image is both a field and a click target, so one lookup is cast to ImageView for
    // the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.id_cancel, "field 'cancelImg' and method 'onSelectGame'");
    target.cancelImg = Utils.castView(view, R.id.id_cancel, "field 'cancelImg'", ImageView.class);
    view7f0a0350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectGame(p0);
      }
    });
    // The content text is only stored; it gets no listener.
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.id_alert_dialog_content_tv, "field 'contentTv'", TextView.class);
    // Uses the same exit and continue id constants as GameAlertDialog, so code shared between the
    // two dialogs can match on the same ids.
    view = Utils.findRequiredView(source, R.id.id_exit_tv, "field 'exitRoomTv' and method 'onSelectGame'");
    target.exitRoomTv = Utils.castView(view, R.id.id_exit_tv, "field 'exitRoomTv'", TextView.class);
    view7f0a042a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectGame(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_continue_play_tv, "field 'continuePlayTv' and method 'onSelectGame'");
    target.continuePlayTv = Utils.castView(view, R.id.id_continue_play_tv, "field 'continuePlayTv'", TextView.class);
    view7f0a03cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectGame(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy is needed because this.target is nulled before the four fields are cleared
    // through it.
    GameRoomExitDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelImg = null;
    target.contentTv = null;
    target.exitRoomTv = null;
    target.continuePlayTv = null;

    // Listeners are detached in the order they were set; nulling the holders leaves this object
    // with no view references.
    view7f0a0350.setOnClickListener(null);
    view7f0a0350 = null;
    view7f0a042a.setOnClickListener(null);
    view7f0a042a = null;
    view7f0a03cd.setOnClickListener(null);
    view7f0a03cd = null;
  }
}
