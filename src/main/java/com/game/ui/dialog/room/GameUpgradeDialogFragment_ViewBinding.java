// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects GameUpgradeDialogFragment's layout to its fields: the constructor fills four view
 * fields and wires one click listener, and unbind clears both, after which the binding cannot be
 * reused.
 */
public class GameUpgradeDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null here as a second call and rejects
   * it.
   */
  private GameUpgradeDialogFragment target;

  private View view7f0a04ca;

  /**
   * Must run on the main thread, with source as the inflated dialog root. Each lookup throws
   * IllegalStateException naming the field if the id is absent or the view has the wrong type.
   */
  @UiThread
  public GameUpgradeDialogFragment_ViewBinding(final GameUpgradeDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.gradeIconCurrIv = Utils.findRequiredViewAsType(source, R.id.id_grade_icon_curr_iv, "field 'gradeIconCurrIv'", MicoImageView.class);
    target.gradeTv = Utils.findRequiredViewAsType(source, R.id.id_game_grade_tv, "field 'gradeTv'", TextView.class);
    target.gradeRankTv = Utils.findRequiredViewAsType(source, R.id.id_game_grade_rank_tv, "field 'gradeRankTv'", TextView.class);
    target.dialogLightIv = Utils.findRequiredViewAsType(source, R.id.id_dialog_light_iv, "field 'dialogLightIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.id_game_result_view, "method 'onViewClick'");
    view7f0a04ca = view;
    // The debouncing listener drops taps that arrive before it re-enables, so a quick double tap
    // reaches onViewClick once.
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
    GameUpgradeDialogFragment target = this.target;
    // this.target is nulled before the fields are cleared, so a repeat call throws here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gradeIconCurrIv = null;
    target.gradeTv = null;
    target.gradeRankTv = null;
    target.dialogLightIv = null;

    // Removing the listener drops the view's reference to the anonymous class, which holds target.
    view7f0a04ca.setOnClickListener(null);
    view7f0a04ca = null;
  }
}
