/*
 * Connects a GameRoomPunishExitDialog to its view. The constructor assigns the content and exit
 * text views to the target and wires exit, cancel and continue-play to target.onclick through
 * debouncing listeners. unbind clears the target's two fields and detaches all three listeners.
 * The exit view is both a bound field and a click source, so one lookup serves both.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public final class GameRoomPunishExitDialog_ViewBinding implements Unbinder {
  private GameRoomPunishExitDialog target;

  private View cancelView;

  private View exitView;

  private View continueView;

  @UiThread
  public GameRoomPunishExitDialog_ViewBinding(GameRoomPunishExitDialog target, View source) {
    this.target = target;

    View view;
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.id_content_tv, "field 'contentTextView'", TextView.class);
    // The single lookup is cast to TextView for the field and reused as the click source; a view
    // of another type fails at the cast.
    view = Utils.findRequiredView(source, R.id.id_exit_tv, "field 'exitText' and method 'onclick'");
    target.exitText = Utils.castView(view, R.id.id_exit_tv, "field 'exitText'", TextView.class);
    exitView = view;
    // Debouncing listeners ignore further clicks until a posted re-enable runs on the main thread,
    // so a quick double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_cancel, "method 'onclick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_continue_play_tv, "method 'onclick'");
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GameRoomPunishExitDialog target = this.target;
    // Target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTextView = null;
    target.exitText = null;

    exitView.setOnClickListener(null);
    exitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    continueView.setOnClickListener(null);
    continueView = null;
  }
}
