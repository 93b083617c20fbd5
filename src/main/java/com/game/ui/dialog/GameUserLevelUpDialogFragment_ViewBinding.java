// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog;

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
 * Fills GameUserLevelUpDialogFragment's level and tip texts, and sends taps on one view, found by
 * a numeric id, to its no-argument onViewClick.
 */
public class GameUserLevelUpDialogFragment_ViewBinding implements Unbinder {
  private GameUserLevelUpDialogFragment target;

  private View view7f0a034c;

  @UiThread
  public GameUserLevelUpDialogFragment_ViewBinding(final GameUserLevelUpDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Both text lookups throw IllegalStateException if their id is missing or is not a TextView.
    target.levelTv = Utils.findRequiredViewAsType(source, R.id.id_game_user_level_tv, "field 'levelTv'", TextView.class);
    target.levelTipTv = Utils.findRequiredViewAsType(source, R.id.id_game_user_level_tip_tv, "field 'levelTipTv'", TextView.class);
    // The id is a numeric literal; the fragment has no field for this view, so the holder below is
    // its only reference.
    view = Utils.findRequiredView(source, 2131362636, "method 'onViewClick'");
    view7f0a034c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClick takes no view, which is enough because only one view is wired to it.
        target.onViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy is needed because this.target is cleared before levelTv and levelTipTv are
    // nulled through it.
    GameUserLevelUpDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.levelTv = null;
    target.levelTipTv = null;

    // Removing the listener frees the fragment captured by the anonymous listener.
    view7f0a034c.setOnClickListener(null);
    view7f0a034c = null;
  }
}
