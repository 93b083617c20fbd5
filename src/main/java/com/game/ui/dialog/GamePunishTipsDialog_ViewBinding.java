/*
 * Connects a GamePunishTipsDialog to its inflated view. The constructor assigns the content text
 * view to the target and puts a debouncing click listener on the cancel and ok views, both
 * forwarding to target.onclick; unbind reverses all of this. The two clickable views are kept in
 * fields only so unbind can detach their listeners.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public final class GamePunishTipsDialog_ViewBinding implements Unbinder {
  private GamePunishTipsDialog target;

  private View cancelView;

  private View okView;

  @UiThread
  public GamePunishTipsDialog_ViewBinding(GamePunishTipsDialog target, View source) {
    this.target = target;

    View view;
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.id_content_tv, "field 'contentTextView'", TextView.class);
    // Required lookups throw if the id is missing from the layout; the quoted text names the field
    // or method in that error.
    view = Utils.findRequiredView(source, R.id.id_cancel, "method 'onclick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_ok_tv, "method 'onclick'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GamePunishTipsDialog target = this.target;
    // Target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTextView = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
