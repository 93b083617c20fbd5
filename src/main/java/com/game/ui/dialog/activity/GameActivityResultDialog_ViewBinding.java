// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog.activity;

import android.view.View;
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
 * Binds a GameActivityResultDialog to its result layout. A user name label, a content label, a
 * medal image and two pairs of experience icon and text are looked up by id and stored on the
 * dialog. The OK label forwards debounced clicks to onViewClick. unbind may run once; it clears
 * the seven fields and removes the listener from the stored OK view.
 */
public class GameActivityResultDialog_ViewBinding implements Unbinder {
  private GameActivityResultDialog target;

  private View view7f0a046b;

  @UiThread
  public GameActivityResultDialog_ViewBinding(final GameActivityResultDialog target, View source) {
    this.target = target;

    View view;
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
    target.activityResultContentTv = Utils.findRequiredViewAsType(source, R.id.id_game_activity_content_tv, "field 'activityResultContentTv'", TextView.class);
    target.activityMedalIconIv = Utils.findRequiredViewAsType(source, R.id.id_game_activity_medal_icon_iv, "field 'activityMedalIconIv'", MicoImageView.class);
    // The two experience icons use findRequiredView without a type check, so gameExpIv and
    // userExpIv can be any View. The lookup still throws IllegalStateException if the id is
    // missing under source.
    target.gameExpIv = Utils.findRequiredView(source, R.id.id_game_exp_iv, "field 'gameExpIv'");
    target.gameExpTv = Utils.findRequiredViewAsType(source, R.id.id_game_exp_tv, "field 'gameExpTv'", TextView.class);
    target.userExpIv = Utils.findRequiredView(source, R.id.id_user_exp_iv, "field 'userExpIv'");
    target.userExpTv = Utils.findRequiredViewAsType(source, R.id.id_user_exp_tv, "field 'userExpTv'", TextView.class);
    // onViewClick is reached only from the OK label, since no other view in this binding has a
    // listener.
    view = Utils.findRequiredView(source, R.id.id_game_activity_result_ok_tv, "method 'onViewClick'");
    view7f0a046b = view;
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
    GameActivityResultDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameTv = null;
    target.activityResultContentTv = null;
    target.activityMedalIconIv = null;
    target.gameExpIv = null;
    target.gameExpTv = null;
    target.userExpIv = null;
    target.userExpTv = null;

    view7f0a046b.setOnClickListener(null);
    view7f0a046b = null;
  }
}
