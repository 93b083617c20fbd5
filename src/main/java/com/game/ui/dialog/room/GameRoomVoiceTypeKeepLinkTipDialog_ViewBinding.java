// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog.room;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a GameRoomVoiceTypeKeepLinkTipDialog without filling any view fields. Two views found by
 * literal integer ids both call onViewClick(), and unbind removes those two listeners.
 */
public class GameRoomVoiceTypeKeepLinkTipDialog_ViewBinding implements Unbinder {
  private GameRoomVoiceTypeKeepLinkTipDialog target;

  private View view7f0a054e;

  private View view7f0a0895;

  @UiThread
  public GameRoomVoiceTypeKeepLinkTipDialog_ViewBinding(
      final GameRoomVoiceTypeKeepLinkTipDialog target, View source) {
    this.target = target;

    View view;
    // A literal integer id must match a view in source, or this throws IllegalStateException.
    view = Utils.findRequiredView(source, 2131363150, "method 'onViewClick'");
    view7f0a054e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This calls through the captured constructor parameter, so clearing the field in unbind
        // does not stop it; removing the listener does.
        target.onViewClick();
      }
    });
    view = Utils.findRequiredView(source, 2131363989, "method 'onViewClick'");
    view7f0a0895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // With no dialog fields to null, the field is checked and cleared directly, and a second call
    // still throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Each listener is removed before its stored view reference is dropped.
    view7f0a054e.setOnClickListener(null);
    view7f0a054e = null;
    view7f0a0895.setOnClickListener(null);
    view7f0a0895 = null;
  }
}
