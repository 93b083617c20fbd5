// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog.room;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;
import widget.ui.textview.MicoTextView;

/**
 * Binds a BalootGameResultVictoryDialogFragment by filling four user layouts and two score texts.
 * Taps on the close view and on the root view both call the no-argument onViewClick(), so the
 * fragment cannot tell which one was tapped.
 */
public class BalootGameResultVictoryDialogFragment_ViewBinding implements Unbinder {
  private BalootGameResultVictoryDialogFragment target;

  /**
   * Holds the close view so that its listener can be removed in unbind.
   */
  private View view7f0a04c4;

  private View view7f0a0896;

  @UiThread
  public BalootGameResultVictoryDialogFragment_ViewBinding(
      final BalootGameResultVictoryDialogFragment target, View source) {
    this.target = target;

    View view;
    // Uses a plain lookup with no cast, so the user-layout fields receive a View of any type.
    target.winUserLayout1 = Utils.findRequiredView(source, R.id.id_win_user_1_layout, "field 'winUserLayout1'");
    target.winUserLayout2 = Utils.findRequiredView(source, R.id.id_win_user_2_layout, "field 'winUserLayout2'");
    // loseUserLayout1 and loseUserLayout2 are bound to the ids numbered 3 and 4, so the field
    // number and the id number differ.
    target.loseUserLayout1 = Utils.findRequiredView(source, R.id.id_lose_user_3_layout, "field 'loseUserLayout1'");
    target.loseUserLayout2 = Utils.findRequiredView(source, R.id.id_lose_user_4_layout, "field 'loseUserLayout2'");
    // Throws IllegalStateException if the score view is missing or is not a MicoTextView.
    target.winScoreText = Utils.findRequiredViewAsType(source, R.id.id_win_score_text, "field 'winScoreText'", MicoTextView.class);
    target.loseScoreText = Utils.findRequiredViewAsType(source, R.id.id_lose_score_text, "field 'loseScoreText'", MicoTextView.class);
    view = Utils.findRequiredView(source, R.id.id_game_result_dialog_close, "method 'onViewClick'");
    view7f0a04c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is discarded before the call is made.
        target.onViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_root_view, "method 'onViewClick'");
    view7f0a0896 = view;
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
    BalootGameResultVictoryDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field here is what makes a second unbind throw.
    this.target = null;

    target.winUserLayout1 = null;
    target.winUserLayout2 = null;
    target.loseUserLayout1 = null;
    target.loseUserLayout2 = null;
    target.winScoreText = null;
    target.loseScoreText = null;

    // Removing each listener releases the fragment captured by the anonymous class.
    view7f0a04c4.setOnClickListener(null);
    view7f0a04c4 = null;
    view7f0a0896.setOnClickListener(null);
    view7f0a0896 = null;
  }
}
