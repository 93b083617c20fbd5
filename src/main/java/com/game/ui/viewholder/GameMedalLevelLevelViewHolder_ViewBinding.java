// Generated code from Butter Knife. Do not modify!
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a game icon image, a grade text and a grade image into a GameMedalLevelLevelViewHolder.
 * Both images must be MicoImageView instances.
 */
public class GameMedalLevelLevelViewHolder_ViewBinding implements Unbinder {
  private GameMedalLevelLevelViewHolder target;

  @UiThread
  public GameMedalLevelLevelViewHolder_ViewBinding(GameMedalLevelLevelViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws IllegalStateException, and the quoted label
    // names the failing field in the message.
    target.gameIconIv = Utils.findRequiredViewAsType(source, R.id.id_game_icon_iv, "field 'gameIconIv'", MicoImageView.class);
    target.gameGradeTv = Utils.findRequiredViewAsType(source, R.id.id_game_grade_tv, "field 'gameGradeTv'", TextView.class);
    // gameGradeIv uses the id ending icon_grade_iv, which is separate from the plain grade text id
    // bound just above.
    target.gameGradeIv = Utils.findRequiredViewAsType(source, R.id.id_game_icon_grade_iv, "field 'gameGradeIv'", MicoImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // After a first unbind, this local copy is null, and the next line rejects the call.
    GameMedalLevelLevelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing mirrors the three assignments in the constructor.
    target.gameIconIv = null;
    target.gameGradeTv = null;
    target.gameGradeIv = null;
  }
}
