// Generated code from Butter Knife. Do not modify!
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds nine views of a task row into a GameTaskViewHolder: an icon, a name, experience text and
 * image, a progress view, a reward image, a request progress view, an experience multiplier text
 * and a reward container.
 */
public class GameTaskViewHolder_ViewBinding implements Unbinder {
  private GameTaskViewHolder target;

  @UiThread
  public GameTaskViewHolder_ViewBinding(GameTaskViewHolder target, View source) {
    this.target = target;

    // gameTaskIcon and taskExpIv are checked only as ImageView, so any ImageView subclass under
    // these ids passes.
    target.gameTaskIcon = Utils.findRequiredViewAsType(source, R.id.id_game_task_icon, "field 'gameTaskIcon'", ImageView.class);
    target.gameTaskName = Utils.findRequiredViewAsType(source, R.id.id_game_task_name_tv, "field 'gameTaskName'", TextView.class);
    target.gameTaskExpTv = Utils.findRequiredViewAsType(source, R.id.id_game_task_exp_tv, "field 'gameTaskExpTv'", TextView.class);
    target.taskExpIv = Utils.findRequiredViewAsType(source, R.id.id_game_task_exp_iv, "field 'taskExpIv'", ImageView.class);
    // gameTaskProgressView is untyped, so its concrete class is not checked here.
    target.gameTaskProgressView = Utils.findRequiredView(source, R.id.id_game_task_progress_view, "field 'gameTaskProgressView'");
    // gameTaskRewardIv is fetched untyped despite its Iv suffix, so the holder sees it only as a
    // View.
    target.gameTaskRewardIv = Utils.findRequiredView(source, R.id.id_game_task_reward_iv, "field 'gameTaskRewardIv'");
    // requestPbView is bound from id_game_tak_reward_pb as a plain View.
    target.requestPbView = Utils.findRequiredView(source, R.id.id_game_tak_reward_pb, "field 'requestPbView'");
    target.gameTaskExpXTv = Utils.findRequiredViewAsType(source, R.id.id_game_task_exp_x_tv, "field 'gameTaskExpXTv'", TextView.class);
    // As the last lookup, the reward container is reached only if the eight lookups above succeed.
    target.gameTaskRewardView = Utils.findRequiredView(source, R.id.id_game_task_reward_view, "field 'gameTaskRewardView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameTaskViewHolder target = this.target;
    // A second unbind finds null here and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine fields set in the constructor are nulled, so a binding added above needs a line
    // here too.
    target.gameTaskIcon = null;
    target.gameTaskName = null;
    target.gameTaskExpTv = null;
    target.taskExpIv = null;
    target.gameTaskProgressView = null;
    target.gameTaskRewardIv = null;
    target.requestPbView = null;
    target.gameTaskExpXTv = null;
    target.gameTaskRewardView = null;
  }
}
