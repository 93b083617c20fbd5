// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog.room;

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
 * Binds a GameRoomVoiceTypeTipDialog by filling gameTypeNameTv. Taps on the i-know text and on the
 * no-longer-prompt view call onViewClick(View), while the root view calls onDialogRootViewClick()
 * instead, so root taps take a separate path.
 */
public class GameRoomVoiceTypeTipDialog_ViewBinding implements Unbinder {
  private GameRoomVoiceTypeTipDialog target;

  /**
   * One field per click source, so unbind can remove all three listeners.
   */
  private View view7f0a054e;

  private View view7f0a0508;

  private View view7f0a0895;

  @UiThread
  public GameRoomVoiceTypeTipDialog_ViewBinding(final GameRoomVoiceTypeTipDialog target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if id_game_type_name_tv is missing or is not a TextView.
    target.gameTypeNameTv = Utils.findRequiredViewAsType(source, R.id.id_game_type_name_tv, "field 'gameTypeNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_game_type_iknow_tv, "method 'onViewClick'");
    view7f0a054e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so onViewClick can tell the two text views apart by it.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_game_type_no_longer_prompt_view, "method 'onViewClick'");
    view7f0a0508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The root view is found by a literal integer id and routed to a different method than the
    // other two views.
    view = Utils.findRequiredView(source, 2131363989, "method 'onDialogRootViewClick'");
    view7f0a0895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed on, because onDialogRootViewClick takes no arguments.
        target.onDialogRootViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameRoomVoiceTypeTipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line, calling unbind again throws.
    this.target = null;

    target.gameTypeNameTv = null;

    // Removing each listener releases the dialog captured by its anonymous class.
    view7f0a054e.setOnClickListener(null);
    view7f0a054e = null;
    view7f0a0508.setOnClickListener(null);
    view7f0a0508 = null;
    view7f0a0895.setOnClickListener(null);
    view7f0a0895 = null;
  }
}
