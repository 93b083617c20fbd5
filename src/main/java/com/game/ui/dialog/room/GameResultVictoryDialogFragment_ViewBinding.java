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
 * Binds a GameResultVictoryDialogFragment by filling a light image, an avatar and a name text.
 * Taps on two views both call onViewClick().
 */
public class GameResultVictoryDialogFragment_ViewBinding implements Unbinder {
  private GameResultVictoryDialogFragment target;

  /**
   * Holds the root layout view so its listener can be removed.
   */
  private View view7f0a03fb;

  private View view7f0a0896;

  @UiThread
  public GameResultVictoryDialogFragment_ViewBinding(final GameResultVictoryDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.dialogLightIv = Utils.findRequiredViewAsType(source, R.id.id_dialog_light_iv, "field 'dialogLightIv'", ImageView.class);
    // The avatar must be a MicoImageView, while the name field accepts any TextView.
    target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
    // id_dialog_root_ll is only a click source and is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.id_dialog_root_ll, "method 'onViewClick'");
    view7f0a03fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is dropped, so the fragment handles both click sources the same way.
        target.onViewClick();
      }
    });
    // This lookup uses a literal integer id instead of an R.id constant, and a view with that id
    // must exist or findRequiredView throws IllegalStateException.
    view = Utils.findRequiredView(source, 2131363990, "method 'onViewClick'");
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
    GameResultVictoryDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field here makes a second unbind throw.
    this.target = null;

    target.dialogLightIv = null;
    target.userAvatarIv = null;
    target.userNameTv = null;

    // Each stored view is used to remove its listener before its reference is dropped.
    view7f0a03fb.setOnClickListener(null);
    view7f0a03fb = null;
    view7f0a0896.setOnClickListener(null);
    view7f0a0896 = null;
  }
}
