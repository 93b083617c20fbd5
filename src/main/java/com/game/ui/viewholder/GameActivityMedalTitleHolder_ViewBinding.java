// Generated code from Butter Knife. Do not modify!
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds one text view into a GameActivityMedalTitleHolder. The only layout requirement is that
 * source holds a TextView under the title id.
 */
public class GameActivityMedalTitleHolder_ViewBinding implements Unbinder {
  private GameActivityMedalTitleHolder target;

  @UiThread
  public GameActivityMedalTitleHolder_ViewBinding(GameActivityMedalTitleHolder target,
      View source) {
    this.target = target;

    // The quoted label names the target field and appears only in the exception raised when the id
    // is missing or the view is not a TextView.
    target.gameActivityMedalInfoTv = Utils.findRequiredViewAsType(source, R.id.id_game_activity_medal_title_tv, "field 'gameActivityMedalInfoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameActivityMedalTitleHolder target = this.target;
    // Guards against a repeated unbind, which would otherwise null the fields of a holder that is
    // no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameActivityMedalInfoTv = null;
  }
}
