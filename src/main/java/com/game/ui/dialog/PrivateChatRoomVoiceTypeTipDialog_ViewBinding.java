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
 * Routes debounced taps on three views of a PrivateChatRoomVoiceTypeTipDialog. The root layout
 * calls onDialogRootViewClick() with no argument, and the enter-room and no-longer-prompt views
 * call onViewClick(View).
 */
public class PrivateChatRoomVoiceTypeTipDialog_ViewBinding implements Unbinder {
  private PrivateChatRoomVoiceTypeTipDialog target;

  private View view7f0a0895;

  private View view7f0a047a;

  private View view7f0a0508;

  @UiThread
  public PrivateChatRoomVoiceTypeTipDialog_ViewBinding(
      final PrivateChatRoomVoiceTypeTipDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onDialogRootViewClick'");
    view7f0a0895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is discarded here, since onDialogRootViewClick takes no view.
        target.onDialogRootViewClick();
      }
    });
    // Enter-room and no-longer-prompt share onViewClick, so the passed view p0 is what separates
    // them.
    view = Utils.findRequiredView(source, R.id.id_game_enter_room, "method 'onViewClick'");
    view7f0a047a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
  }

  @Override
  @CallSuper
  public void unbind() {
    // With no bound fields, only the target field is checked and nulled. A second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Clearing all three listeners releases the dialog each one captured.
    view7f0a0895.setOnClickListener(null);
    view7f0a0895 = null;
    view7f0a047a.setOnClickListener(null);
    view7f0a047a = null;
    view7f0a0508.setOnClickListener(null);
    view7f0a0508 = null;
  }
}
