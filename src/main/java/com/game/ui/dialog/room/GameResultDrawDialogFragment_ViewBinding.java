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
 * Binds a GameResultDrawDialogFragment by filling a light image, two avatars and two name texts.
 * Only the close view is clickable, and a tap on it calls onViewClick().
 */
public class GameResultDrawDialogFragment_ViewBinding implements Unbinder {
  private GameResultDrawDialogFragment target;

  /**
   * This is the only click source, so unbind removes only this listener.
   */
  private View view7f0a04c4;

  @UiThread
  public GameResultDrawDialogFragment_ViewBinding(final GameResultDrawDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if its id is missing or the view has the wrong
    // type.
    target.dialogLightIv = Utils.findRequiredViewAsType(source, R.id.id_dialog_light_iv, "field 'dialogLightIv'", ImageView.class);
    // The avatar fields must be MicoImageView, while the name fields accept any TextView.
    target.userAvatar1Iv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_1_iv, "field 'userAvatar1Iv'", MicoImageView.class);
    target.userName1Tv = Utils.findRequiredViewAsType(source, R.id.id_user_name_1_tv, "field 'userName1Tv'", TextView.class);
    target.userAvatar2Iv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_2_iv, "field 'userAvatar2Iv'", MicoImageView.class);
    target.userName2Tv = Utils.findRequiredViewAsType(source, R.id.id_user_name_2_tv, "field 'userName2Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_game_result_dialog_close, "method 'onViewClick'");
    view7f0a04c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on; onViewClick takes no arguments.
        target.onViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameResultDrawDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws at the check above.
    this.target = null;

    target.dialogLightIv = null;
    target.userAvatar1Iv = null;
    target.userName1Tv = null;
    target.userAvatar2Iv = null;
    target.userName2Tv = null;

    // Removing the listener releases the captured fragment from the close view.
    view7f0a04c4.setOnClickListener(null);
    view7f0a04c4 = null;
  }
}
