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
 * Binds seven views of a GameRankTitleHolder: game and grade icon images, full and progress level
 * views, and score, name and grade texts.
 */
public class GameRankTitleHolder_ViewBinding implements Unbinder {
  private GameRankTitleHolder target;

  @UiThread
  public GameRankTitleHolder_ViewBinding(GameRankTitleHolder target, View source) {
    this.target = target;

    // The two icon ids carry a user_game prefix and differ from the game icon id in
    // GameMedalLevelLevelViewHolder_ViewBinding, so a layout matching one holder does not match
    // the other.
    target.gameIconIv = Utils.findRequiredViewAsType(source, R.id.id_user_game_icon_iv, "field 'gameIconIv'", MicoImageView.class);
    target.gameGradeIconIv = Utils.findRequiredViewAsType(source, R.id.id_user_game_grade_icon_iv, "field 'gameGradeIconIv'", MicoImageView.class);
    // levelFullView and levelProgressView are plain Views taken without a class check.
    target.levelFullView = Utils.findRequiredView(source, R.id.id_profile_level_full_view, "field 'levelFullView'");
    target.levelProgressView = Utils.findRequiredView(source, R.id.id_profile_level_progress_view, "field 'levelProgressView'");
    // levelScoreTv is read from the level num id and must be a TextView. Renaming either the field
    // or the id requires updating this line and its unbind counterpart.
    target.levelScoreTv = Utils.findRequiredViewAsType(source, R.id.id_profile_level_num_tv, "field 'levelScoreTv'", TextView.class);
    target.gameNameTv = Utils.findRequiredViewAsType(source, R.id.id_game_name_tv, "field 'gameNameTv'", TextView.class);
    target.gameGradeTv = Utils.findRequiredViewAsType(source, R.id.id_game_grade_tv, "field 'gameGradeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameRankTitleHolder target = this.target;
    // The check fails on any call after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven fields set in the constructor are nulled in the same order.
    target.gameIconIv = null;
    target.gameGradeIconIv = null;
    target.levelFullView = null;
    target.levelProgressView = null;
    target.levelScoreTv = null;
    target.gameNameTv = null;
    target.gameGradeTv = null;
  }
}
