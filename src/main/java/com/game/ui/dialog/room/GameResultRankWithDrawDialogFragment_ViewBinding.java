// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog.room;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a GameResultRankWithDrawDialogFragment by filling a rank container, a frame container, a
 * scroll view and a close frame. Taps on the close frame and on the root view call onViewClick().
 */
public class GameResultRankWithDrawDialogFragment_ViewBinding implements Unbinder {
  private GameResultRankWithDrawDialogFragment target;

  private View view7f0a04c4;

  /**
   * Holds the root view, which is only a click source and not a dialog field.
   */
  private View view7f0a0896;

  @UiThread
  public GameResultRankWithDrawDialogFragment_ViewBinding(
      final GameResultRankWithDrawDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the view is missing or is not a ViewGroup.
    target.userRankContainerView = Utils.findRequiredViewAsType(source, R.id.id_user_rank_container_view, "field 'userRankContainerView'", ViewGroup.class);
    target.frameContainer = Utils.findRequiredViewAsType(source, R.id.id_frame_container, "field 'frameContainer'", FrameLayout.class);
    // scrollView uses id_scroll_layout, the same id the rank dialog stores as scrollLayout; only
    // the field name differs.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.id_scroll_layout, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.id_game_result_dialog_close, "field 'closeFrame' and method 'onViewClick'");
    // closeFrame must be a FrameLayout; the same view also gets the click listener below.
    target.closeFrame = Utils.castView(view, R.id.id_game_result_dialog_close, "field 'closeFrame'", FrameLayout.class);
    view7f0a04c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
    // The root view is found only for its listener, so unbind clears only the listener.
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
    GameResultRankWithDrawDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, a second unbind throws.
    this.target = null;

    target.userRankContainerView = null;
    target.frameContainer = null;
    target.scrollView = null;
    target.closeFrame = null;

    // Removing the listeners releases the fragment captured by each anonymous class.
    view7f0a04c4.setOnClickListener(null);
    view7f0a04c4 = null;
    view7f0a0896.setOnClickListener(null);
    view7f0a0896 = null;
  }
}
